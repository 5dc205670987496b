/*
 * Fetches recent trades for the symbol every four seconds until its coroutine is cancelled; a null
 * result leaves the previous list in place.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BinanceMarketData
import kotlinx.coroutines.delay

suspend fun RecentTradesPoller(symbol: String, tradesState: MutableState<List<BinanceMarketData.RecentTrade>>) {
    while (true) {
        val trades = BinanceMarketData.fetchRecentTrades(symbol, 30)
        if (trades != null) tradesState.value = trades
        delay(4000)
    }
}
