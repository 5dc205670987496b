package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmPaymentCoroutine(
    private val onPaid: ClickAction,
    private val orderId: String,
    private val receiptUrl: String,
    private val context: Context,
    private val orderState: MutableState<app.ui.p2p.P2PTradeOffer>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val response = withContext(Dispatchers.IO) {
                MarkPaidCoroutine(orderId, receiptUrl)()
            }
            // The toast, onPaid and the PAID status run only after the mark-paid call returns. Any
            // exception skips all three and shows the error instead.
            showToast(context, response)
            onPaid()
            orderState.value = orderState.value.copy(status = "PAID")
        } catch (e: Exception) {
            showToast(context, errorMessage(e))
        }
    }
}
