package app.ui.screens2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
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
import kotlin.math.sqrt

/** Bars shown at once: the newest ones. */
private const val VISIBLE_BARS = 60
private val CHART_TIMEFRAMES = listOf("1m", "15m", "1h", "4h", "1D", "1w")

/**
 * The coin page's K-line: timeframe row, candles in the chosen style with grid, live price, the
 * MA/EMA/BOLL overlay, the volume panel, horizontal lines and two-tap drawings, and the
 * indicator pickers below.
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
    val visible = candles.takeLast(VISIBLE_BARS)
    val offset = candles.size - visible.size
    val lo = visible.minOfOrNull { it.low } ?: 0.0
    val hi = visible.maxOfOrNull { it.high } ?: 1.0
    val span = (hi - lo).takeIf { it > 0.0 } ?: 1.0
    // The first tap of a two-point drawing: bar index and price.
    var pending by remember(symbol, drawingTool) { mutableStateOf<Pair<Float, Double>?>(null) }

    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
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
            val change = firstCandle?.open?.takeIf { it != 0.0 }?.let { (lastCandle.close - it) / it * 100.0 }
            Text(
                "O ${ChartIndicators.formatPrice(lastCandle.open)}  H ${ChartIndicators.formatPrice(lastCandle.high)}  " +
                    "L ${ChartIndicators.formatPrice(lastCandle.low)}  C ${ChartIndicators.formatPrice(lastCandle.close)}" +
                    (change?.let { String.format(Locale.US, "  Period %+.2f%%", it) } ?: ""),
                fontSize = 10.sp, color = RiverColors.textMuted, modifier = Modifier.padding(horizontal = 14.dp),
            )
        }
        Box(Modifier.fillMaxWidth().height(300.dp).padding(horizontal = 14.dp), contentAlignment = Alignment.Center) {
            if (visible.isEmpty()) {
                if (loading) CircularProgressIndicator(Modifier.size(24.dp), color = RiverColors.textPrimary, strokeWidth = 2.dp)
                else Text("No chart data", fontSize = 12.sp, color = RiverColors.textMuted)
            } else {
                Canvas(
                    Modifier.fillMaxWidth().height(300.dp).pointerInput(drawingTool, visible) {
                        detectTapGestures { tap ->
                            val tool = drawingTool ?: return@detectTapGestures
                            val mainHeight = size.height * if (subIndicator == FillMode.VOL) 0.78f else 1f
                            val index = offset + tap.x / size.width * visible.size - 0.5f
                            val price = hi - (tap.y / mainHeight) * span
                            val first = pending
                            when {
                                tool == DrawingTool.HORIZONTAL -> {
                                    onHorizontalLinesChange(horizontalLines + price)
                                    onMessage("Horizontal line at ${ChartIndicators.formatPrice(price)}")
                                }
                                first == null -> pending = index to price
                                else -> {
                                    onDrawingsChange(drawings + ChartDrawing(tool, first.first, first.second, index, price))
                                    pending = null
                                }
                            }
                        }
                    },
                ) {
                    val mainHeight = size.height * if (subIndicator == FillMode.VOL) 0.78f else 1f
                    val slot = size.width / visible.size
                    fun y(p: Double) = ((hi - p) / span * mainHeight).toFloat()
                    fun x(index: Float) = (index - offset + 0.5f) * slot
                    if (drawerOpen) {
                        for (k in 1..3) drawLine(RiverColors.divider, Offset(0f, mainHeight * k / 4), Offset(size.width, mainHeight * k / 4))
                    }
                    val closes = Path()
                    visible.forEachIndexed { i, c ->
                        val cx = (i + 0.5f) * slot
                        val up = c.close >= c.open
                        val color = if (up) RiverColors.green else RiverColors.red
                        when (chartType) {
                            ChartType.LINE, ChartType.AREA ->
                                if (i == 0) closes.moveTo(cx, y(c.close)) else closes.lineTo(cx, y(c.close))
                            ChartType.BAR -> {
                                drawLine(color, Offset(cx, y(c.high)), Offset(cx, y(c.low)))
                                drawLine(color, Offset(cx - slot / 3, y(c.open)), Offset(cx, y(c.open)))
                                drawLine(color, Offset(cx, y(c.close)), Offset(cx + slot / 3, y(c.close)))
                            }
                            else -> {
                                drawLine(color, Offset(cx, y(c.high)), Offset(cx, y(c.low)))
                                val top = y(maxOf(c.open, c.close))
                                val body = Size(slot * 0.7f, (y(minOf(c.open, c.close)) - top).coerceAtLeast(1f))
                                val style = if (chartType == ChartType.HOLLOW && up) Stroke(1f) else androidx.compose.ui.graphics.drawscope.Fill
                                drawRect(color, Offset(cx - body.width / 2, top), body, style = style)
                            }
                        }
                    }
                    if (chartType == ChartType.LINE || chartType == ChartType.AREA) {
                        drawPath(closes, RiverColors.textPrimary, style = Stroke(2f))
                        if (chartType == ChartType.AREA) {
                            closes.lineTo(size.width - slot / 2, mainHeight); closes.lineTo(slot / 2, mainHeight); closes.close()
                            drawPath(closes, RiverColors.textPrimary.copy(alpha = 0.12f))
                        }
                    }
                    overlay(candles, mainIndicator).forEach { (series, color) ->
                        var prev: Offset? = null
                        for (i in offset until candles.size) {
                            val v = series[i] ?: continue
                            val p = Offset(x(i.toFloat()), y(v))
                            prev?.let { drawLine(color, it, p, strokeWidth = 1.5f) }
                            prev = p
                        }
                    }
                    if (subIndicator == FillMode.VOL) {
                        val maxVol = visible.maxOf { it.volume }.takeIf { it > 0.0 } ?: 1.0
                        visible.forEachIndexed { i, c ->
                            val h = ((size.height - mainHeight - 4f) * c.volume / maxVol).toFloat()
                            val color = if (c.close >= c.open) RiverColors.green else RiverColors.red
                            drawRect(color.copy(alpha = 0.6f), Offset(i * slot + slot * 0.15f, size.height - h), Size(slot * 0.7f, h))
                        }
                    }
                    val dash = PathEffect.dashPathEffect(floatArrayOf(8f, 6f))
                    horizontalLines.forEach { drawLine(Color(0xFFF0B90B), Offset(0f, y(it)), Offset(size.width, y(it)), pathEffect = dash) }
                    livePrice?.let { drawLine(RiverColors.textSecondary, Offset(0f, y(it)), Offset(size.width, y(it)), pathEffect = dash) }
                    drawings.forEach { d ->
                        val a = Offset(x(d.i1), y(d.p1))
                        val b = Offset(x(d.i2), y(d.p2))
                        when (d.tool) {
                            DrawingTool.RAY -> {
                                val dx = (b.x - a.x).takeIf { it != 0f } ?: 1f
                                drawLine(Color(0xFF20D3DA), a, Offset(size.width, a.y + (b.y - a.y) * (size.width - a.x) / dx))
                            }
                            DrawingTool.FIB -> listOf(0.0, 0.236, 0.382, 0.5, 0.618, 1.0).forEach { r ->
                                val py = y(d.p1 + (d.p2 - d.p1) * r)
                                drawLine(Color(0xFF20D3DA), Offset(minOf(a.x, b.x), py), Offset(size.width, py))
                            }
                            else -> drawLine(Color(0xFF20D3DA), a, b, strokeWidth = 2f)
                        }
                    }
                }
            }
        }
        IndicatorRow(mainIndicatorOptions.map { it.first }, mainIndicatorLabel) { label ->
            mainIndicatorOptions.first { it.first == label }.let { onMainIndicatorChange(it.first, it.second) }
        }
        IndicatorRow(subIndicatorOptions.map { it.first }, subIndicatorOptions.firstOrNull { it.second == subIndicator }?.first) { label ->
            val mode = subIndicatorOptions.first { it.first == label }.second
            // Picking the shown sub-indicator again hides the panel.
            onSubIndicatorChange(if (mode == subIndicator) FillMode.NONE else mode)
        }
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
private fun IndicatorRow(labels: List<String>, selected: String?, onPick: (String) -> Unit) {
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

/**
 * Overlay lines over the whole candle list, indexed like it (null before a line has enough bars):
 * MA 7/25, EMA 12/26, BOLL 20 with bands of two standard deviations. The other types draw none.
 */
internal fun overlay(candles: List<Candle>, type: MovingAverageType): List<Pair<List<Double?>, Color>> {
    val closes = candles.map { it.close }
    fun sma(n: Int) = closes.indices.map { i -> if (i + 1 < n) null else closes.subList(i + 1 - n, i + 1).average() }
    fun ema(n: Int): List<Double?> {
        val k = 2.0 / (n + 1)
        var e = 0.0
        return closes.mapIndexed { i, c ->
            e = if (i == 0) c else c * k + e * (1 - k)
            if (i + 1 < n) null else e
        }
    }
    return when (type) {
        MovingAverageType.MA -> listOf(sma(7) to Color(0xFFF0B90B), sma(25) to Color(0xFFB45EE8))
        MovingAverageType.EMA -> listOf(ema(12) to Color(0xFFF0B90B), ema(26) to Color(0xFFB45EE8))
        MovingAverageType.BOLL -> {
            val mid = sma(20)
            val dev = closes.indices.map { i ->
                mid[i]?.let { m -> sqrt(closes.subList(i - 19, i + 1).sumOf { (it - m) * (it - m) } / 20) }
            }
            val upper = mid.indices.map { i -> mid[i]?.let { it + 2 * dev[i]!! } }
            val lower = mid.indices.map { i -> mid[i]?.let { it - 2 * dev[i]!! } }
            listOf(mid to Color(0xFFF0B90B), upper to Color(0xFFB45EE8), lower to Color(0xFF20D3DA))
        }
        else -> emptyList()
    }
}
