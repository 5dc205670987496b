package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.BookRow
import app.market.ChartIndicators
import app.ui.theme.RiverColors
import com.fenvero.app.data.BinanceMarketData
import kotlinx.coroutines.delay

/** The coin's market data: price and 24h volume, the order book and the latest trades, refreshed every 5 s. */
@Composable
fun DataTab(symbol: String, price: Double, volume: Double) {
    var book by remember(symbol) { mutableStateOf<Pair<List<BookRow>, List<BookRow>>?>(null) }
    var trades by remember(symbol) { mutableStateOf<List<BinanceMarketData.RecentTrade>>(emptyList()) }
    LaunchedEffect(symbol) {
        while (true) {
            // A failed fetch keeps what is shown.
            BinanceMarketData.fetchDepth(symbol, 10)?.let { book = it }
            BinanceMarketData.fetchRecentTrades(symbol, 15)?.let { trades = it }
            delay(5_000)
        }
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(14.dp)) {
        Text("Last ${ChartIndicators.formatPrice(price)} · 24h Vol ${formatCompact(volume)}", fontSize = 12.sp, color = RiverColors.textSecondary)
        Text("Order book", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = RiverColors.textPrimary, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))
        val (bids, asks) = book ?: (emptyList<BookRow>() to emptyList())
        if (bids.isEmpty()) Text("Loading…", fontSize = 12.sp, color = RiverColors.textMuted)
        bids.zip(asks).take(10).forEach { (bid, ask) ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(formatCompact(bid.qty), fontSize = 11.sp, color = RiverColors.textMuted)
                Text(ChartIndicators.formatPrice(bid.price), fontSize = 11.sp, color = RiverColors.green)
                Text(ChartIndicators.formatPrice(ask.price), fontSize = 11.sp, color = RiverColors.red)
                Text(formatCompact(ask.qty), fontSize = 11.sp, color = RiverColors.textMuted)
            }
        }
        Text("Recent trades", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = RiverColors.textPrimary, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))
        trades.forEach { t ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(t.time, fontSize = 11.sp, color = RiverColors.textMuted)
                Text(ChartIndicators.formatPrice(t.price), fontSize = 11.sp, color = if (t.isBuy) RiverColors.green else RiverColors.red)
                Text(formatCompact(t.quantity), fontSize = 11.sp, color = RiverColors.textSecondary)
            }
        }
    }
}
