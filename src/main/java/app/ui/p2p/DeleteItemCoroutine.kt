/*
 * Deletes a payment method through BitegitApi on the IO dispatcher and reports any failure as a
 * long toast instead of throwing.
 */
package app.ui.p2p

import android.content.Context
import android.widget.Toast
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteItem(itemId: String, authToken: String, context: Context) {
    try {
        withContext(Dispatchers.IO) {
            BitegitApi.deletePaymentMethod(authToken, itemId)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val message = (e as? BitegitApi.ApiError)?.message
            ?: "Couldn't delete — check your connection."
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
