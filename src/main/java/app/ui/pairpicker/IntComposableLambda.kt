/*
 * Recomposes one of five composables that take a single Int, chosen by type. 0 is the offer list
 * skeleton, 1 the ad stepper, 2 the step badge, 3 the trade-flow progress row, and any other value
 * the market hero video.
 */
package app.ui.pairpicker

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.buysell.WalletUi
import app.ui.p2p.P2POrderScreensKt
import app.ui.p2p.P2PAdWizardKt
import app.ui.p2p.P2PTradeFlowKt
import app.ui.screens2.MarketsScreenKt
import kotlin.jvm.internal.Lambda

// Restart lambda; [type] selects which composable is recomposed.
public class IntComposableLambda(private val value: Int, private val changed: Int, private val type: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, unusedFlags: Int) {
        // Bit 0 of the captured mask is forced on before the call, and the invoke argument is
        // unused.
        val changedFlags = updateChangedFlags(changed or 1)
        when (type) {
            // Every target receives the value first, then the mask, then the composer.
            0 -> WalletUi.P2POfferListSkeleton(value, changedFlags, composer)
            1 -> P2PAdWizardKt.AdStepper(value, changedFlags, composer)
            2 -> P2POrderScreensKt.StepBadge(value, changedFlags, composer)
            3 -> P2PTradeFlowKt.TFProgressRow(value, changedFlags, composer)
            else -> MarketsScreenKt.marketHeroVideo(value, changedFlags, composer)
        }
    }
}
