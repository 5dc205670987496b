package app.ui.screens2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.BookRow
import app.market.ChartIndicators
import app.ui.theme.RiverColors
import com.fenvero.app.data.BinanceMarketData

/** The coin's market data: price and 24h volume over the panel of the order book, its depth and the latest trades. */
@Composable
fun DataTab(symbol: String, price: Double, volume: Double) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(14.dp)) {
        Text("Last ${ChartIndicators.formatPrice(price)} · 24h Vol ${formatCompact(volume)}", fontSize = 12.sp, color = RiverColors.textSecondary)
        chartLowerPanel(symbol, price)
    }
}

/** The panel under the price: the order book, its depth chart and the latest trades of [symbol]. */
@Composable
fun chartLowerPanel(symbol: String, price: Double) {
    orderBookView(symbol, price)
    DepthView(symbol, price)
    TradesView(symbol, price)
}

@Composable
private fun SectionTitle(text: String) =
    Text(text, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = RiverColors.textPrimary, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))

/** The book of [symbol] as DepthPollingJob keeps it (refreshed every 5 s; a failed fetch keeps what is shown). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun depth(symbol: String): Pair<List<BookRow>, List<BookRow>> {
    val book = remember(symbol) { mutableStateOf<Pair<*, *>?>(null) }
    LaunchedEffect(symbol) { DepthPollingJob(symbol, 10, book) }
    return book.value as Pair<List<BookRow>, List<BookRow>>? ?: (emptyList<BookRow>() to emptyList())
}

/** The order book of [symbol]: ten bids beside ten asks, bid quantities on the left ([price] is shown above it, in the Data tab's header). */
@Composable
fun orderBookView(symbol: String, price: Double) {
    SectionTitle("Order book")
    val (bids, asks) = depth(symbol)
    if (bids.isEmpty()) Text("Loading…", fontSize = 12.sp, color = RiverColors.textMuted)
    bids.zip(asks).take(10).forEach { (bid, ask) ->
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(formatCompact(bid.qty), fontSize = 11.sp, color = RiverColors.textMuted)
            Text(ChartIndicators.formatPrice(bid.price), fontSize = 11.sp, color = RiverColors.green)
            Text(ChartIndicators.formatPrice(ask.price), fontSize = 11.sp, color = RiverColors.red)
            Text(formatCompact(ask.qty), fontSize = 11.sp, color = RiverColors.textMuted)
        }
    }
}

/** The book's depth: the bids' and the asks' quantities summed outwards from [price], drawn as two lines left and right of it. */
@Composable
fun DepthView(symbol: String, price: Double) {
    SectionTitle("Depth")
    val (bids, asks) = depth(symbol)
    Canvas(Modifier.fillMaxWidth().height(120.dp)) {
        val levels = bids.map { it.price } + asks.map { it.price }
        if (levels.isEmpty()) return@Canvas
        val low = minOf(levels.min(), price)
        val span = (maxOf(levels.max(), price) - low).takeIf { it > 0 } ?: 1.0
        val top = maxOf(bids.sumOf { it.qty }, asks.sumOf { it.qty }).takeIf { it > 0 } ?: 1.0
        fun side(rows: List<BookRow>, color: androidx.compose.ui.graphics.Color) {
            var total = 0.0
            val path = Path()
            rows.forEachIndexed { index, row ->
                total += row.qty
                val point = Offset(((row.price - low) / span * size.width).toFloat(), (size.height * (1 - total / top)).toFloat())
                if (index == 0) path.moveTo(point.x, size.height)
                path.lineTo(point.x, point.y)
            }
            drawPath(path, color, style = Stroke(2f))
        }
        side(bids, RiverColors.green)
        side(asks, RiverColors.red)
    }
}

/** The latest trades of [symbol], newest first, as RecentTradesPoller keeps them (every 4 s). */
@Composable
fun TradesView(symbol: String, price: Double) {
    val trades = remember(symbol) { mutableStateOf<List<BinanceMarketData.RecentTrade>>(emptyList()) }
    LaunchedEffect(symbol) { RecentTradesPoller(symbol, trades) }
    SectionTitle("Recent trades")
    trades.value.take(15).forEach { t ->
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(t.time, fontSize = 11.sp, color = RiverColors.textMuted)
            Text(ChartIndicators.formatPrice(t.price), fontSize = 11.sp, color = if (t.isBuy) RiverColors.green else RiverColors.red)
            Text(formatCompact(t.quantity), fontSize = 11.sp, color = RiverColors.textSecondary)
        }
    }
}
