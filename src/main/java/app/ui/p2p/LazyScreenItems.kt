package app.ui.p2p

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.invokeComposable

/**
 * An item that closes a list ([kind] 13: the coin-select list's last item). What the item drew with [onClick] is
 * not shown by any caller or trace, so it keeps only the list's closing gap.
 */
class LazyScreenItems(private val onClick: () -> Unit, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    /** The help center's item (kind 26) over a flag state, which a tap sets. */
    constructor(kind: Int, state: androidx.compose.runtime.MutableState<Any?>) : this({ state.value = true }, kind)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        invokeComposable(composer, 0) { Spacer(Modifier.fillMaxWidth().height(24.dp)) }
}
