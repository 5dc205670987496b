package app.market

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RiverColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

/** Pixels of the price axis right of the candles and of the legend row above them, as ChartCanvasDrawer lays them out. */
private const val AXIS_WIDTH = 84f
private const val LEGEND_HEIGHT = 18f

/**
 * The K-line: [candles] drawn by [ChartCanvasDrawer] in [chartType] with the [movingAverageType] overlay and the
 * [fillMode] sub panel, the y-range and last price eased by [ChartAnimator], and up to five times under it from
 * [LabelFormatter]. A drag scrolls back through the bars, a pinch zooms, a long press shows the crosshair.
 * [currentPrice] and [selectionLabel] mark the price line. With a drawing tool in [chartOverlay] (not NONE) a tap
 * hands its bar and price to [onChartTap], and [drawings] and [pending] (a drawing's first point) are drawn.
 * [showUnpinButton], [selectedEmaPeriods], [onEmaPeriodChange], [symbol] and [onPatternClick] are the coin list's
 * (CoinDetailLazyContent's) settings, which the drawer has no use for.
 */
@Composable
fun CandlestickChart(
    candles: List<Candle>,
    modifier: Modifier,
    movingAverageType: MovingAverageType,
    chartOverlay: ChartOverlay,
    chartType: ChartType,
    showUnpinButton: Boolean,
    fillMode: FillMode,
    selectedEmaPeriods: List<Int>,
    onEmaPeriodChange: (List<Int>) -> Unit,
    symbol: String,
    currentPrice: Double?,
    selectionLabel: String?,
    onPatternClick: (app.ui.screens2.OrderBookEntry) -> Unit,
    showGrid: Boolean = true,
    drawings: List<ChartDrawing> = emptyList(),
    pending: MutableState<ChartDrawing?> = remember { mutableStateOf(null) },
    onChartTap: (bar: Float, price: Double) -> Unit = { _, _ -> },
) {
    val viewport = remember(symbol) { mutableStateOf(ChartViewport()) }
    val fixedMin = remember(candles.isEmpty()) { mutableFloatStateOf(Float.NaN) }
    val fixedMax = remember(candles.isEmpty()) { mutableFloatStateOf(Float.NaN) }
    val lastPrice = remember(symbol) { mutableFloatStateOf(Float.NaN) }
    val width = remember { mutableFloatStateOf(0f) }
    val steps = remember { mutableFloatStateOf(0f) }
    val items = rememberUpdatedState(candles)
    val labels = remember { mutableStateOf(emptyList<String>()) }
    LaunchedEffect(symbol) { ChartAnimator(viewport, items, width, fixedMin, fixedMax, lastPrice, steps).run() }
    LaunchedEffect(candles, viewport.value) {
        val daily = candles.size > 1 && candles[1].time - candles[0].time >= 86_400_000L
        val format = SimpleDateFormat(if (daily) "MM/dd" else "HH:mm", Locale.US)
        launch(block = LabelFormatter(candles, viewport, { it: List<String> -> labels.value = it }, format, null)
            as suspend CoroutineScope.() -> Unit)
    }
    val drawer = ChartCanvasDrawer(candles, fillMode, viewport, movingAverageType, currentPrice, selectionLabel, fixedMin, fixedMax,
        showGrid, chartType, lastPrice, drawings, pending)
    Column(modifier) {
        Canvas(
            Modifier.fillMaxWidth().weight(1f)
                .pointerInput(candles.size) {
                    detectHorizontalDragGestures { _, dx ->
                        val v = viewport.value
                        val slot = (size.width - AXIS_WIDTH) / v.visibleBars.coerceIn(8f, candles.size.toFloat().coerceAtLeast(8f))
                        val offset = (v.scrollOffset + dx / slot).coerceIn(0f, (candles.size - 8f).coerceAtLeast(0f))
                        viewport.value = v.copy(scrollOffset = offset, crosshair = null)
                    }
                }
                .pointerInput(candles.size) {
                    detectTransformGestures { _, _, zoom, _ ->
                        val v = viewport.value
                        viewport.value = v.copy(visibleBars = (v.visibleBars / zoom).coerceIn(8f, candles.size.toFloat().coerceAtLeast(8f)))
                    }
                }
                .pointerInput(candles, chartOverlay, fillMode) {
                    detectTapGestures(
                        onLongPress = { at ->
                            val (bar, _) = barAndPrice(at, candles, viewport.value, fixedMin.floatValue, fixedMax.floatValue, size.width, size.height, fillMode)
                            val first = (candles.size - floor(viewport.value.scrollOffset).toInt() - ceil(viewport.value.visibleBars).toInt() - 1).coerceAtLeast(0)
                            viewport.value = viewport.value.copy(crosshair = CrosshairState(Math.round(bar) - first, at.y))
                        },
                        onTap = { at ->
                            viewport.value = viewport.value.copy(crosshair = null)
                            if (chartOverlay != ChartOverlay.NONE && candles.isNotEmpty()) {
                                val (bar, price) = barAndPrice(at, candles, viewport.value, fixedMin.floatValue, fixedMax.floatValue, size.width, size.height, fillMode)
                                onChartTap(bar, price)
                            }
                        },
                    )
                },
        ) {
            steps.floatValue
            width.floatValue = size.width
            drawer(c0.e_2(this))
        }
        Row(Modifier.fillMaxWidth().padding(end = (AXIS_WIDTH / 2).dp), horizontalArrangement = Arrangement.SpaceBetween) {
            labels.value.forEach { Text(it, fontSize = 9.sp, color = RiverColors.textMuted) }
        }
    }
}

/**
 * The bar position (fractional, counted from the first candle) and the price under [at], by ChartCanvasDrawer's
 * geometry: its slot width and scroll fraction, and the eased range, or the visible bars' range where none is set.
 */
private fun barAndPrice(
    at: Offset, candles: List<Candle>, viewport: ChartViewport, fixedMin: Float, fixedMax: Float, width: Int, height: Int, sub: FillMode,
): Pair<Float, Double> {
    val chartWidth = width - AXIS_WIDTH
    val chartHeight = height - LEGEND_HEIGHT - 16f - if (sub == FillMode.NONE) 0f else 84f
    val visibleCount = viewport.visibleBars.coerceIn(8f, candles.size.toFloat().coerceAtLeast(8f))
    val slot = chartWidth / visibleCount
    val end = (candles.size - floor(viewport.scrollOffset).toInt()).coerceAtLeast(0)
    val start = (end - ceil(visibleCount).toInt() - 1).coerceAtLeast(0)
    val xOffset = viewport.scrollOffset % 1f * slot - (end - start - ceil(visibleCount).toInt()) * slot - slot * 1.4f
    val bar = (at.x - xOffset - slot / 2f) / slot + start
    val visible = candles.subList(start, end)
    val low = if (fixedMin.isNaN()) visible.minOfOrNull { it.low } ?: 0.0 else fixedMin.toDouble()
    val high = if (fixedMax.isNaN()) visible.maxOfOrNull { it.high } ?: 1.0 else fixedMax.toDouble()
    val price = (1.0 - (at.y - LEGEND_HEIGHT) / chartHeight) * (high - low) + low
    return bar to price
}
