/*
 * Fetches a currency conversion quote and writes the result into Compose state. It clears the
 * price and summary first, and returns early on a null fromCode, equal currencies or a
 * non-positive amount. Otherwise it waits 400 ms and calls BitegitApi.convertQuote on the IO
 * dispatcher. It then fills priceState and summaryState and clears loadingState.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fetchQuoteEffect(
    scope: CoroutineScope,
    fromCode: String?,
    amount: Double,
    priceState: MutableState<Double?>,
    summaryState: MutableState<String>,
    amountState: MutableState<String>,
    currencyState: MutableState<String>,
    loadingState: MutableState<Boolean>,
) {
    priceState.value   = null
    summaryState.value = ""
    if (fromCode == null || amountState.value == currencyState.value || amount <= 0) return

    // delay is a suspension point, so if the caller cancels during the wait, the request is never
    // sent.
    delay(400)
    loadingState.value = true

    // Failures other than cancellation are kept in result rather than thrown, so loadingState is reset on both paths.
    val result = runCatching {
        withContext(Dispatchers.IO) {
            BitegitApi.convertQuote(fromCode, amountState.value, currencyState.value, amount)
        }
    }

    result.getOrNull()?.let { quote ->
        priceState.value   = quote.price
        summaryState.value =
            "≈ ${quote.receive.fmt2()} ${currencyState.value}  ·  1 ${amountState.value} ≈ ${quote.price.fmt2()} ${currencyState.value}  ·  fee ${quote.feePercent}%"
    }
    result.exceptionOrNull()?.let {
        // Cancellation is rethrown so it still reaches the caller; in that case loadingState is
        // left as it was.
        if (it is CancellationException) throw it
        // Errors that are not ApiError, or have a null message, show "Quote unavailable".
        summaryState.value = (it as? BitegitApi.ApiError)?.message ?: "Quote unavailable"
    }
    loadingState.value = false
}
