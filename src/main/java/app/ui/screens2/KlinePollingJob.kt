/*
 * Re-fetches 1000 candles every 45 seconds without end, reading symbol and timeframe afresh each
 * round so changes take effect on the next poll.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.market.Candle
import com.fenvero.app.data.BinanceKlines
import kotlinx.coroutines.delay

/** Background loop that refreshes the kline series on a 45-second cadence. */
private suspend fun klinePollingJob(
    symbolState: State<String>,
    timeframeState: State<String>,
    klinesState: MutableState<List<Candle>>,
) {
        while (true) {
            delay(45_000)
            val bars = BinanceKlines.fetch(symbolState.value, timeframeState.value, 1000)
            // A null or empty result keeps the previous series.
            if (!bars.isNullOrEmpty()) klinesState.value = bars
        }
}
