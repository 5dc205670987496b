/*
 * Builds the coin page's chart column from state it does not own. Selections, drawings and
 * horizontal lines arrive as parameters and leave through callbacks, so the caller must pass the
 * updated lists back in. Only the half-finished two-tap drawing is kept here, in pending, which
 * the chart draws and the tap handler completes. IndicatorRow, defined below, also serves
 * ChartToolbar and CoinNewsSection.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chart.DrawingTool
import app.market.Candle
import app.market.ChartDrawing
import app.market.ChartIndicators
import app.market.ChartType
import app.market.FillMode
import app.market.MovingAverageType
import app.ui.theme.RiverColors
import java.util.Locale

/**
 * ChartToolbar uses this list as well; its order is the order of the timeframe row.
 */
internal val CHART_TIMEFRAMES = listOf("1m", "15m", "1h", "4h", "1D", "1w")

/**
 * The coin page's K-line: the timeframe row, the newest candle's figures, the chart that ChartCanvasDrawer draws
 * (app.market.CandlestickChart) with the horizontal lines and two-tap drawings placed on it, and the indicator
 * pickers below.
 */
@Composable
fun CandlestickChart(
    symbol: String,
    candles: List<Candle>,
    loading: Boolean,
    timeframe: String,
    onTimeframeChange: (String) -> Unit,
    chartType: ChartType,
    mainIndicator: MovingAverageType,
    mainIndicatorLabel: String,
    onMainIndicatorChange: (String, MovingAverageType) -> Unit,
    subIndicator: FillMode,
    onSubIndicatorChange: (FillMode) -> Unit,
    mainIndicatorOptions: List<Pair<String, MovingAverageType>>,
    subIndicatorOptions: List<Pair<String, FillMode>>,
    drawerOpen: Boolean,
    drawingTool: DrawingTool?,
    drawings: List<ChartDrawing>,
    onDrawingsChange: (List<ChartDrawing>) -> Unit,
    horizontalLines: List<Double>,
    onHorizontalLinesChange: (List<Double>) -> Unit,
    livePrice: Double?,
    lastCandle: Candle?,
    firstCandle: Candle?,
    onOpenChartSettings: () -> Unit,
    onOpenDrawingTools: () -> Unit,
    onMessage: (String) -> Unit,
) {
    // The first tap of a two-point drawing, drawn faint until the second.
    val pending = remember(symbol, drawingTool) { mutableStateOf<ChartDrawing?>(null) }

    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The current timeframe is matched by exact string, so a value outside this list
            // highlights nothing.
            CHART_TIMEFRAMES.forEach { tf ->
                Text(
                    tf, fontSize = 12.sp, modifier = Modifier.clickable { onTimeframeChange(tf) },
                    color = if (tf == timeframe) RiverColors.textPrimary else RiverColors.textMuted,
                    fontWeight = if (tf == timeframe) FontWeight.Bold else FontWeight.Normal,
                )
            }
            Text("Settings", fontSize = 12.sp, color = RiverColors.textSecondary, modifier = Modifier.clickable { onOpenChartSettings() })
            Text("Draw", fontSize = 12.sp, color = RiverColors.textSecondary, modifier = Modifier.clickable { onOpenDrawingTools() })
        }
        if (lastCandle != null) {
            // Percent change from the first candle's open to the newest close: an open of 100 and
            // a close of 105 give 5.0, shown as "Period +5.00%". A missing first candle or a zero
            // open leaves the period part out instead of dividing by zero.
            val change = firstCandle?.open?.takeIf { it != 0.0 }?.let { (lastCandle.close - it) / it * 100.0 }
            Text(
                "O ${ChartIndicators.formatPrice(lastCandle.open)}  H ${ChartIndicators.formatPrice(lastCandle.high)}  " +
                    "L ${ChartIndicators.formatPrice(lastCandle.low)}  C ${ChartIndicators.formatPrice(lastCandle.close)}" +
                    (change?.let { String.format(Locale.US, "  Period %+.2f%%", it) } ?: ""),
                fontSize = 10.sp, color = RiverColors.textMuted, modifier = Modifier.padding(horizontal = 14.dp),
            )
        }
        Box(Modifier.fillMaxWidth().height(300.dp).padding(horizontal = 14.dp), contentAlignment = Alignment.Center) {
            // The loading flag only matters when there are no candles; with data present, the
            // chart is drawn even while a reload runs.
            if (candles.isEmpty()) {
                if (loading) CircularProgressIndicator(Modifier.size(24.dp), color = RiverColors.textPrimary, strokeWidth = 2.dp)
                else Text("No chart data", fontSize = 12.sp, color = RiverColors.textMuted)
            } else {
                // Horizontal lines are stored as plain prices and turned into HORIZONTAL drawings,
                // both ends at that price, only for drawing. That keeps them apart from the list
                // of two-point drawings.
                app.market.CandlestickChart(
                    candles, Modifier.fillMaxWidth().height(300.dp), mainIndicator, drawingTool ?: DrawingTool.NONE, chartType, false,
                    subIndicator, emptyList(), {}, symbol, livePrice, null, {}, showGrid = drawerOpen,
                    drawings = drawings + horizontalLines.map { ChartDrawing(DrawingTool.HORIZONTAL, 0f, it, 0f, it) }, pending = pending,
                ) { bar, price ->
                    val first = pending.value
                    when {
                        // The horizontal tool ignores pending and adds the tapped price in a
                        // single tap.
                        drawingTool == DrawingTool.HORIZONTAL -> {
                            onHorizontalLinesChange(horizontalLines + price)
                            onMessage("Horizontal line at ${ChartIndicators.formatPrice(price)}")
                        }
                        // This is the first tap of a two-point tool: both ends sit at the tapped
                        // bar and price until the second tap.
                        first == null -> pending.value = ChartDrawing(drawingTool!!, bar, price, bar, price)
                        else -> {
                            // On the second tap, the start point comes from the pending first tap
                            // and the end point from this one. Clearing pending afterwards makes
                            // the next tap start a new drawing.
                            onDrawingsChange(drawings + ChartDrawing(first.tool, first.i1, first.p1, bar, price))
                            pending.value = null
                        }
                    }
                }
            }
        }
        // Labels come from the options themselves, so first always finds a match. The current
        // choice is known only by the label passed in.
        IndicatorRow(mainIndicatorOptions.map { it.first }, mainIndicatorLabel) { label ->
            mainIndicatorOptions.first { it.first == label }.let { onMainIndicatorChange(it.first, it.second) }
        }
        // The bold label is found by matching the current mode; if no option has that mode, no
        // label is bold.
        IndicatorRow(subIndicatorOptions.map { it.first }, subIndicatorOptions.firstOrNull { it.second == subIndicator }?.first) { label ->
            val mode = subIndicatorOptions.first { it.first == label }.second
            // Picking the shown sub-indicator again hides the panel.
            onSubIndicatorChange(if (mode == subIndicator) FillMode.NONE else mode)
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Draws a scrollable row of tappable labels and bolds each one equal to selected; a null selected
 * bolds none.
 */
@Composable
internal fun IndicatorRow(labels: List<String>, selected: String?, onPick: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        labels.forEach { label ->
            Text(
                label, fontSize = 12.sp, modifier = Modifier.clickable { onPick(label) },
                color = if (label == selected) RiverColors.textPrimary else RiverColors.textMuted,
                fontWeight = if (label == selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
