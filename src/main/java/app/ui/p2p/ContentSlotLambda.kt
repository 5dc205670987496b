/*
 * Keeps a dismiss callback and a ComposableLambda. When invoked with a Composer, it hands both to
 * ModalContainer for kind 0 and to PanelContainer for any other kind.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.screens.PanelContainer

// Recomposes a container that holds [content]; [kind] picks which container.
class ContentSlotLambda(
    private val onDismiss: () -> Unit,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Both branches ignore changedFlags and pass the stored changed with bit 0 set.
            0 -> ModalContainer(onDismiss, content, composer, updateChangedFlags(changed or 1))
            else -> PanelContainer(onDismiss, content, composer, updateChangedFlags(changed or 1))
        }
    }
}
