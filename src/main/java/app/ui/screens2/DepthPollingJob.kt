package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BinanceMarketData
import kotlinx.coroutines.delay

// Polls the order book depth every five seconds, requesting at least 20 levels
suspend fun DepthPollingJob(
    symbol: String,
    depthLimit: Int,
    depthState: MutableState<Pair<*, *>?>,
) {
    while (true) {
        val refreshed = BinanceMarketData.fetchDepth(symbol, maxOf(depthLimit, 20))
        // A null fetch leaves the previous depth in place.
        if (refreshed != null) {
            depthState.value = refreshed
        }
        // The loop ends only through cancellation, which delay checks.
        delay(5_000)
    }
}
