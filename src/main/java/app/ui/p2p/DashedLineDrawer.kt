/*
 * Draw callback that paints a horizontal dashed line from x=0 to startOffset, at a height of 2dp
 * plus offsetY. Both State values are read on every draw, so changes to them show up on the next
 * frame.
 */
package app.ui.p2p

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private class DashedLineDrawer(private val color: Color, private val startOffset: State<Float>, private val offsetY: State<Float>) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        // A zero or negative startOffset draws nothing.
        if (startOffset.value > 0.0f) {
            val f = drawScope.run { 2.dp.toPx() } + offsetY.value
             val start = Offset(0.0f, f)
             val end = Offset(startOffset.value, f)
              val strokeWidth = drawScope.run { 1.dp.toPx() }
              // Dash intervals of 4 on and 3 off are raw pixels, not dp, so they look smaller on
              // denser screens.
              drawScope.drawLine(
                color = color,
                  start = start,
                end = end,
                strokeWidth = strokeWidth,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.0f, 3.0f), 0.0f)
            )
        }
    }
}
