package app.ui.p2p

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

/**
 * The header of the funding list (P2pScreenLambda kind 1): its title, the eye that flips [hidden] (the balance
 * shown as stars) and the history link ([onClick]). Written from its caller; [kind] 3 is the only one called.
 */
class HeaderRowLambda(private val kind: Int, private val onClick: () -> Any?, private val hidden: MutableState<*>) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        val state = hidden as MutableState<Boolean>
        Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Total assets", Modifier.weight(1f), color = P2PTextSecondary, fontSize = 13.sp)
            Text(if (state.value) "Show" else "Hide", Modifier.clickable { state.value = !state.value }.padding(end = 16.dp),
                color = P2PTextSecondary, fontSize = 13.sp)
            Text("History", Modifier.clickable { onClick() }, color = AccentColor, fontSize = 13.sp)
        }
    }
}

/** A full-width row of the funding list that opens P2P trading ([onClick]). Written from its caller (kind 7). */
class ClickableRowLambda(private val onClick: () -> Any?, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp, 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("P2P", Modifier.weight(1f), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Text("\u203a", color = P2PTextSecondary, fontSize = 16.sp)
        }
    }
}

/** A tap of a P2P profile row or banner area (P2PSectionLambda): hands the row's [kind] to [callback]. */
class P2PClickLambda(private val kind: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = callback(kind)
}

/** The default end of a menu row: a chevron. */
object MenuRowDefaults {
    val trailing: @androidx.compose.runtime.Composable () -> Unit = { Text("\u203a", color = P2PTextSecondary, fontSize = 16.sp) }
}
