/*
 * Marks an order as paid by running the request built from orderId and receiptUrl on the IO
 * dispatcher, then shows the returned status in a toast. Any exception only shows a toast with
 * errorMessage.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.fenvero.app.data.BitegitApi

class ConfirmPaymentCoroutine(
    private val onPaid: () -> Unit,
    private val orderId: String,
    private val receiptUrl: String,
    private val context: Context,
    private val orderState: MutableState<app.ui.p2p.P2PTradeOffer>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val response = withContext(Dispatchers.IO) {
                MarkPaidRequest2(orderId, receiptUrl, null)<BitegitApi.P2POrderDto>().status
            }
            showToast(context, response)
            // This line and the next run only when the request succeeds, and onPaid runs before
            // the held order's status becomes PAID.
            onPaid()
            orderState.value = orderState.value.copy(status = "PAID")
        } catch (e: Exception) {
            showToast(context, errorMessage(e))
        }
    }
}
