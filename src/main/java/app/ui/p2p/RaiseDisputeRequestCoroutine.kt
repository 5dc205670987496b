/*
 * Runs RaiseDisputeCoroutine on the IO dispatcher and discards its result. Any Exception is turned
 * into a toast through errorMessage.
 */
package app.ui.p2p

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RaiseDisputeRequestCoroutine(
    orderId: String,
    reason: String,
    details: String,
    evidence: String,
    context: Context
) {
    try {
        // The call runs off the caller's dispatcher, and the catch below runs back on the caller's
        // own dispatcher.
        withContext(Dispatchers.IO) {
            RaiseDisputeCoroutine(orderId, reason, details, evidence)
        }
    } catch (error: Exception) {
        showToast(context, errorMessage(error))
    }
}
