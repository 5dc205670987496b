/*
 * Cancels a P2P order by sending a cancel request on the IO dispatcher. Only if that request
 * returns without throwing does it add a system chat message, record the cancelled offer and
 * amount, and call onDone. If any step throws, it shows a toast instead.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun cancelOrderAction(
    messages: SnapshotStateList<ChatMsg>,
    order: Cancel,
    onDone: () -> Unit,
    orderId: String,
    orderSide: String,
    orderCurrency: String,
    resultState: MutableState<CancelledOffer?>,
    ctx: Context,
) {
    try {
        // The request's result is thrown away; the only thing that matters is whether it throws.
        // Running it on IO keeps the call off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            CancelOrderRequest(
                orderId,
                orderSide,
                orderCurrency,
                null,
            )<Any?>()
        }
        val sysMessage = ChatMsg(
            sender = "system",
            text = "You've canceled the order.",
            time = currentTimestamp(),
        )
        messages.add(sysMessage)
        resultState.value = CancelledOffer(order.offer, order.amount)
        onDone()
    } catch (e: Exception) {
        showToast(ctx, errorMessage(e))
    }
}
