/*
 * Captures every TFBtn argument so the button can be redrawn later as a composable lambda taking a
 * Composer and flags, forwarding the stored values on each call.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class P2pActionButtonContent(
    val text: String,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val color: Long,
    val modifier: Modifier,
    val fraction: Float,
    val changedFlags: Int,
    val extraFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The forwarded flags come from the captured changedFlags with bit 0 set, not from the
        // flags argument passed to invoke.
        val defaultFlags = changedFlags or 1
        val forcedFlags = updateChangedFlags(defaultFlags)
        TFBtn(text, onClick, enabled, color, modifier, fraction, composer, forcedFlags, extraFlags)
    }
}
