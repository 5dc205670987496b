package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the Compose states that one conversion reads and writes. The caller sets loadingState to
 * true and clears errorState before run.
 */
class ConvertJob(
    private val coin: String,
    private val amount: Double,
    private val inputState: MutableState<ConvertInput>,
    private val coinState: MutableState<String>,
    private val outputState: MutableState<ConvertOutput>,
    private val loadingState: MutableState<Boolean>,
    private val convertedState: MutableState<String?>,
    private val inputText: MutableState<String>,
    private val resultState: MutableState<Map<String, CurrencyPair>?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun run() {
        // runCatching also catches cancellation, so a cancelled submit ends in the failure branch.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                BitegitApi.convertSubmit(ConvertRequest(
                    fromAsset = coin,
                    fromAmount = amount,
                    toAsset = coinState.value,
                    side = if (inputState.value is ConvertInput.Quote) "buy" else "sell",
                    slippage = "auto",
                ))
            }
        }
        // Loading is cleared before either branch, so a failure never leaves it on.
        loadingState.value = false

        if (result.isSuccess) {
            val res = result.getOrThrow()
            convertedState.value =
                "Converted to ${formatAmount(res.received)} " + coinState.value
            inputText.value = ""
            // A failed balance refresh is dropped. The success message stays and resultState keeps
            // its old map.
            val balances = runCatching {
                withContext(Dispatchers.IO) { BitegitApi.assets(coin) }
            }
            if (balances.isSuccess) {
                resultState.value = balances.getOrThrow().first
            }
        } else {
            // Only an ApiError message reaches the user. Any other failure, or a null message,
            // shows the fixed text.
            val msg = (result.exceptionOrNull() as? BitegitApi.ApiError)?.message ?: "Conversion failed. Try again."
            errorState.value = msg
        }
    }
}
