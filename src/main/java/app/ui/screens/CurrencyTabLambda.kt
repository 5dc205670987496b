package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.invokeComposable
import app.ui.p2p.tabLabel

/**
 * The Crypto/Fiat tabs over the funding list (P2pScreenLambda kind 1): a tap stores the tab's name in [state], which
 * the list compares with "Crypto". Written from its caller; [kind] 25 is the only one called.
 */
class CurrencyTabLambda(private val kind: Int, private val state: MutableState<*>) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            listOf("Crypto", "Fiat").forEach { tab -> tabLabel(tab, state.value == tab) { (state as MutableState<Any?>).value = tab } }
        }
    }
}
