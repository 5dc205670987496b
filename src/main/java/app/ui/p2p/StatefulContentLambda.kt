/*
 * Calls one of two offer screens again with the same offer, title and four slot lambdas: variant 0
 * calls offerDetailScreen, and every other value calls CancelledScreen.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.buysell.offerDetailScreen
import kotlin.jvm.internal.Lambda

class StatefulContentLambda(
    private val state: P2PTradeOffer?,
    private val title: String,
    private val leadingSlot: Function0<Unit>,
    private val trailingSlot: Function0<Unit>,
    private val bodySlot: Function0<Unit>,
    private val footerSlot: Function0<Unit>,
    private val changed: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        when (variant) {
            // The offer may be null and is passed through as is, so each screen has to handle a
            // missing offer.
            0 -> offerDetailScreen(state, title, leadingSlot, trailingSlot, bodySlot, footerSlot, composer, changedFlags)
            else -> CancelledScreen(state, title, leadingSlot, trailingSlot, bodySlot, footerSlot, composer, changedFlags)
        }
    }
}
