/*
 * Sends an order message with the role on the IO dispatcher; any exception, including one from a
 * null token or order id, becomes a toast.
 */
package app.ui.p2p

import android.content.Context
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportErrorCoroutine(
    orderId: String?,
    token: String?,
    role: String,
    context: Context,
) {
    try {
        withContext(Dispatchers.IO) { BitegitApi.sendMessage(token!!, orderId!!, role) }
    } catch (error: Exception) {
        showToast(context, errorMessage(error))
    }
}
