package drawing

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import graphics.GraphicsImage
import graphics.TintFilter

/**
 * Stands for Compose's DrawScope: size = its size packed as the float bits of width (high 32 bits) and height,
 * toPx = Dp.toPx; the statics are its drawImage and drawPath calls with default-argument masks (bit 2 alpha,
 * bit 3 style, bits 4 and 5 colour filter and blend mode left at their defaults).
 */
open class DrawingScope(val scope: DrawScope) {
    fun size(): Long = pack(scope.size.width, scope.size.height)

    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    companion object {
        fun pack(first: Float, second: Float): Long =
            (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

        fun drawImage(scope: DrawingScope, image: GraphicsImage, paint: TintFilter) {
            scope.scope.drawImage(image, colorFilter = paint.colorFilter)
        }

        fun drawPathWithBrush(scope: DrawingScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
            scope.scope.drawPath(
                path, brush, if (mask and 4 != 0) 1.0f else alpha, if (mask and 8 != 0) Fill else style ?: Fill,
            )
        }

        fun drawPathWithColor(scope: DrawingScope, path: Path, color: Long, stroke: StrokeStyle, mask: Int) {
            scope.scope.drawPath(path, Color(color.toULong()), 1.0f, if (mask and 8 != 0) Fill else stroke.stroke)
        }
    }
}

/** Stands for Compose's Stroke built by its default-arguments constructor: cap and join by value, bit 1 of mask = default miter. */
class StrokeStyle(cap: Int, join: Int, width: Float, miter: Float, mask: Int) {
    val stroke = Stroke(
        width = width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        join = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    )
}

/** Stands for Compose's DrawTransform: scale about a pivot given as a packed Offset. */
class DrawTransform(val transform: androidx.compose.ui.graphics.drawscope.DrawTransform) {
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        transform.scale(scaleX, scaleY, androidx.compose.ui.geometry.Offset(
            Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
    }
}
