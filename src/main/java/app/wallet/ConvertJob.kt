/*
 * Runs one coin conversion off the main thread and writes the outcome into Compose state holders.
 * run() submits the conversion on the IO dispatcher and then clears the loading flag. On success
 * it shows a "Converted to" message, empties the input text and refreshes balances with a second
 * IO call. On failure it shows the API error message or a generic one, and cancellation from
 * either call is rethrown instead of reported.
 */
@file:Suppress("UNCHECKED_CAST")

package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConvertJob(
    private val coin: String,
    private val amount: Double,
    private val inputState: MutableState<String>,
    private val coinState: MutableState<String>,
    private val outputState: MutableState<Double?>,
    private val loadingState: MutableState<Boolean>,
    private val convertedState: MutableState<String?>,
    private val inputText: MutableState<String>,
    private val resultState: MutableState<Map<String, Double>>,
    private val errorState: MutableState<String?>,
) {
    suspend fun run() {
        // runCatching also catches cancellation; it is rethrown once loading is cleared.
        val result = runCatching {
            // The result is cast to BitegitApi.ConvertResult inside runCatching, so a result of
            // another type becomes a ClassCastException and takes the generic failure branch.
            withContext(Dispatchers.IO, ConvertSubmitCoroutine(coin, amount, inputState, coinState, outputState, null) as suspend CoroutineScope.() -> Any?)
                as BitegitApi.ConvertResult
        }
        loadingState.value = false
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }

        if (result.isSuccess) {
            val res = result.getOrThrow()
            convertedState.value =
                "Converted to ${formatAmount(res.receive)} " + coinState.value
            inputText.value = ""
            // A failed balance refresh is ignored and resultState keeps its previous map; only the
            // first element of the pair is used.
            val balances = runCatching {
                withContext(Dispatchers.IO, FetchAssetBalancesCoroutine(coin, null) as suspend CoroutineScope.() -> Any?)
                    as Pair<Map<String, Double>, List<String>>
            }
            balances.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            if (balances.isSuccess) {
                resultState.value = balances.getOrThrow().first
            }
        } else {
            // Any exception that is not an ApiError, or an ApiError with a null message, falls
            // back to the generic text.
            val msg = (result.exceptionOrNull() as? BitegitApi.ApiError)?.message ?: "Conversion failed. Try again."
            errorState.value = msg
        }
    }
}
