/*
 * Adapts stored row arguments to the (Composer, Int) lambda shape. On invoke it calls
 * NavigationRow for kind 0, InfoActionRow for 1 and LinkActionRow for any other value, passing
 * title, subtitle, onClick and defaults unchanged.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.screens2.InfoActionRow
import app.ui.screens2.LinkActionRow

// Recomposes one of three rows; [kind] picks which.
class ComposableActionLambda(
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // The incoming changedFlags is ignored; the stored changed gets bit 0 set first, e.g.
            // 4 becomes 5.
            0 -> NavigationRow(title, subtitle, onClick, composer, updateChangedFlags(changed or 1), defaults)
            1 -> InfoActionRow(title, subtitle, onClick, composer, updateChangedFlags(changed or 1), defaults)
            else -> LinkActionRow(title, subtitle, onClick, composer, updateChangedFlags(changed or 1), defaults)
        }
    }
}
