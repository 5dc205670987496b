/*
 * Cancels a withdrawal via the API's cancelWithdrawal on the IO dispatcher, then reports the
 * outcome through the caller's Compose states. It only ever clears loadingState and never sets it
 * to true.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitWithdrawal(
    amount: String,
    address: String,
    statusState: MutableState<String>,
    messageState: MutableState<String>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    try {
        withContext(Dispatchers.IO) {
            BitegitApi.cancelWithdrawal(amount, address)
        }
        statusState.value = "cancelled"
        messageState.value = "Withdrawal cancelled — funds returned to your wallet."
        errorState.value = null
    } catch (ex: BitegitApi.ApiError) {
        // An API error shows its own message; any other exception gets a generic connection
        // message instead.
        errorState.value = ex.message
    } catch (ignored: Exception) {
        errorState.value = "Could not reach the server. Check your connection and try again."
    } finally {
        loadingState.value = false
    }
}
