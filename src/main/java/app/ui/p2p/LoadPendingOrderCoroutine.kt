/*
 * Creates an order for the given offer and amount on the IO dispatcher, then puts the screen into
 * its pending-payment state. It clears loading, replaces the chat with one system message naming
 * the payment window, publishes a GeneratedOffer with the new order's id and role, and calls
 * onPending. On any exception it only clears loading and stores errorMessage in errorState.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenvero.app.data.BitegitApi
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPendingOrderCoroutine(
    private val messages: SnapshotStateList<app.ui.p2p.ChatMsg>,
    private val chatId: String,
    private val order: app.ui.p2p.P2PTradeOffer,
    private val orderKey: String,
    private val onPending: () -> Unit,
    private val token: String,
    private val amount: Double?,
    private val loading: MutableState<Boolean>,
    private val resultState: MutableState<GeneratedOffer?>,
    private val errorState: MutableState<String?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val dto: BitegitApi.P2POrderDto = withContext(Dispatchers.IO) {
                CreateOrderRequest(token, order, amount, null)()
            }
            loading.value = false
            messages.clear()
            // Rounds the remaining seconds up to whole minutes: 61 s gives (61+59)/60 = 2, 60 s
            // gives 1, and a missing or zero value gives 0, which switches the message to "the
            // payment window".
            val minutes = ((dto.remainingSeconds ?: 0) + 59) / 60
            val timeLeft = if (minutes > 0) "$minutes minute${if (minutes == 1) "" else "s"}" else "the payment window"
            messages.add(ChatMsg(sender = "system", text = "You have an order pending payment. Please complete the payment within $timeLeft or your order will be automatically canceled.", time = chatId))
            // A remaining time of zero or less is stored as null, and the role defaults to "buyer"
            // when the response has none.
            resultState.value = GeneratedOffer(order.copy(orderId = dto.id, remainingSeconds = dto.remainingSeconds?.takeIf { it > 0 }, myRole = dto.myRole ?: "buyer", status = "CREATED"), orderKey)
            onPending()
        } catch (e: Exception) {
            loading.value = false
            errorState.value = errorMessage(e)
        }
    }
}
