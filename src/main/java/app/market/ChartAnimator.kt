/*
 * Runs an endless loop that eases a chart's visible price range and its latest close value toward
 * targets computed from shared Compose state. Each pass reads the data points, viewport metrics
 * and scroll offset, and derives a price window from the bars currently in view. When both
 * animated values are within 0.03 of their targets, the loop sleeps 90 ms instead of waiting for a
 * frame. Otherwise it waits one frame, moves each value a fraction of the way to its target, and
 * bumps a step counter whenever something changed.
 */
package app.market

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/**
 * Reads items, metrics and scrollOffset, and writes only the animated fields and stepCounter; a
 * NaN in an animated field makes the next step jump straight to the target.
 */
internal class ChartAnimator(
    private val metrics: MutableState<ChartViewport>,
    private val items: State<List<DataPoint>>,
    private val scrollOffset: MutableFloatState,
    private val animatedTop: MutableFloatState,
    private val animatedBottom: MutableFloatState,
    private val animatedValue: MutableFloatState,
    private val stepCounter: MutableFloatState
) {

    suspend fun run() {
        while (true) {
            val colors = ChartDefaults.gradientColors

            val chart = items.value
            val m = metrics.value
            val vScroll = scrollOffset.floatValue

            // A scroll offset of 84 or less also yields no window, since the second test covers
            // the first.
            val windowData = if (chart.isEmpty() ||
                vScroll <= 0f ||
                vScroll - 84f <= 0f
            ) {
                null
            } else {
                val total = chart.size.toFloat()
                val n = m.visibleBars.coerceIn(8f, total.coerceAtLeast(8f))
                // With 100 points, m.scrollOffset 10.4 and n 20, offset is 90 and i1 is 69, giving
                // the 21 points at indices 69 to 89.
                val offset = max(0, chart.size - floor(m.scrollOffset).toInt())
                val i1 = max(0, offset - ceil(n).toInt() - 1)
                if (offset <= i1) {
                    null
                } else {
                    val win = chart.subList(i1, offset)
                    val mn = win.minOf { it.low }
                    val mx = win.maxOf { it.high }
                    val mid = (mn + mx) / 2.0
                    val span = (mx - mn) / 2.0
                    // A flat window would otherwise give a zero-height range.
                    val safeSpan = if (span == 0.0) 1.0 else span
                    // A larger priceScale narrows the range: lows of 90 and highs of 110 at scale
                    // 2 give 95 to 105.
                    val rng = safeSpan / m.priceScale.coerceIn(0.5f, 3f)
                    Win(
                        i1,
                        (mid - rng).toFloat(),
                        (mid + rng).toFloat(),
                        offset
                    )
                }
            }

            val target = chart.lastOrNull()?.close?.toFloat()

            // A missing window or target counts as settled, so empty data leads to the 90 ms poll.
            val stabilizedTop = windowData?.let {
                !animatedTop.floatValue.isNaN() &&
                        abs(it.loF - animatedTop.floatValue) < 0.03f &&
                        abs(it.hiF - animatedBottom.floatValue) < 0.03f
            } ?: true
            val stabilizedVal = target?.let {
                !animatedValue.floatValue.isNaN() && abs(it - animatedValue.floatValue) < 0.03f
            } ?: true

            // Nothing left to animate: poll again later instead of every frame
            if (stabilizedTop && stabilizedVal) {
                delay(90)
                continue
            }

            // Waits for the next frame so each easing step lines up with one redraw.
            withFrameNanos { }

            var need = false

            windowData?.let { w ->
                if (animatedTop.floatValue.isNaN()) {
                    animatedTop.floatValue = w.loF
                    animatedBottom.floatValue = w.hiF
                    need = true
                } else {
                    val dTop = w.loF - animatedTop.floatValue
                    val dBot = w.hiF - animatedBottom.floatValue
                    // A gap of 10 closes by 1.8 per frame; gaps between 0.02 and 0.03 snap at
                    // once, because the settle test above uses the looser threshold.
                    if (abs(dTop) > 0.02f || abs(dBot) > 0.02f) {
                        animatedTop.floatValue += dTop * 0.18f
                        animatedBottom.floatValue += dBot * 0.18f
                        need = true
                    } else if (dTop != 0f || dBot != 0f) {
                        animatedTop.floatValue = w.loF
                        animatedBottom.floatValue = w.hiF
                        need = true
                    }
                }
            }

            if (target != null) {
                if (animatedValue.floatValue.isNaN()) {
                    animatedValue.floatValue = target
                    need = true
                } else {
                    val dv = target - animatedValue.floatValue
                    if (abs(dv) > 0.02f) {
                        val next = animatedValue.floatValue + dv * 0.13f
                        // A step too small to change the float snaps to the target.
                        animatedValue.floatValue = if (next == animatedValue.floatValue) target else next
                        need = true
                    } else if (dv != 0f) {
                        animatedValue.floatValue = target
                        need = true
                    }
                }
            }

            // Readers can watch this counter to learn that an animated value moved this frame.
            if (need) stepCounter.floatValue += 1f
        }
    }
}
