/*
 * Sends the mark-paid request on the IO dispatcher and ignores its result. Back on the caller's
 * context, it then appends a system chat message, sets the state to ToBeReceived and calls
 * onComplete. If the request throws an Exception, none of those three steps run and the error text
 * is shown as a toast instead.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun markPaidCoroutine(
    messages: SnapshotStateList<ChatMsg>,
    transfer: Transfer,
    onComplete: () -> Unit,
    token: String,
    orderId: String,
    state: MutableState<Any?>,
    context: Context,
) {
    try {
        withContext(Dispatchers.IO) {
            MarkPaidRequest2(token, orderId, null)<Any?>()
        }
        val timestamp = currentTimestamp()
        messages.add(
            ChatMsg(
                "system",
                "You've marked the order as \"Paid\". Please wait for the seller to confirm the payment and release the assets.",
                timestamp,
            )
        )
        state.value = ToBeReceived(transfer.offer, transfer.amount)
        onComplete()
    } catch (e: Exception) {
        showToast(context, errorMessage(e))
    }
}
