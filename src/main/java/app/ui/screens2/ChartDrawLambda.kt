/*
 * Draws one of two small charts into a DrawScope, picked by kind: 0 draws the net flows as bars
 * around a centre line, and any other kind draws the trend values as one polyline. The class is a
 * plain function of DrawScope, so it can be passed wherever a draw lambda is expected.
 */
package app.ui.screens2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.market.FundFlowData
import app.ui.theme.AppColors
import kotlin.math.abs

class ChartDrawLambda(
    private val kind: Int,
    private val series: FundFlowData,
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        when (kind) {
            0 -> {
                val width = p1.size.width
                val height = p1.size.height
                val centerY = height / 2f
                val maxAbs = series.netFlows.map { abs(it) }.maxOrNull()
                // Bars scale against the largest magnitude. The 0.001 floor avoids dividing by
                // zero when all flows are 0, and an empty list falls back to 1.0 and draws no
                // bars.
                val scale = maxAbs?.coerceAtLeast(0.001) ?: 1.0
                val slotWidth = width / series.netFlows.size
                p1.drawLine(
                    color = Color(0xFF222222),
                    start = Offset(0f, centerY),
                    end = Offset(width, centerY),
                    strokeWidth = 1.5f
                )
                // Positive values rise above the centre line, the others hang below it.
                series.netFlows.forEachIndexed { index: Int, t: Double ->
                    val positive = t > 0.0
                    // With flows [2, -4] and height 200, scale is 4, so -4 gives 200 and 2 gives
                    // 100. These are drawn at 40%, as 80 and 40 px, which keeps each bar inside
                    // its half.
                    val barHeight = (abs(t) / scale).toFloat() * height
                    // Each bar is 55% of its slot and centred in it: a 100 px slot gives a 55 px
                    // bar starting 22.5 px into the slot.
                    val x = index * slotWidth + slotWidth / 2f - slotWidth * 0.55f / 2f
                    val top = if (positive) centerY - barHeight * 0.4f else centerY
                    p1.drawRect(
                        color = if (positive) AppColors.Positive else AppColors.Negative,
                        topLeft = Offset(x, top),
                        size = Size(
                            slotWidth * 0.55f,
                            barHeight * 0.4f
                        )
                    )
                }
            }

            else -> {
                val series = series.trendValues
                val min = series.min()
                val range = (series.max() - min).coerceAtLeast(0.001)
                val xStep = p1.size.width / (series.size - 1)
                val path = Path()
                series.forEachIndexed { index: Int, v: Double ->
                    val x = index * xStep
                    // Values map linearly, so the minimum sits at the bottom edge and the maximum
                    // at the top. trendValues must be non-empty for min() and max().
                    val y: Float = p1.size.height - p1.size.height * ((v - min) / range).toFloat()
                    if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
                }
                p1.drawPath(
                    path = path,
                    color = AppColors.Negative,
                    style = Stroke(width = 1.8f)
                )
            }
        }
    }
}
