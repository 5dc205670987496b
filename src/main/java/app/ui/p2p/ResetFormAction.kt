/*
 * No-argument callback that resets four shared states. Kind 0 sets a default price type, clears
 * confirmed, selects the first payment method label and empties route. Other kinds null the first
 * two. Only when sheetOpen holds true do they close it and set route to "order-detail".
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ResetFormAction(
    val kind: Int, val priceType: MutableState<Any?>, val confirmed: MutableState<Any?>,
    val sheetOpen: MutableState<Any?>, val route: MutableState<Any?>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                priceType.value = OrderBookState.PRICE
                confirmed.value = false
                // first() throws if the list of payment method labels is empty.
                sheetOpen.value = PaymentConstants.paymentMethodLabels.first()
                route.value = ""
            }
            else -> {
                priceType.value = null
                confirmed.value = null
                // Here sheetOpen must hold a Boolean, while kind 0 stores a label in it, so the
                // kinds expect different contents.
                if (sheetOpen.value as Boolean) { sheetOpen.value =
                    false; route.value = "order-detail" }
            }
        }
    }
}
