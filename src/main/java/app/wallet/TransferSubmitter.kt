/*
 * Sends a transfer on the IO dispatcher, then updates the form states on the caller's context. On
 * success it sets the message, clears the inputs and refreshes balances. On failure it shows an
 * error, which may be a two-factor prompt.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TransferSubmitter {
    suspend fun submit(
        coinSymbol: String,
        amount: Double,
        address: MutableState<String>,
        ticker: MutableState<String>,
        amountInput: MutableState<String>,
        recipientInput: MutableState<String>,
        submitting: MutableState<Boolean>,
        successMessage: MutableState<String?>,
        memoInput: MutableState<String>,
        sending: MutableState<Boolean>,
        balances: MutableState<Map<String, Any?>?>,
        errorMessage: MutableState<String?>,
    ) {
        val transfer =
            runCatching { withContext(Dispatchers.IO) { submitTransfer(coinSymbol, amount, address, ticker, amountInput, recipientInput) } }
        // Reset before either branch runs, so the submitting flag clears on both success and
        // failure.
        submitting.value = false
        transfer
                    .onSuccess {
                        // Reads the ticker and address states at this moment, and the address is
                        // trimmed for display only.
                        successMessage.value =
                            "Sent ${formatAmount(amount)} ${ticker.value} to ${address.value.trim()}"
                        amountInput.value = ""
                        recipientInput.value = ""
                        memoInput.value = ""
                        sending.value = false
                        // If the balance refresh fails, the error is dropped and the old balances
                        // stay; on success, only the first element of the returned pair is kept.
                        runCatching { withContext(Dispatchers.IO) { fetchAssetBalances(coinSymbol) } }
                            .onSuccess { balances.value = it.first }
                    }
                    .onFailure { throwable ->
                        val apiError = throwable as? BitegitApi.ApiError
                        val apiMessage = apiError?.message
                        // Only a 401 ApiError whose message mentions "two-factor" counts as the
                        // code prompt; any other 401 falls to the generic branch.
                        if (apiError?.status == 401 &&
                            apiMessage?.contains("two-factor", ignoreCase = true) == true
                        ) {
                            // Sending stays true here, unlike on success, so the transfer form
                            // remains open for the code.
                            sending.value = true
                            errorMessage.value =
                                "Enter your two-factor code to confirm this transfer."
                        } else {
                            // Any exception other than ApiError, or an ApiError without a message,
                            // shows the fixed fallback text.
                            errorMessage.value =
                                apiMessage ?: "Transfer failed. Try again."
                        }
                    }
    }
}
