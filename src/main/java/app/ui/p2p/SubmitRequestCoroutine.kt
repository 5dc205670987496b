package app.ui.p2p

import android.content.Context
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubmitRequestCoroutine(
    userId: String,
    token: String,
    action: Int,
    targetUserId: String,
    context: Context
) {
    // A failed request does not propagate. Any Exception becomes a toast on the given context.
    try {
        withContext(Dispatchers.IO) {
            RateOrderRequest(userId, token, action, targetUserId, null)<Any?>()
        }
    } catch (error: Exception) {
        showToast(context, errorMessage(error))
    }
}
