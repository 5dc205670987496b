package app.ui.p2p

import android.content.Context
import L3.invoke
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubmitRequestCoroutine(
    userId: String,
    token: String,
    action: Int,
    targetUserId: String,
    context: Context
) {
    // A failed request does not propagate. Any Exception other than cancellation becomes a toast on the given context.
    try {
        withContext(Dispatchers.IO) {
            RateOrderRequest(userId, token, action, targetUserId, null)<Any?>()
        }
    } catch (error: Exception) {
        if (error is CancellationException) throw error
        showToast(context, errorMessage(error))
    }
}
