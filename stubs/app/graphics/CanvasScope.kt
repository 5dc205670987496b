package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope

// Stand-ins for the CanvasDrawScope internals that a copied drawLine uses (the draw scope's canvas and its cached stroke paint).

/** Stands for CanvasDrawScope: its size, its drawContext's canvas and its cached stroke paint. */
class CanvasScope(private val scope: DrawScope) {
    fun size(): Size = scope.size
    val drawContext = DrawContextHolder(AxisAlignedCurrent(scope.drawContext.canvas))
    var strokePaint: PaintHolder? = null
}

/** Stands for DrawContext: its canvas. */
class DrawContextHolder(val canvas: AxisAlignedCurrent)

/** Stands for androidx.compose.ui.graphics.Canvas: drawLine between two packed offsets. */
class AxisAlignedCurrent(private val canvas: Canvas) {
    fun drawLine(from: Long, to: Long, paint: PaintHolder) = canvas.drawLine(Offset(unpackX(from), unpackY(from)), Offset(unpackX(to), unpackY(to)), paint.compose)

    private fun unpackX(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun unpackY(packed: Long) = Float.fromBits(packed.toInt())
}

/** Stands for AndroidPaint with its setters taking the value classes' Int forms (style 1 = Stroke, blend mode 3 = SrcOver …). */
class PaintHolder(val compose: Paint = Paint()) {
    val paint: android.graphics.Paint get() = compose.asFrameworkPaint()
    val colorFilter: ColorFilter? get() = compose.colorFilter
    val blendMode: BlendMode get() = compose.blendMode
    val pathEffect: PathEffect? get() = compose.pathEffect
    fun strokeCap(): StrokeCap = compose.strokeCap
    fun strokeJoin(): StrokeJoin = compose.strokeJoin
    fun setStyle(style: Int) { compose.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill }
    fun setAlpha(alpha: Float) { compose.alpha = alpha }
    fun setColorFilter(filter: ColorFilter?) { compose.colorFilter = filter }
    fun setBlendMode(mode: Int) { compose.blendMode = ColorUtils.blendModes[mode] }
    fun setStrokeWidth(width: Float) { compose.strokeWidth = width }
    fun setStrokeCap(cap: Int) { compose.strokeCap = ColorUtils.caps[cap] }
    fun setStrokeJoin(join: Int) { compose.strokeJoin = ColorUtils.joins[join] }
    fun setPathEffect(effect: PathEffect?) { compose.pathEffect = effect }
    fun setFilterQuality(quality: Int) { compose.filterQuality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[quality] }
}

/** Stands for a Brush as the copied drawLine applies it: applyTo(alpha, size, paint). */
class ColorFilterHolder(private val brush: Brush) {
    fun applyTo(alpha: Float, size: Size, paint: PaintHolder) = brush.applyTo(size, paint.compose, alpha)
}

/** Stands for the graphics value classes' equality by their Int forms, and Paint(). */
object ColorUtils {
    internal val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver)
    internal val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
    internal val joins = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)

    fun createPaint(): PaintHolder = PaintHolder()
    fun blendModeEquals(mode: BlendMode, value: Int): Boolean = blendModes.getOrNull(value) == mode
    fun strokeCapEquals(cap: StrokeCap, value: Int): Boolean = caps.getOrNull(value) == cap
    fun strokeJoinEquals(join: StrokeJoin, value: Int): Boolean = joins.getOrNull(value) == join
    fun filterQualityEquals(quality: Int, value: Int): Boolean = quality == value
}
