/*
 * Runs a supplied request on the IO dispatcher, then refreshes the orders through fetchOrders,
 * clears the error state and shows the returned text through the repository. On an exception it
 * shows the ApiError message, or falls back to "Action failed" for other errors or a null message.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import R.DepositRepository
import R.showMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitOfferAction(
    private val repository: DepositRepository,
    private val fetchAction: suspend () -> String,
    private val loadingState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        try {
            val result = withContext(Dispatchers.IO) { fetchAction() }
            fetchOrders(loadingState, resultState)
            errorState.value = null
            repository.showMessage(result)
        } catch (e: Exception) {
            val message = (e as? BitegitApi.ApiError)?.message ?: "Action failed"
            repository.showMessage(message)
        }
    }
}
