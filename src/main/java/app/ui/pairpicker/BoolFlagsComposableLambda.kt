/*
 * Recomposes one of three composables that take a single Boolean, replaying the captured flag and
 * change mask: type 0 picks the wallet list-row skeleton, type 1 the chat read tick, and any other
 * value the order radio circle.
 */
package app.ui.pairpicker

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.buysell.WalletUi
import app.ui.p2p.P2POrderScreensKt
import app.ui.p2p.P2PChatScreenKt
import kotlin.jvm.internal.Lambda

// Restart lambda; [type] selects which composable is recomposed.
public class BoolFlagsComposableLambda(private val flag: Boolean, private val changed: Int, private val type: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, unusedFlags: Int) {
        // OR-ing 1 forces bit 0 on in the captured mask before it goes through updateChangedFlags,
        // and the second invoke argument is never read.
        val changedFlags = updateChangedFlags(changed or 1)
        when (type) {
            0 -> WalletUi.ListRowSkeleton(flag, composer, changedFlags)
            1 -> P2PChatScreenKt.ReadTick(flag, composer, changedFlags)
            else -> P2POrderScreensKt.RadioCircle(flag, composer, changedFlags)
        }
    }
}
