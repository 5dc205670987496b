/*
 * Fetches quotes for an instrument and publishes them into Compose state, along with loading and
 * error flags.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.YahooFinanceQuotes

internal suspend fun FetchQuotesAction(
    params: Instrument,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    symbolState: MutableState<String>,
    quotesState: MutableState<List<*>?>,
) {
    loadingState.value = true
    errorState.value = false
    val result = YahooFinanceQuotes.fetch(params.symbol, symbolState.value)
    quotesState.value = result
    // A null result both empties the quotes and flags an error.
    errorState.value = result == null
    loadingState.value = false
}
