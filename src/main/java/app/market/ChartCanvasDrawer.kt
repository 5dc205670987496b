/*
 * Draws a price chart for the bars the viewport currently shows, with one optional main-chart
 * indicator, one optional sub-indicator panel, user drawings and a crosshair. invoke picks the
 * visible slice of candles and a price scale, then renders in layers: grid, watermark, indicator
 * overlays, candles or line, and drawings, all clipped to the main area. After that come the sub
 * panel with its own clip, and finally the unclipped high/low markers, axis labels, current-price
 * line, crosshair and legend. Every x and y goes through the companion helpers slotX, drawingX,
 * priceToY and subValueToY, so all layers of one frame share the same xOffset, slotWidth, minPrice
 * and priceRange. Viewport, fixed bounds and the last-price override are read from their state
 * holders on each call.
 */
package app.market

import android.graphics.DashPathEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.chart.DrawingTool
import app.market.ChartIndicators.formatPrice
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Implements the function type (c0.e_2) -> Unit, so an instance can be passed wherever that type
 * is taken. It keeps no mutable fields of its own; the MutableState and MutableFloatState holders
 * are only read.
 */
class ChartCanvasDrawer(
    private val candles: List<KLinePoint>,
    private val subIndicator: SubIndicator,
    private val viewport: MutableState<ChartViewport>,
    private val mainIndicator: MainIndicator,
    private val highlightPrice: Double?,
    private val highlightLabel: String?,
    private val fixedMinValue: MutableFloatState,
    private val fixedMaxValue: MutableFloatState,
    private val showGrid: Boolean,
    private val chartType: ChartType,
    private val lastPriceOverride: MutableFloatState, // Replaces the close of the newest candle when set
    private val drawings: List<ChartDrawing>,
    private val selectedDrawing: MutableState<ChartDrawing?>,
) : (c0.e_2) -> Unit {

    /**
     * Returns before drawing anything when there are no candles, when the computed area has no
     * positive width or height, or when the visible slice is empty. Layer order matters here:
     * anything drawn later paints over earlier layers.
     */
    override fun invoke(canvas: c0.e_2) {
        if (candles.isEmpty()) return

        // Dynamic Layout Calculation
        val chartWidth = Z.f_2.d(canvas.f()) - 84f
        // The sub panel is 74 px tall, with 10 px of padding above it, and both are 0 when no sub
        // indicator is selected.
        val subHeight = if (subIndicator == SubIndicator.NONE) 0f else 74f
        val subPadding = if (subHeight > 0f) 10f else 0f

        // chartWidth above keeps 84 px free on the right for the axis labels at chartWidth + 5 and
        // the 95 px price box that starts at chartWidth - 15. The height subtracts 18 px at the
        // top, where the main area begins (see priceToY), and 16 px at the bottom. Example: a
        // height of 400 with a sub panel gives 400 - 18 - 16 - 74 - 10 = 282.
        val chartHeight = Z.f_2.b(canvas.f()) - 18f - 16f - subHeight - subPadding

        // Returns on tiny canvases, which also keeps slotWidth and the price-to-pixel scale
        // positive.
        if (chartWidth <= 0f || chartHeight <= 0f) return

        val viewportState = viewport.value
        // Clamps the zoom to between 8 bars and the candle count. The max(8, size) keeps the upper
        // bound at least 8, so coerceIn has a valid range when there are fewer than 8 candles.
        // Example: with 5 candles, visibleCount is 8, and the 5 bars fill only part of the width.
        val visibleCount = viewportState.visibleBars.coerceIn(8f, max(8f, candles.size.toFloat()))
        // Example: chartWidth 600 with visibleCount 60 gives slots 10 px wide.
        val slotWidth = chartWidth / visibleCount
        // endIndex is exclusive. scrollOffset counts bars scrolled back from the newest, floored,
        // so 2.7 hides the two newest candles. Scrolling past the whole history gives 0, which
        // leads to the empty-slice return below.
        val endIndex = (candles.size - floor(viewportState.scrollOffset).toInt()).coerceAtLeast(0)
        // Rounds a fractional zoom up, so the slice always covers the whole width.
        val visibleCeil = ceil(visibleCount).toInt()
        // Add 1 extra bar to handle scrolling edges (partial bars at left)
        val startIndex = (endIndex - visibleCeil - 1).coerceAtLeast(0)
        // subList gives a view of the list, indexed locally from 0. Indicator series are indexed
        // with absolute candle indices, and index - startIndex converts one to the other.
        val visible = candles.subList(startIndex, endIndex)
        // Empty when endIndex is 0, that is, when everything has been scrolled off.
        if (visible.isEmpty()) return

        // Fractional offset for smooth scrolling
        val fraction = viewportState.scrollOffset % 1f
        // Moves the whole series 1.4 slots to the left.
        val startPadding = slotWidth * 1.4f
        // The slice normally holds visibleCeil + 1 bars, so the middle term is one slot and pushes
        // the extra bar off the left edge. Near the oldest data the slice is shorter and the term
        // turns negative, shifting bars right. Example: slot 10, fraction 0.5, 61 visible bars,
        // visibleCeil 60 gives xOffset = 5 - 10 - 14 = -19. Local bar 0 then centres at -14
        // (hidden), and bar 60 centres at 586, inside a 600 px width.
        val xOffset = fraction * slotWidth - (visible.size - visibleCeil) * slotWidth - startPadding

        // These extremes include the extra partly hidden bar on the left.
        val minLow = visible.minOf { it.low }
        val maxHigh = visible.maxOf { it.high }
        // Because the comparison is strict, ties keep the earliest (leftmost) bar for the high and
        // low markers.
        var maxHighIndex = 0
        var minLowIndex = 0
        for (index in 1 until visible.size) {
            if (visible[index].high > visible[maxHighIndex].high) maxHighIndex = index
            if (visible[index].low < visible[minLowIndex].low) minLowIndex = index
        }
        var minPrice: Double
        var maxPrice: Double

        // Uses the fixed bounds only when both are set; NaN in either one means auto-scale.
        if (!fixedMinValue.floatValue.isNaN() && !fixedMaxValue.floatValue.isNaN()) {
            // Use fixed values for normalization
            minPrice = fixedMinValue.floatValue.toDouble()
            maxPrice = fixedMaxValue.floatValue.toDouble()
        } else {
            // Auto-scale based on visible data, widened or narrowed by the price zoom.
            val mid = (minLow + maxHigh) / 2.0
            // When every high and low are equal, the half-range would be 0, so it falls back to
            // 1.0 to keep the scale finite.
            val half = ((maxHigh - minLow) / 2.0).takeIf { it != 0.0 } ?: 1.0
            // A priceScale above 1 narrows the range (zoom in), and one below 1 widens it, clamped
            // to 0.5..3. Example: low 90 and high 110 give mid 100 and half 10. A scale of 2 shows
            // 95..105 and clips the extremes; a scale of 0.5 shows 80..120.
            val paddedHalf = half / viewportState.priceScale.coerceIn(0.5f, 3.0f)
            minPrice = mid - paddedHalf
            maxPrice = mid + paddedHalf
        }

        // Only the selected main indicator is computed; the others stay null. Each series covers
        // the full candle list, so values before startIndex are available to the indicators' own
        // calculations, and lookups below use absolute indices.
        val maLines =
            if (mainIndicator == MainIndicator.MA) {
                mapOf(
                    5 to simpleMovingAverage(5, candles),
                    10 to simpleMovingAverage(10, candles),
                    20 to simpleMovingAverage(20, candles),
                )
            } else {
                null
            }
        val emaLines =
            if (mainIndicator == MainIndicator.EMA) {
                mapOf(
                    5 to exponentialMovingAverage(5, candles),
                    10 to exponentialMovingAverage(10, candles),
                    20 to exponentialMovingAverage(20, candles),
                )
            } else {
                null
            }
        val bands =
            if (mainIndicator == MainIndicator.BOLL) {
                bollingerBands(candles)
            } else {
                null
            }
        val sar =
            if (mainIndicator == MainIndicator.SAR) {
                parabolicSar(candles)
            } else {
                null
            }
        val vwap =
            if (mainIndicator == MainIndicator.VWAP) {
                volumeWeightedAveragePrice(candles)
            } else {
                null
            }
        val superTrend =
            if (mainIndicator == MainIndicator.SUPERTREND) {
                superTrendSeries(candles)
            } else {
                null
            }
        val support =
            if (mainIndicator == MainIndicator.SR) {
                // Uses only the candles up to the right edge of the view, ignoring bars scrolled
                // off to the right. first is used as resistance and second as support, both here
                // and in the legend.
                supportResistance(candles.subList(0, endIndex))
            } else {
                null
            }

        // These widenings run after both the auto-scale and the fixed-bounds branches, so an
        // indicator value outside the fixed bounds still stretches the scale to keep its line on
        // screen.
        if (mainIndicator == MainIndicator.SUPERTREND) {
            superTrend?.let { values ->
                for (index in startIndex until endIndex) {
                    val point = values.getOrNull(index) ?: continue
                    if (point.v > maxPrice) maxPrice = point.v
                    if (point.v < minPrice) minPrice = point.v
                }
            }
        }
        // Widens only as far as the support and resistance levels themselves.
        if (mainIndicator == MainIndicator.SR) {
            support?.let { range ->
                if (range.second < minPrice) minPrice = range.second
                if (range.first > maxPrice) maxPrice = range.first
            }
        }
        // Includes the upper and lower bands of every visible bar, so the whole band envelope
        // fits.
        if (mainIndicator == MainIndicator.BOLL) {
            bands?.let { values ->
                for (index in startIndex until endIndex) {
                    val point = values.getOrNull(index) ?: continue
                    if (point.u > maxPrice) maxPrice = point.u
                    if (point.l < minPrice) minPrice = point.l
                }
            }
        }
        // Indices with no value are skipped.
        if (mainIndicator == MainIndicator.VWAP) {
            vwap?.let { values ->
                for (index in startIndex until endIndex) {
                    val value = values.getOrNull(index) ?: continue
                    if (value > maxPrice) maxPrice = value
                    if (value < minPrice) minPrice = value
                }
            }
        }

        // Guards against equal fixed bounds, since priceToY divides by this range.
        val priceRange = (maxPrice - minPrice).takeIf { it != 0.0 } ?: 1.0
        // Bodies take 82% of the slot and never fall below 1.5 px, even when zoomed far out.
        val bodyWidth = (slotWidth * 0.82f).coerceAtLeast(1.5f)
        // Example: 10 px slots give 1.6 px wicks; 4 px slots clamp up to 1.25; 30 px slots clamp
        // down to 2.5.
        val wickWidth = (slotWidth * 0.16f).coerceIn(1.25f, 2.5f)
        // The main area runs from y 18 to chartBottom; the sub panel and the final overlays are
        // placed relative to it.
        val chartBottom = chartHeight + 18f

        // Is the last candle in this slice the absolute last candle in the list?
        val isLastSliceTheEnd = (endIndex == candles.size)

        // Clip everything of the main chart to its area
        val drawContext = canvas.b0()
        // The value from u() is handed back to Q at 453, and s().i() at 181 is paired with s().r()
        // at 452. Everything drawn between them, drawings included, lies within the main-area
        // bounds passed to p.
        val previousSize = drawContext.u()
        drawContext.s().i()
        (drawContext.e as c0.c_2).p(0f, 18f, chartWidth, chartBottom, 1)

        // Draw Grid
        if (showGrid) {
            // Grid lines sit at the same five price levels as the axis labels drawn later.
            val gridColor = a0.s_2.c(0.05f, a0.F_2.w())
            // i / 4.0 steps down from maxPrice in quarters, so the lines fall at the top, the
            // three quarter marks and the bottom of the range.
            for (i in 0 until 5) {
                val y = priceToY(minPrice, priceRange, chartHeight, maxPrice - i / 4.0 * priceRange)
                c0.e_2.D(canvas, gridColor, P.b_2.o(0f, y), P.b_2.o(chartWidth, y), 1f, 0, null, 496)
            }
        }

        // Watermark
        canvas.drawChartText(
            "EXAMPLEX",
            chartWidth / 2f,
            chartHeight / 2f + 18f,
            22f,
            a0.s_2.c(0.06f, a0.F_2.w()),
            centered = true,
        )

        // The three bands are drawn as separate paths in upper, middle, lower order, each skipping
        // bars without a value.
        if (mainIndicator == MainIndicator.BOLL && bands != null) {
            c0.e_2.j(
                canvas,
                buildPricePath(startIndex, endIndex, xOffset, slotWidth, minPrice, priceRange, chartHeight) { bands.getOrNull(it)?.u },
                BOLL_UPPER_COLOR,
                c0.i_2(0, 0, 1.1f, 0f, 30),
                52,
            )
            c0.e_2.j(
                canvas,
                buildPricePath(startIndex, endIndex, xOffset, slotWidth, minPrice, priceRange, chartHeight) { bands.getOrNull(it)?.m },
                BOLL_COLOR,
                c0.i_2(0, 0, 1.1f, 0f, 30),
                52,
            )
            c0.e_2.j(
                canvas,
                buildPricePath(startIndex, endIndex, xOffset, slotWidth, minPrice, priceRange, chartHeight) { bands.getOrNull(it)?.l },
                BOLL_LOWER_COLOR,
                c0.i_2(0, 0, 1.1f, 0f, 30),
                52,
            )
        }
        // MA_COLORS is indexed by position in [5, 10, 20]. The !! cannot fail, because maLines was
        // built with exactly these keys.
        if (mainIndicator == MainIndicator.MA && maLines != null) {
            listOf(5, 10, 20).forEachIndexed { index, period ->
                val values = maLines[period]!!
                c0.e_2.j(
                    canvas,
                    buildPricePath(startIndex, endIndex, xOffset, slotWidth, minPrice, priceRange, chartHeight) { values.getOrNull(it) },
                    MA_COLORS[index].a,
                    c0.i_2(0, 0, 2f, 0f, 30),
                    52,
                )
            }
        }
        if (mainIndicator == MainIndicator.EMA && emaLines != null) {
            listOf(5, 10, 20).forEachIndexed { index, period ->
                val values = emaLines[period]!!
                c0.e_2.j(
                    canvas,
                    buildPricePath(startIndex, endIndex, xOffset, slotWidth, minPrice, priceRange, chartHeight) { values.getOrNull(it) },
                    MA_COLORS[index].a,
                    c0.i_2(0, 0, 2f, 0f, 30),
                    52,
                )
            }
        }
        if (mainIndicator == MainIndicator.VWAP && vwap != null) {
            c0.e_2.j(
                canvas,
                buildPricePath(startIndex, endIndex, xOffset, slotWidth, minPrice, priceRange, chartHeight) { vwap.getOrNull(it) },
                VWAP_COLOR,
                c0.i_2(0, 0, 2f, 0f, 30),
                52,
            )
        }
        // Draws one dot per visible bar that has a SAR value, coloured by that point's bullish
        // flag.
        if (mainIndicator == MainIndicator.SAR && sar != null) {
            for (index in startIndex until endIndex) {
                val point = sar.getOrNull(index) ?: continue
                // index - startIndex turns the absolute index into the local slot used by slotX.
                val x = slotX(xOffset, slotWidth, index - startIndex)
                val y = priceToY(minPrice, priceRange, chartHeight, point.v)
                val color = if (point.bullish) BULLISH_COLOR else BEARISH_COLOR
                c0.e_2.d0(canvas, color, 2f, P.b_2.o(x, y), null, 120)
            }
        }
        // previous and previousUp carry the last drawn point, so a bar with no value is bridged by
        // the next segment.
        if (mainIndicator == MainIndicator.SUPERTREND && superTrend != null) {
            var previousUp = true
            var previous: Z.c_2? = null
            for (index in startIndex until endIndex) {
                val point = superTrend.getOrNull(index) ?: continue
                val current = P.b_2.o(
                    slotX(xOffset, slotWidth, index - startIndex),
                    priceToY(minPrice, priceRange, chartHeight, point.v),
                )
                val isUp = point.up
                // Only connect points that stay on the same side of the trend
                if (previous != null && isUp == previousUp) {
                    val color = if (isUp) SUPERTREND_UP_COLOR else SUPERTREND_DOWN_COLOR
                    c0.e_2.D(canvas, color, previous.k(), current, 2f, 0, null, 496)
                }
                previous = Z.c_2.a(current)
                previousUp = isUp
            }
        }
        // Support and resistance are dashed lines across the full main-area width.
        if (mainIndicator == MainIndicator.SR && support != null) {
            val supportY = priceToY(minPrice, priceRange, chartHeight, support.second)
            val resistanceY = priceToY(minPrice, priceRange, chartHeight, support.first)
            c0.e_2.D(
                canvas,
                SUPPORT_COLOR,
                P.b_2.o(0f, supportY),
                P.b_2.o(chartWidth, supportY),
                1.2f,
                0,
                a0.i_2(DashPathEffect(floatArrayOf(6f, 4f), 0f)),
                464,
            )
            c0.e_2.D(
                canvas,
                RESISTANCE_COLOR,
                P.b_2.o(0f, resistanceY),
                P.b_2.o(chartWidth, resistanceY),
                1.2f,
                0,
                a0.i_2(DashPathEffect(floatArrayOf(6f, 4f), 0f)),
                464,
            )
        }

        // Candle drawing starts here.
        val isLineOrArea = chartType == ChartType.LINE || chartType == ChartType.AREA

        // Every chart type except LINE and AREA draws one glyph per bar: OHLC bars for BAR, bodies
        // with wicks for the rest.
        if (!isLineOrArea) {
            for (i in visible.indices) {
                val candle = visible[i]

                // The live override only affects the newest candle, and only when the slice
                // reaches the end of the list; once scrolled back, stored closes are used.
                val priceForDrawing = if (isLastSliceTheEnd && i == visible.lastIndex) {
                    if (!lastPriceOverride.floatValue.isNaN()) lastPriceOverride.floatValue.toDouble()
                    else candle.close
                } else candle.close

                // Rounds the centre and adds half a pixel, so bars land on a consistent pixel
                // grid.
                val x = round(slotX(xOffset, slotWidth, i)) + 0.5f
                // Direction is judged against the override price, so a live price can recolour the
                // newest candle.
                val bullish = priceForDrawing >= candle.open
                val color = if (bullish) BULLISH_COLOR else BEARISH_COLOR

                // BAR draws a vertical high-low line with the open tick to the left and the close
                // tick to the right.
                if (chartType == ChartType.BAR) {
                    c0.e_2.D(
                        canvas,
                        color,
                        P.b_2.o(x, priceToY(minPrice, priceRange, chartHeight, candle.high)),
                        P.b_2.o(x, priceToY(minPrice, priceRange, chartHeight, candle.low)),
                        wickWidth,
                        0,
                        null,
                        496,
                    )
                    // Both ticks are half a body width long.
                    val halfWidth = bodyWidth / 2f
                    // Open tick to the left, close tick to the right
                    c0.e_2.D(
                        canvas,
                        color,
                        P.b_2.o(x - halfWidth, priceToY(minPrice, priceRange, chartHeight, candle.open)),
                        P.b_2.o(x, priceToY(minPrice, priceRange, chartHeight, candle.open)),
                        wickWidth,
                        0,
                        null,
                        496,
                    )
                    c0.e_2.D(
                        canvas,
                        color,
                        P.b_2.o(x, priceToY(minPrice, priceRange, chartHeight, priceForDrawing)),
                        P.b_2.o(x + halfWidth, priceToY(minPrice, priceRange, chartHeight, priceForDrawing)),
                        wickWidth,
                        0,
                        null,
                        496,
                    )
                } else {
                    // The wick spans the override price as well, so a live price beyond the stored
                    // high or low stays connected to the body.
                    c0.e_2.D(
                        canvas,
                        color,
                        P.b_2.o(x, priceToY(minPrice, priceRange, chartHeight, max(candle.high, priceForDrawing))),
                        P.b_2.o(x, priceToY(minPrice, priceRange, chartHeight, min(candle.low, priceForDrawing))),
                        wickWidth,
                        0,
                        null,
                        496,
                    )
                    // y grows downward, so the higher of open and close gives the smaller y, which
                    // becomes the body top.
                    val bodyTop = priceToY(minPrice, priceRange, chartHeight, max(candle.open, priceForDrawing))
                    val bodyBottom = priceToY(minPrice, priceRange, chartHeight, min(candle.open, priceForDrawing))
                    val bodyLeft = round(x - bodyWidth / 2f)
                    val bodyRectWidth = max(1f, round(bodyWidth))
                    // Bodies get at least 1.5 px, so a candle whose open equals its close still
                    // shows.
                    val bodyRectHeight = max(1.5f, bodyBottom - bodyTop)
                    // Bullish HOLLOW bodies pass a c0.i_2 argument; bearish HOLLOW bodies and
                    // every other type pass null.
                    if (chartType == ChartType.HOLLOW && bullish) {
                        c0.e_2.K(
                            canvas,
                            color,
                            P.b_2.o(bodyLeft, bodyTop),
                            P.e_2.h(bodyRectWidth, bodyRectHeight),
                            0f,
                            c0.i_2(0, 0, 1.2f, 0f, 30),
                            104,
                        )
                    } else {
                        c0.e_2.K(
                            canvas,
                            color,
                            P.b_2.o(bodyLeft, bodyTop),
                            P.e_2.h(bodyRectWidth, bodyRectHeight),
                            0f,
                            null,
                            120,
                        )
                    }
                }
            }
        } else {
            // For LINE and AREA, a single path runs through the closes, with the newest point
            // using the override rule above.
            val linePath = a0.F_2.g()
            for (i in visible.indices) {
                val x = slotX(xOffset, slotWidth, i)
                val candle = visible[i]
                val priceForDrawing = if (isLastSliceTheEnd && i == visible.lastIndex) {
                    if (!lastPriceOverride.floatValue.isNaN()) lastPriceOverride.floatValue.toDouble()
                    else candle.close
                } else candle.close
                val y = priceToY(minPrice, priceRange, chartHeight, priceForDrawing)
                // The first point goes through f and every later one through e, the same pattern
                // the path builders in the companion use.
                if (i == 0) {
                    linePath.f(x, y)
                } else {
                    linePath.e(x, y)
                }
            }
            // Copies the line path and closes it down to chartBottom, under the last point and
            // then under the first, giving a region for the fill.
            if (chartType == ChartType.AREA) {
                val fillPath = a0.F_2.g()
                a0.E_2.a(fillPath, linePath)
                fillPath.e(slotX(xOffset, slotWidth, visible.lastIndex), chartBottom)
                fillPath.e(slotX(xOffset, slotWidth, 0), chartBottom)
                fillPath.c()
                // The fill uses BULLISH_COLOR at 0.28 and 0.02 alpha, positioned between 18f and
                // chartBottom, the top and bottom of the main area.
                c0.e_2.N(
                    canvas,
                    fillPath,
                    l3.e_2.o(
                        listOf(
                            a0.s_2.a(a0.s_2.c(0.28f, BULLISH_COLOR)),
                            a0.s_2.a(a0.s_2.c(0.02f, BULLISH_COLOR)),
                        ),
                        18f,
                        chartBottom,
                        8,
                    ),
                    0f,
                    null,
                    60,
                )
            }
            // The line is drawn after the fill so it sits on top of it.
            c0.e_2.j(canvas, linePath, BULLISH_COLOR, c0.i_2(0, 0, 1.8f, 0f, 30), 52)
        }

        // Ratios measured down from the higher anchor price: 0.0 maps to the high and 1.0 to the
        // low (see drawDrawing).
        val fibLevels = listOf(0.0, 0.236, 0.382, 0.5, 0.618, 0.786, 1.0)
        val drawingColor = a0.F_2.c(0xFF00B7D4L)
        // Saved drawings are drawn at 0.95 alpha; whatever pendingDrawing returns for
        // selectedDrawing follows at 0.6, so it sits above them and appears fainter.
        for (drawing in drawings) {
            drawDrawing(drawingColor, canvas, chartWidth, fibLevels, minPrice, priceRange, chartHeight, xOffset, startIndex, slotWidth, drawing, 0.95f)
        }
        val pending = pendingDrawing(selectedDrawing)
        if (pending != null) {
            drawDrawing(drawingColor, canvas, chartWidth, fibLevels, minPrice, priceRange, chartHeight, xOffset, startIndex, slotWidth, pending, 0.6f)
        }

        // Closes the pair opened at 181 before anything outside the main area is drawn.
        drawContext.s().r()
        drawContext.Q(previousSize)

        // Example: with chartHeight 282, chartBottom is 300, the separator sits at 305, and the
        // panel spans 310 to 384, leaving the 16 px bottom margin of a 400 px canvas.
        if (subIndicator != SubIndicator.NONE) {
            val subTop = chartBottom + subPadding
            val subBottom = subTop + subHeight
            val separatorY = subTop - subPadding / 2f
            c0.e_2.D(
                canvas,
                a0.s_2.c(0.08f, a0.F_2.w()),
                P.b_2.o(0f, separatorY),
                P.b_2.o(chartWidth, separatorY),
                1f,
                0,
                null,
                496,
            )
            // Each branch writes its own legend text here. The legend is drawn at 616, after the
            // panel state is restored.
            val legend = StringBuilder()
            val subContext = canvas.b0()
            val subPreviousSize = subContext.u()
            subContext.s().i()
            (subContext.e as c0.c_2).p(0f, subTop, chartWidth, subBottom, 1)
            when (subIndicator) {
                SubIndicator.VOL -> {
                    // Volumes are scaled to the largest volume in the slice, so the tallest
                    // visible bar fills the panel.
                    val volumes = (startIndex until endIndex).map { candles[it].volume }
                    // The 1e-9 floor prevents division by zero when every visible volume is 0.
                    val maxVolume = (volumes.maxOrNull() ?: 1.0).coerceAtLeast(1e-9)
                    for (index in startIndex until endIndex) {
                        val candle = candles[index]
                        // Bars are at least 1 px tall. Example: volume 50 against a maximum of 200
                        // in a 74 px panel gives 18.5 px.
                        val barHeight = (candle.volume / maxVolume * subHeight).toFloat().coerceAtLeast(1f)
                        val x = round(slotX(xOffset, slotWidth, index - startIndex))
                        // Colour comes from the stored close, not the live override.
                        val color = a0.s_2.c(0.75f, if (candle.close >= candle.open) BULLISH_COLOR else BEARISH_COLOR)
                        c0.e_2.K(
                            canvas,
                            color,
                            P.b_2.o(x - bodyWidth / 2f, subBottom - barHeight),
                            P.e_2.h(max(1f, bodyWidth), barHeight),
                            0f,
                            null,
                            120,
                        )
                    }
                    // Moving average of the volume, computed on candles whose prices all carry the volume
                    val volumeCandles = candles.map {
                        KLinePoint(it.volume, it.volume, it.volume, it.volume, it.volume, it.time)
                    }
                    // The 5-bar average of those volume-only candles is drawn on the same
                    // 0..maxVolume scale as the bars, so the two line up.
                    val volumeAverage = simpleMovingAverage(5, volumeCandles)
                    c0.e_2.j(
                        canvas,
                        buildSubPath(startIndex, endIndex, xOffset, slotWidth, subTop, subHeight, 0.0, maxVolume) { volumeAverage.getOrNull(it) },
                        SUB_SECONDARY_COLOR,
                        c0.i_2(0, 0, 1.3f, 0f, 30),
                        52,
                    )
                    legend.append("VOL ")
                    // endIndex - 1 is the newest visible bar; it exists because the visible slice
                    // is not empty.
                    legend.append(formatPrice(candles[endIndex - 1].volume))
                }
                SubIndicator.MACD -> {
                    // Including 0.0 in both the low and the high keeps the zero line inside the
                    // panel, even when every value has the same sign.
                    val macd = macdSeries(candles)
                    val visibleMacd = (startIndex until endIndex).map { macd[it] }
                    val low = minOf(
                        visibleMacd.minOf { it.dif },
                        visibleMacd.minOf { it.dea },
                        visibleMacd.minOf { it.hist },
                        0.0,
                    )
                    val high = maxOf(
                        visibleMacd.maxOf { it.dif },
                        visibleMacd.maxOf { it.dea },
                        visibleMacd.maxOf { it.hist },
                        0.0,
                    )
                    // Each histogram value becomes a vertical stroke from the zero line, rising
                    // for positive values and falling for negative ones.
                    val zeroY = subValueToY(subTop, subHeight, 0.0, low, high)
                    for (index in startIndex until endIndex) {
                        val histogram = macd[index].hist
                        val x = round(slotX(xOffset, slotWidth, index - startIndex))
                        val y = subValueToY(subTop, subHeight, histogram, low, high)
                        val color = if (histogram >= 0.0) BULLISH_COLOR else BEARISH_COLOR
                        // Strokes are 70% of the body width, at least 1 px.
                        c0.e_2.D(canvas, color, P.b_2.o(x, zeroY), P.b_2.o(x, y), max(1f, 0.7f * bodyWidth), 0, null, 496)
                    }
                    c0.e_2.j(
                        canvas,
                        buildSubPath(startIndex, endIndex, xOffset, slotWidth, subTop, subHeight, low, high) { macd[it].dif },
                        MACD_DIF_COLOR,
                        c0.i_2(0, 0, 1.3f, 0f, 30),
                        52,
                    )
                    c0.e_2.j(
                        canvas,
                        buildSubPath(startIndex, endIndex, xOffset, slotWidth, subTop, subHeight, low, high) { macd[it].dea },
                        MACD_DEA_COLOR,
                        c0.i_2(0, 0, 1.3f, 0f, 30),
                        52,
                    )
                    legend.append("MACD  DIF ")
                    legend.append(formatPrice(macd[endIndex - 1].dif))
                    legend.append("  DEA ")
                    legend.append(formatPrice(macd[endIndex - 1].dea))
                }
                SubIndicator.RSI -> {
                    // RSI uses a fixed 0..100 scale, with faint guides at 30, 50 and 70.
                    val rsi = rsiSeries(candles)
                    // Guides span the full width but are clipped to the panel by the bounds set at
                    // 473.
                    for (level in listOf(30.0, 50.0, 70.0)) {
                        val y = subValueToY(subTop, subHeight, level, 0.0, 100.0)
                        c0.e_2.D(
                            canvas,
                            a0.s_2.c(0.06f, a0.F_2.w()),
                            P.b_2.o(0f, y),
                            P.b_2.o(chartWidth, y),
                            1f,
                            0,
                            null,
                            496,
                        )
                    }
                    c0.e_2.j(
                        canvas,
                        buildSubPath(startIndex, endIndex, xOffset, slotWidth, subTop, subHeight, 0.0, 100.0) { rsi[it] },
                        SUB_PRIMARY_COLOR,
                        c0.i_2(0, 0, 1.4f, 0f, 30),
                        52,
                    )
                    legend.append("RSI(14) ")
                    // Locale.US keeps the decimal point a dot whatever the device locale.
                    legend.append(String.format(Locale.US, "%.2f", rsi[endIndex - 1]))
                }
                SubIndicator.KDJ -> {
                    // All three KDJ lines share one scale, taken from the minimum and maximum
                    // across K, D and J in the slice.
                    val kdj = kdjSeries(candles)
                    val values = ArrayList<Double>()
                    for (index in startIndex until endIndex) {
                        values.addAll(listOf(kdj[index].k, kdj[index].d, kdj[index].j))
                    }
                    // min() and max() need a non-empty list; the non-empty slice guarantees at
                    // least three values.
                    val low = values.min()
                    val high = values.max()
                    c0.e_2.j(
                        canvas,
                        buildSubPath(startIndex, endIndex, xOffset, slotWidth, subTop, subHeight, low, high) { kdj[it].k },
                        SUB_PRIMARY_COLOR,
                        c0.i_2(0, 0, 1.3f, 0f, 30),
                        52,
                    )
                    c0.e_2.j(
                        canvas,
                        buildSubPath(startIndex, endIndex, xOffset, slotWidth, subTop, subHeight, low, high) { kdj[it].d },
                        SUB_SECONDARY_COLOR,
                        c0.i_2(0, 0, 1.3f, 0f, 30),
                        52,
                    )
                    c0.e_2.j(
                        canvas,
                        buildSubPath(startIndex, endIndex, xOffset, slotWidth, subTop, subHeight, low, high) { kdj[it].j },
                        KDJ_J_COLOR,
                        c0.i_2(0, 0, 1.3f, 0f, 30),
                        52,
                    )
                    val latest = kdj[endIndex - 1]
                    legend.append("KDJ  K ")
                    legend.append(String.format(Locale.US, "%.1f", latest.k))
                    legend.append("  D ")
                    legend.append(String.format(Locale.US, "%.1f", latest.d))
                    legend.append("  J ")
                    legend.append(String.format(Locale.US, "%.1f", latest.j))
                }
                else -> {}
            }
            // Closes the panel pair opened at 472.
            subContext.s().r()
            subContext.Q(subPreviousSize)
            // The legend text goes in the panel's top-left corner, 9 px below subTop.
            canvas.drawChartText(legend.toString(), 4f, subTop + 9f, 9f, a0.s_2.c(0.55f, a0.F_2.w()))
        }

        // Highest high and lowest low of the visible bars
        val highCandle = visible[maxHighIndex]
        // Indices found earlier are local to the slice, so slotX gets them directly.
        val lowCandle = visible[minLowIndex]
        val highY = priceToY(minPrice, priceRange, chartHeight, highCandle.high)
        // The marker is skipped when the extreme lies outside the main area, which can happen with
        // priceScale above 1 or with fixed bounds.
        if (18f <= highY && highY <= chartBottom) {
            val x = slotX(xOffset, slotWidth, maxHighIndex)
            val y = priceToY(minPrice, priceRange, chartHeight, highCandle.high)
            // The leader runs left from 2 px beside the bar to 16 px before it, stopping at x 2
            // near the left edge.
            val lineEnd = max(2f, x - 16f)
            c0.e_2.D(
                canvas,
                a0.s_2.c(0.5f, a0.F_2.w()),
                P.b_2.o(x - 2f, y),
                P.b_2.o(lineEnd, y),
                1f,
                0,
                null,
                496,
            )
            // When the leader ends left of x 300, the label is kept at y 40 or lower on screen;
            // otherwise it sits 3 px above the line.
            val labelY = if (lineEnd < 300f) max(y - 3f, 40f) else y - 3f
            canvas.drawChartText(
                formatPrice(highCandle.high),
                lineEnd - 3f,
                labelY,
                9.5f,
                a0.s_2.c(0.65f, a0.F_2.w()),
                alignEnd = true,
            )
        }
        // Same layout as the high marker, but the label sits 11 px below the line.
        val lowY = priceToY(minPrice, priceRange, chartHeight, lowCandle.low)
        if (18f <= lowY && lowY <= chartBottom) {
            val x = slotX(xOffset, slotWidth, minLowIndex)
            val y = priceToY(minPrice, priceRange, chartHeight, lowCandle.low)
            val lineEnd = max(2f, x - 16f)
            c0.e_2.D(
                canvas,
                a0.s_2.c(0.5f, a0.F_2.w()),
                P.b_2.o(x - 2f, y),
                P.b_2.o(lineEnd, y),
                1f,
                0,
                null,
                496,
            )
            canvas.drawChartText(
                formatPrice(lowCandle.low),
                lineEnd - 3f,
                y + 11f,
                9.5f,
                a0.s_2.c(0.65f, a0.F_2.w()),
                alignEnd = true,
            )
        }

        // Price axis labels
        for (i in 0 until 5) {
            // Same five levels as the grid. Level 0 maps to y 18, below the 24 cutoff, and level 4
            // maps to chartBottom, past chartBottom - 4, so only the three middle labels appear.
            val price = maxPrice - i / 4.0 * priceRange
            val y = priceToY(minPrice, priceRange, chartHeight, price)
            // Labels at chartWidth + 5 fall in the 84 px margin to the right of the main area.
            if (!(y < 24f) && !(y > chartBottom - 4f)) {
                canvas.drawChartText(formatPrice(price), chartWidth + 5f, y + 3f, 8.5f, a0.s_2.c(0.45f, a0.F_2.w()))
            }
        }

        // Current price line and label
        val labelX = chartWidth - 15f
        // This is the last candle of the slice, which is not the newest candle when scrolled back.
        val lastCandle = visible.last()
        // highlightPrice takes precedence; otherwise the stored close is used, not
        // lastPriceOverride.
        val currentPrice = highlightPrice ?: lastCandle.close
        // Clamped to 24..chartBottom - 6, so the line and label stay visible when the price is off
        // scale.
        val priceY = priceToY(minPrice, priceRange, chartHeight, currentPrice).coerceIn(24f, chartBottom - 6f)
        val priceText = highlightLabel ?: formatPrice(currentPrice)
        // The crosshair is ignored when its index falls outside the current slice, for example
        // after zooming.
        val crosshair = viewport.value.crosshair?.takeIf { it.idx < visible.size }
        // Move the label out of the way of the crosshair label
        val priceLabelY = if (crosshair != null && abs(crosshair.py - priceY) < 20f) 28f else priceY
        c0.e_2.D(
            canvas,
            a0.s_2.c(0.75f, a0.F_2.w()),
            P.b_2.o(0f, priceY),
            P.b_2.o(chartWidth, priceY),
            1f,
            0,
            a0.i_2(DashPathEffect(floatArrayOf(4f, 3f), 0f)),
            464,
        )
        // The box is 95 x 18 px, centred vertically on the label y, starting at labelX.
        c0.e_2.l(
            canvas,
            a0.s_2.c(0.75f, a0.F_2.w()),
            P.b_2.o(labelX, priceLabelY - 9f),
            P.e_2.h(95f, 18f),
            P.g_2.b(3f, 3f),
            c0.i_2(0, 0, 1f, 0f, 30),
            224,
        )
        // 47.5 is half the 95 px box width, so the text is centred in it.
        val labelCenterX = labelX + 47.5f
        canvas.drawChartText(priceText, labelCenterX, priceLabelY + 3f, 9f, a0.s_2.c(0.9f, a0.F_2.w()), centered = true)

        // The vertical line goes through the hovered bar's centre, and the horizontal line follows
        // the raw pointer y.
        if (crosshair != null) {
            val hoveredCandle = visible.getOrNull(crosshair.idx)
            if (hoveredCandle != null) {
                val x = slotX(xOffset, slotWidth, crosshair.idx)
                c0.e_2.D(
                    canvas,
                    a0.F_2.c(0xB4B4B4C8L),
                    P.b_2.o(x, 18f),
                    P.b_2.o(x, chartBottom),
                    1f,
                    0,
                    a0.i_2(DashPathEffect(floatArrayOf(3f, 3f), 0f)),
                    464,
                )
                c0.e_2.D(
                    canvas,
                    a0.F_2.c(0xB4B4B4C8L),
                    P.b_2.o(0f, crosshair.py),
                    P.b_2.o(chartWidth, crosshair.py),
                    1f,
                    0,
                    a0.i_2(DashPathEffect(floatArrayOf(3f, 3f), 0f)),
                    464,
                )
                // Price under the horizontal crosshair line
                val crosshairPrice = (1.0 - (crosshair.py - 18f) / chartHeight) * priceRange + minPrice
                // crosshairPrice inverts priceToY. Example: chartHeight 282, minPrice 95, range
                // 10, py 159 gives (1 - 141/282) * 10 + 95 = 100. Ranges under 10 show four
                // decimals; wider ones show a rounded integer.
                val crosshairText = if (priceRange < 10.0) {
                    String.format(Locale.US, "%.4f", crosshairPrice)
                } else {
                    crosshairPrice.roundToInt().toString()
                }
                c0.e_2.l(
                    canvas,
                    a0.s_2.c(0.75f, a0.F_2.w()),
                    P.b_2.o(labelX, crosshair.py - 9f),
                    P.e_2.h(95f, 18f),
                    P.g_2.b(3f, 3f),
                    c0.i_2(0, 0, 1f, 0f, 30),
                    224,
                )
                canvas.drawChartText(
                    crosshairText,
                    labelCenterX,
                    crosshair.py + 3f,
                    9f,
                    a0.s_2.c(0.9f, a0.F_2.w()),
                    centered = true,
                )
                // Marks the hovered bar's stored close with a dot.
                c0.e_2.d0(
                    canvas,
                    a0.F_2.w(),
                    3f,
                    P.b_2.o(x, priceToY(minPrice, priceRange, chartHeight, hoveredCandle.close)),
                    null,
                    120,
                )
            }
        }

        // The indicator legend and the hovered bar's OHLC share the top row at y 10, so only one
        // of them is shown.
        if (crosshair == null) {
            // Legend of the main indicator
            var legendItems: List<Pair<String, a0.s_2>> = emptyList()
            when (mainIndicator) {
                MainIndicator.MA -> {
                    if (maLines != null) {
                        // The MA legend reads values at the newest candle of the full list, not at
                        // the right edge of the view; "-" appears where there is no value.
                        val latestIndex = candles.size - 1
                        val ma5 = maLines[5]?.getOrNull(latestIndex)?.let { formatPrice(it) } ?: "-"
                        val ma10 = maLines[10]?.getOrNull(latestIndex)?.let { formatPrice(it) } ?: "-"
                        val ma20 = maLines[20]?.getOrNull(latestIndex)?.let { formatPrice(it) } ?: "-"
                        legendItems = listOf(
                            "MA(5): $ma5" to MA_COLORS[0],
                            "MA(10): $ma10" to MA_COLORS[1],
                            "MA(20): $ma20" to MA_COLORS[2],
                        )
                    }
                }
                MainIndicator.EMA -> {
                    if (emaLines != null) {
                        // EMA values come from the last entry of each full series.
                        legendItems = listOf(
                            "EMA(5): ${formatPrice(emaLines[5]!!.last()!!)}" to MA_COLORS[0],
                            "EMA(10): ${formatPrice(emaLines[10]!!.last()!!)}" to MA_COLORS[1],
                            "EMA(20): ${formatPrice(emaLines[20]!!.last()!!)}" to MA_COLORS[2],
                        )
                    }
                }
                MainIndicator.BOLL -> {
                    // Takes the last non-null band, skipping any trailing gaps.
                    val lastBand = bands?.lastOrNull { it != null }
                    if (lastBand != null) {
                        legendItems = listOf(
                            "U: ${formatPrice(lastBand.u)}" to a0.s_2.a(BOLL_UPPER_COLOR),
                            "M: ${formatPrice(lastBand.m)}" to a0.s_2.a(BOLL_COLOR),
                            "L: ${formatPrice(lastBand.l)}" to a0.s_2.a(BOLL_LOWER_COLOR),
                        )
                    }
                }
                MainIndicator.SAR -> {
                    val lastPoint = sar?.lastOrNull { it != null }
                    if (lastPoint != null) {
                        legendItems = listOf(
                            "SAR: ${formatPrice(lastPoint.v)}" to
                                a0.s_2.a(if (lastPoint.bullish) BULLISH_COLOR else BEARISH_COLOR),
                        )
                    }
                }
                MainIndicator.VWAP -> {
                    val lastVwap = vwap?.lastOrNull { it != null }
                    if (lastVwap != null) {
                        legendItems = listOf("VWAP: ${formatPrice(lastVwap)}" to a0.s_2.a(VWAP_COLOR))
                    }
                }
                MainIndicator.SUPERTREND -> {
                    val lastPoint = superTrend?.lastOrNull { it != null }
                    if (lastPoint != null) {
                        legendItems = listOf(
                            "SuperTrend: ${formatPrice(lastPoint.v)}" to
                                a0.s_2.a(if (lastPoint.up) SUPERTREND_UP_COLOR else SUPERTREND_DOWN_COLOR),
                        )
                    }
                }
                MainIndicator.SR -> {
                    if (support != null) {
                        legendItems = listOf(
                            "R: ${formatPrice(support.first)}" to a0.s_2.a(RESISTANCE_COLOR),
                            "S: ${formatPrice(support.second)}" to a0.s_2.a(SUPPORT_COLOR),
                        )
                    }
                }
                else -> {}
            }
            // Items are laid out left to right; each one advances by its measured width plus a 6
            // px gap.
            var legendX = 4f
            for ((label, color) in legendItems) {
                canvas.drawChartText(label, legendX, 10f, 9.5f, color.a)
                // Measuring after drawing keeps the next item's start tied to the actual width of
                // this one.
                legendX = canvas.measureChartText(label) + 6f + legendX
            }
        } else {
            val hoveredCandle = visible.getOrNull(crosshair.idx)
            if (hoveredCandle != null) {
                val bullish = hoveredCandle.close >= hoveredCandle.open
                // OHLC values are rounded to whole numbers, so fractional prices lose their
                // decimals here.
                val open = hoveredCandle.open.roundToInt()
                val high = hoveredCandle.high.roundToInt()
                val low = hoveredCandle.low.roundToInt()
                val close = hoveredCandle.close.roundToInt()
                canvas.drawChartText(
                    "O:$open H:$high L:$low C:$close",
                    4f,
                    10f,
                    9f,
                    if (bullish) BULLISH_COLOR else BEARISH_COLOR,
                )
            }
        }
    }

    /**
     * Stateless coordinate and path helpers that depend only on their arguments; invoke shares
     * them so every layer maps prices and bars the same way.
     */
    companion object {
        /** Path through the price values of the bars startIndex until endIndex, skipping missing values. */
        @JvmStatic
        fun buildPricePath(
            startIndex: Int,
            endIndex: Int,
            xOffset: Float,
            slotWidth: Float,
            minPrice: Double,
            priceRange: Double,
            chartHeight: Float,
            valueAt: (Int) -> Double?,
        ): a0.h_2 {
            // The path starts at the first non-null value. A null in the middle is skipped, and
            // the next point connects from the last drawn one, so gaps are bridged rather than
            // broken.
            val path = a0.F_2.g()
            var started = false
            for (index in startIndex until endIndex) {
                val value = valueAt(index) ?: continue
                val x = slotX(xOffset, slotWidth, index - startIndex)
                val y = priceToY(minPrice, priceRange, chartHeight, value)
                // started makes the first drawn point go through f even when the early indices
                // have no value.
                if (!started) {
                    path.f(x, y)
                    started = true
                } else {
                    path.e(x, y)
                }
            }
            return path
        }

        /** Draws a trend line, ray, horizontal line or Fibonacci retracement. */
        @JvmStatic
        fun drawDrawing(
            baseColor: Long,
            canvas: c0.e_2,
            chartWidth: Float,
            fibLevels: List<Double>,
            minPrice: Double,
            priceRange: Double,
            chartHeight: Float,
            xOffset: Float,
            startIndex: Int,
            slotWidth: Float,
            drawing: ChartDrawing,
            alpha: Float,
        ) {
            // alpha is applied on top of the base colour; invoke passes 0.95 for saved drawings
            // and 0.6 for the pending one.
            val color = a0.s_2.c(alpha, baseColor)
            when (drawing.tool) {
                DrawingTool.TREND, DrawingTool.RAY -> {
                    // i1 and i2 are absolute bar positions and may be fractional. p1 and p2 are
                    // prices.
                    val startX = drawingX(xOffset, slotWidth, drawing.i1, startIndex)
                    val startY = priceToY(minPrice, priceRange, chartHeight, drawing.p1)
                    val endX = drawingX(xOffset, slotWidth, drawing.i2, startIndex)
                    val endY = priceToY(minPrice, priceRange, chartHeight, drawing.p2)
                    var lineEndX = endX
                    var lineEndY = endY
                    // A ray runs on to the chart edge in its own direction
                    if (drawing.tool == DrawingTool.RAY && endX != startX) {
                        // Example: from (100, 200) to (150, 180), the slope is -0.4. With
                        // chartWidth 600, edge y = 500 * -0.4 + 200 = 0, so the ray reaches the
                        // top-right.
                        val slope = (endY - startY) / (endX - startX)
                        val edgeX = if (endX >= startX) chartWidth else 0f
                        lineEndY = (edgeX - startX) * slope + startY
                        lineEndX = edgeX
                    }
                    c0.e_2.D(canvas, color, P.b_2.o(startX, startY), P.b_2.o(lineEndX, lineEndY), 1.6f, 0, null, 496)
                    // Handles mark the two anchor points, not the extended end of a ray.
                    c0.e_2.d0(canvas, color, 3f, P.b_2.o(startX, startY), null, 120)
                    c0.e_2.d0(canvas, color, 3f, P.b_2.o(endX, endY), null, 120)
                }
                DrawingTool.HORIZONTAL -> {
                    val y = priceToY(minPrice, priceRange, chartHeight, drawing.p1)
                    c0.e_2.D(canvas, color, P.b_2.o(0f, y), P.b_2.o(chartWidth, y), 1.3f, 0, null, 496)
                    // The price label sits at the left, 3 px above the line.
                    canvas.drawChartText(formatPrice(drawing.p1), 4f, y - 3f, 9f, color)
                }
                DrawingTool.FIB -> {
                    // High, low, left and right are ordered, so the retracement looks the same
                    // whichever anchor was placed first.
                    val high = max(drawing.p1, drawing.p2)
                    val low = min(drawing.p1, drawing.p2)
                    val left = min(
                        drawingX(xOffset, slotWidth, drawing.i1, startIndex),
                        drawingX(xOffset, slotWidth, drawing.i2, startIndex),
                    )
                    val right = max(
                        drawingX(xOffset, slotWidth, drawing.i1, startIndex),
                        drawingX(xOffset, slotWidth, drawing.i2, startIndex),
                    )
                    for (level in fibLevels) {
                        // Example: high 120, low 100, level 0.618 gives 120 - 20 * 0.618 = 107.64.
                        val price = high - (high - low) * level
                        val y = priceToY(minPrice, priceRange, chartHeight, price)
                        c0.e_2.D(canvas, color, P.b_2.o(left, y), P.b_2.o(right, y), 1f, 0, null, 496)
                        canvas.drawChartText(
                            String.format(Locale.US, "%.3f", level) + "  " + formatPrice(price),
                            left + 3f,
                            y - 2f,
                            8.5f,
                            color,
                        )
                    }
                    // Faint diagonal between the two anchor points
                    c0.e_2.D(
                        canvas,
                        a0.s_2.c(alpha * 0.5f, color),
                        P.b_2.o(
                            drawingX(xOffset, slotWidth, drawing.i1, startIndex),
                            priceToY(minPrice, priceRange, chartHeight, drawing.p1),
                        ),
                        P.b_2.o(
                            drawingX(xOffset, slotWidth, drawing.i2, startIndex),
                            priceToY(minPrice, priceRange, chartHeight, drawing.p2),
                        ),
                        1f,
                        0,
                        null,
                        496,
                    )
                }
                else -> {}
            }
        }

        /** X of a (possibly fractional) bar position of a drawing. */
        @JvmStatic
        fun drawingX(xOffset: Float, slotWidth: Float, barPosition: Float, startIndex: Int): Float {
            // Same formula as slotX, but it accepts fractional positions. Example: slot 10,
            // xOffset -19, startIndex 40, position 45.5 gives 5 + 55 - 19 = 41.
            return slotWidth / 2f + ((barPosition - startIndex) * slotWidth + xOffset)
        }

        /** Y of a value inside the sub indicator panel. */
        @JvmStatic
        fun subValueToY(top: Float, height: Float, value: Double, minValue: Double, maxValue: Double): Float {
            val range = maxValue - minValue
            // A zero range falls back to 1, so every value then plots relative to minValue without
            // dividing by zero. Example: top 310, height 74, value 70 on 0..100 gives (1 - 0.7) *
            // 74 + 310 = 332.2.
            return (1f - ((value - minValue) / (if (range == 0.0) 1.0 else range)).toFloat()) * height + top
        }

        /** Path through the sub indicator values of the bars startIndex until endIndex, skipping missing values. */
        @JvmStatic
        fun buildSubPath(
            startIndex: Int,
            endIndex: Int,
            xOffset: Float,
            slotWidth: Float,
            top: Float,
            height: Float,
            minValue: Double,
            maxValue: Double,
            valueAt: (Int) -> Double?,
        ): a0.h_2 {
            // Same gap-bridging walk as buildPricePath, but scaled into the sub panel.
            val path = a0.F_2.g()
            var started = false
            for (index in startIndex until endIndex) {
                val value = valueAt(index) ?: continue
                val x = slotX(xOffset, slotWidth, index - startIndex)
                val y = subValueToY(top, height, value, minValue, maxValue)
                if (!started) {
                    path.f(x, y)
                    started = true
                } else {
                    path.e(x, y)
                }
            }
            return path
        }

        /** Center X of the bar at [localIndex] within the visible slice. */
        @JvmStatic
        fun slotX(xOffset: Float, slotWidth: Float, localIndex: Int): Float {
            // Example: slot 10, xOffset -19, local 3 gives 5 + 30 - 19 = 16. There is no clamping,
            // so bars can fall outside the chart width.
            return slotWidth / 2f + (localIndex * slotWidth + xOffset)
        }

        /** Y of a price in the main chart, whose area starts 18 px from the top. */
        @JvmStatic
        fun priceToY(minPrice: Double, priceRange: Double, chartHeight: Float, price: Double): Float {
            // Example: minPrice 95, range 10, chartHeight 282, price 100 gives 0.5 * 282 + 18 =
            // 159. Prices outside the range map above 18 or below chartBottom, and priceRange must
            // not be 0.
            return (1f - ((price - minPrice) / priceRange).toFloat()) * chartHeight + 18f
        }
    }
}
