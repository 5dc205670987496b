package app.ui.p2p

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.fenvero.app.data.BitegitApi
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a payment method on the IO dispatcher and stores its server id. On failure the local
 * entries for the method are dropped and the error is shown as a toast.
 */
internal suspend fun savePaymentMethod(
    paymentMethodIds: SnapshotStateMap<String, String>,
    item: PaymentMethodType,
    paymentMethodDataPreviews: SnapshotStateMap<String, Map<String, String>>,
    key: String,
    type: String,
    paymentMethodErrors: SnapshotStateMap<String, String>,
    providerName: String?,
    fields: Map<String, String>,
    context: Context,
    savingPaymentMethod: MutableState<Boolean>,
) {
    val code = item.label
    try {
        val saved: BitegitApi.P2PPaymentMethodDto = withContext(Dispatchers.IO) {
            AddPaymentMethodRequest(key, type, item, paymentMethodErrors, providerName, fields, paymentMethodIds, null)()
        }
        // The id is stored under item.code only after the server returns.
        paymentMethodIds[code] = saved.id
    } catch (e: Exception) {
        // These removals undo the local entries for this code. paymentMethodErrors is not touched
        // here.
        paymentMethodDataPreviews.remove(code)
        paymentMethodIds.remove(code)
        // An ApiError shows its own message. Any other exception, or an ApiError with a null
        // message, shows the generic text.
        val message = (e as? BitegitApi.ApiError)?.message ?: "Couldn't save \u2014 check your connection."
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    } finally {
        // The saving flag is cleared on success and on failure alike.
        savingPaymentMethod.value = false
    }
}
