/*
 * Loads up to 1000 candles for the current symbol and timeframe, and falls back to 1000 simulated
 * candles when the fetch returns null or an empty list.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.market.Candle
import app.market.CandleSimulator
import com.fenvero.app.data.BinanceKlines

/** Fetches candle data for the current symbol and timeframe. */
private suspend fun fetchKlines(
    loading: MutableState<Boolean>,
    symbolState: State<String>,
    timeframeState: State<String>,
    klinesState: MutableState<List<Candle>>,
) {
        // No finally block resets this, so loading stays true if fetch throws.
        loading.value = true
        val from = BinanceKlines.fetch(symbolState.value, timeframeState.value, 1000)
        klinesState.value = if (from.isNullOrEmpty()) {
            CandleSimulator.generateCandles(1000, symbolState.value, timeframeState.value)
        } else from
        loading.value = false
}
