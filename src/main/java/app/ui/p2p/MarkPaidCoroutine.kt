package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun markPaidCoroutine(
    messages: SnapshotStateList<ChatMessage2>,
    transfer: Transfer,
    onComplete: () -> Unit,
    token: String,
    orderId: String,
    state: MutableState<Any?>,
    context: Context,
) {
    // If the request throws any Exception, a toast is shown instead. No message is added, the
    // state is left as it was, and onComplete is not called.
    try {
        withContext(Dispatchers.IO) {
            MarkPaidRequest2(token, orderId)
        }
        // The message and state change only after the request returns without throwing, and
        // onComplete runs last.
        val timestamp = P2PTradeFlowKt.currentTimestamp()
        messages.add(
            ChatMessage2(
                "system",
                "You've marked the order as \"Paid\". Please wait for the seller to confirm the payment and release the assets.",
                timestamp,
            )
        )
        state.value = ToBeReceived(transfer.offer, transfer.amount)
        onComplete()
    } catch (e: Exception) {
        P2PTradeFlowKt.showToast(context, P2PTradeFlowKt.errorMessage(e))
    }
}
