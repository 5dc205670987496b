package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

internal class LaunchOfferCoroutine(
    private val params: ToBeReceived,
    private val onSuccess: () -> Unit,
    private val token: String,
    private val orderId: String,
    private val state: MutableState<Any?>,
    private val context: Context,
) {
    /**
     * The state becomes CancelledOffer and onSuccess runs only if the IO call returns without
     * throwing. Any exception other than cancellation shows a toast instead.
     */
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) { CancelOrderRequest(token, orderId, null, null)<Any?>() }
            state.value = CancelledOffer(params.offer, params.amount)
            onSuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val s = errorMessage(e)
            showToast(context, s)
        }
    }
}
