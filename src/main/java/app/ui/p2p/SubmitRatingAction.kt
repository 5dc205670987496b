/*
 * Sends a release request for the offer off the main thread, then records a CompletedOffer and
 * calls onSuccess; failures only show a toast.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitRatingAction(
    toBeReceived: ToBeReceived,
    onSuccess: () -> Unit,
    offerId: String,
    reference: String,
    result: MutableState<Any?>,
    context: Context,
) {
    try {
        withContext(Dispatchers.IO) { ReleaseCryptoRequest(reference, offerId, null)<Any?>() }
        // This runs only when the request did not throw.
        result.value = CompletedOffer(toBeReceived.offer, toBeReceived.amount)
        onSuccess.invoke()
    } catch (e: Exception) {
        showToast(context, errorMessage(e))
    }
}
