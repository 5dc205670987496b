/*
 * Draws an icon at a given size, with a variant choosing between a payment method icon, an
 * instrument icon and a coin icon, and casting the stored content to the type each one needs.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable
import app.ui.buysell.WalletUi
import app.ui.screens2.Instrument
import app.ui.screens2.TradFiIcons

private class ForwardedComposable(
    private val content: Any?,
    private val size: Float,
    private val variant: Int,
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            // Content must be a PaymentMethodType for variant 0, an Instrument for 1, and a String
            // for any other variant, or the cast fails on invocation.
            0 -> paymentMethodIcon(content as PaymentMethodType, size)
            1 -> TradFiIcons.TradFiIcon(content as Instrument, size)
            else -> WalletUi.AnyCoinIcon(size, content as String)
        }
    }
}
