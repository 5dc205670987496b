package app.market

import android.graphics.Paint
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb

/** A chart bar, a K-line point and a data point are one candle. */
typealias ChartBar = Candle
typealias KLinePoint = Candle
typealias DataPoint = Candle

/** The main indicator over the candles is the moving-average type; the sub panel is the fill mode (NONE hides it). */
typealias MainIndicator = MovingAverageType
typealias SubIndicator = FillMode

/**
 * What the K-line shows: [visibleBars] bars (fractional while zooming), scrolled back [scrollOffset] bars from the
 * newest, the price axis zoomed by [priceScale], and the [crosshair] while a finger holds the chart.
 */
data class ChartViewport(
    @JvmField val visibleBars: Float = 60f,
    @JvmField val scrollOffset: Float = 0f,
    val priceScale: Float = 1f,
    val crosshair: CrosshairState? = null,
)

/** Colours of the K-line, packed as the drawer passes them. */
val BULLISH_COLOR: Long = a0.F_2.c(0xFF2EBD85)
val BEARISH_COLOR: Long = a0.F_2.c(0xFFF6465D)
val MA_COLORS: List<a0.s_2> = listOf(0xFFF0B90B, 0xFFB45EE8, 0xFF20D3DA).map { a0.s_2.a(a0.F_2.c(it)) }
val BOLL_COLOR: Long = a0.F_2.c(0xFFF0B90B)
val BOLL_UPPER_COLOR: Long = a0.F_2.c(0xFFB45EE8)
val BOLL_LOWER_COLOR: Long = a0.F_2.c(0xFF20D3DA)
val VWAP_COLOR: Long = a0.F_2.c(0xFFF0B90B)
val SUPERTREND_UP_COLOR: Long = BULLISH_COLOR
val SUPERTREND_DOWN_COLOR: Long = BEARISH_COLOR
val SUPPORT_COLOR: Long = BULLISH_COLOR
val RESISTANCE_COLOR: Long = BEARISH_COLOR
val SUB_PRIMARY_COLOR: Long = a0.F_2.c(0xFFF0B90B)
val SUB_SECONDARY_COLOR: Long = a0.F_2.c(0xFFB45EE8)
val KDJ_J_COLOR: Long = a0.F_2.c(0xFF20D3DA)
val MACD_DIF_COLOR: Long = a0.F_2.c(0xFFF0B90B)
val MACD_DEA_COLOR: Long = a0.F_2.c(0xFFB45EE8)

/** The chart's shared settings: the area fill's gradient. */
object ChartDefaults {
    val gradientColors: List<a0.s_2> = listOf(a0.s_2.a(a0.s_2.c(0.28f, BULLISH_COLOR)), a0.s_2.a(a0.s_2.c(0.02f, BULLISH_COLOR)))
}

/** The two-tap drawing being placed, shown faint until its second point. */
fun pendingDrawing(selected: MutableState<ChartDrawing?>): ChartDrawing? = selected.value

private val chartPaint = Paint(Paint.ANTI_ALIAS_FLAG)

/** Draws [text] with its baseline at [y], starting at [x], centred on it or ending at it; [size] and colour as given. */
fun c0.e_2.drawChartText(text: String, x: Float, y: Float, size: Float, color: Long, centered: Boolean = false, alignEnd: Boolean = false) {
    chartPaint.textSize = size
    chartPaint.color = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()
    chartPaint.textAlign = if (centered) Paint.Align.CENTER else if (alignEnd) Paint.Align.RIGHT else Paint.Align.LEFT
    scope.drawContext.canvas.nativeCanvas.drawText(text, x, y, chartPaint)
}

/** Width of [text] as drawChartText draws it at [size] (the legend's 9.5). */
fun c0.e_2.measureChartText(text: String, size: Float = 9.5f): Float {
    chartPaint.textSize = size
    return chartPaint.measureText(text)
}

/** The chart's drawing tool in use; NONE while no tool is picked. */
typealias ChartOverlay = app.chart.DrawingTool
