/*
 * Marks a trade offer as paid on the IO dispatcher. On success it calls onConfirm and sets the
 * local status to "PAID"; any exception shows an error toast and leaves uiState unchanged.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MarkAsPaidJob(
    onConfirm: () -> Unit,
    offerId: String,
    adId: String,
    uiState: MutableState<P2PTradeOffer>,
    context: Context
) {
    try {
        withContext(Dispatchers.IO) {
            MarkPaidRequest(offerId, adId, null)<Any?>()
        }
        onConfirm()
        uiState.value = uiState.value.copy(status = "PAID")
    } catch (e: Exception) {
        showToast(context, errorMessage(e))
    }
}
