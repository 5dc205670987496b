package c0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Obfuscated c0.e_2: DrawScope (wraps a real DrawScope; b0 = drawContext, whose s = its canvas, u/Q = its size,
 * e = its transform; f = size). The companion's members are DrawScope's draw calls with their default-argument
 * masks (D drawLine, j drawPath, d0 drawCircle, K drawRect, l drawRoundRect, N drawPath with a brush); colours,
 * offsets, sizes and corner radii come packed as Longs.
 */
class e_2(val scope: DrawScope) {
    fun b0(): DrawContext = DrawContext()

    fun f(): Long = packSize(scope.size)

    inner class DrawContext {
        fun s(): a0.q_2 = a0.q_2(scope.drawContext.canvas.nativeCanvas)

        fun u(): Long = packSize(scope.drawContext.size)

        fun Q(size: Long) {
            scope.drawContext.size = size(size)
        }

        val e: Any get() = c_2(scope.drawContext.transform)
    }

    companion object {
        private fun packSize(size: Size): Long = P.e_2.h(size.width, size.height)
        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        private fun color(packed: Long) = Color(packed.toULong())
        private fun style(style: i_2?, mask: Int, bit: Int): DrawStyle = if (style == null || mask and bit != 0) Fill else style.stroke
        private fun alpha(alpha: Float, mask: Int, bit: Int) = if (mask and bit != 0) 1f else alpha

        /**
         * The cap argument is ignored here, so every line is drawn with drawLine's default butt
         * cap, unlike Compose's DrawScope.drawLine, which draws the cap it is given.
         */
        @JvmStatic
        fun D(canvas: e_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: a0.i_2?, mask: Int) =
            canvas.scope.drawLine(color(color), offset(start), offset(end), strokeWidth,
                pathEffect = if (mask and 32 != 0) null else pathEffect?.pathEffect)

        @JvmStatic
        fun j(canvas: e_2, path: a0.h_2, color: Long, style: i_2?, mask: Int) =
            canvas.scope.drawPath(path.a.asComposePath(), color(color), style = style(style, mask, 8))

        @JvmStatic
        fun N(canvas: e_2, path: a0.h_2, brush: Brush, alpha: Float, style: i_2?, mask: Int) =
            canvas.scope.drawPath(path.a.asComposePath(), brush, alpha(alpha, mask, 4), style(style, mask, 8))

        @JvmStatic
        fun d0(canvas: e_2, color: Long, radius: Float, center: Long, style: i_2?, mask: Int) =
            canvas.scope.drawCircle(color(color), radius, offset(center), style = style(style, mask, 16))

        @JvmStatic
        fun K(canvas: e_2, color: Long, topLeft: Long, size: Long, alpha: Float, style: i_2?, mask: Int) =
            canvas.scope.drawRect(color(color), offset(topLeft), size(size), alpha(alpha, mask, 8), style(style, mask, 16))

        @JvmStatic
        fun l(canvas: e_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: i_2?, mask: Int) =
            canvas.scope.drawRoundRect(color(color), offset(topLeft), size(size),
                CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())), style = style(style, mask, 16))
    }
}
