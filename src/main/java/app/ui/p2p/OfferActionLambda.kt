/*
 * Composable function object that shows one offer screen, CompletedScreen for kind 0 and
 * ToBeReceivedScreen for any other kind. Both get identical arguments: the offer, text passed as
 * side, and five callbacks mapped to back, cancel, place order, done and confirm receipt.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class OfferActionLambda(
    val kind: Int, val offer: P2PTradeOffer, val text: String,
    val onFirst: () -> Unit, val onSecond: () -> Unit, val onThird: () -> Unit,
    val onFourth: () -> Unit, val onFifth: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = app.ui.invokeComposable(composer, changed) {

        when (kind) {
            0 -> CompletedScreen(
                offer = offer, side = text, onBack = onFirst, onCancel = onSecond,
                onPlaceOrder = onThird, onDone = onFourth, onConfirmReceipt = onFifth
            )
            else -> ToBeReceivedScreen(
                offer = offer, side = text, onBack = onFirst, onCancel = onSecond,
                onPlaceOrder = onThird, onDone = onFourth, onConfirmReceipt = onFifth
            )
        }
    }

}
