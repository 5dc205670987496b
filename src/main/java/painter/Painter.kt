/*
 * Base for painters that draw into a DrawScope at a requested size. draw caches alpha, color
 * filter and layout direction, and forwards only changed values to the subclass hooks. It then
 * insets the scope's right and bottom edges so that the scope size matches the request, calls
 * onDraw, and reverses the inset.
 */
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

abstract class Painter {

    var paint: Paint? = null

    private var alpha: Float = 1.0f

    private var colorFilter: ColorFilter? = null

    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    abstract fun getIntrinsicSize(): Size

    abstract fun onDraw(drawScope: DrawScope)

    abstract fun applyAlpha(alpha: Float)

    abstract fun applyColorFilter(colorFilter: ColorFilter?)

    /**
     * Default does nothing; subclasses override it to react to direction changes.
     */
    open fun applyLayoutDirection(
        layoutDirection: LayoutDirection
    ) {}

    fun draw(
        drawScope: DrawScope,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Compared with the cached value, so a first draw at alpha 1 with a null filter calls
        // neither hook.
        if (this.alpha != alpha) {
            applyAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            applyColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // shrink the draw area to the requested size while drawing
        val widthDiff = drawScope.drawContext.size.width - size.width
        // For a 200x100 scope and a 150x80 request, the diffs are 50 and 20, leaving a 150x80 area
        // at the origin.
        val heightDiff = drawScope.drawContext.size.height - size.height
        drawScope.drawContext.transform.inset(
            0.0f,
            0.0f,
            widthDiff,
            heightDiff
        )
        // Zero alpha or an empty size skips onDraw, but the inset is still reversed below.
        if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
            onDraw(drawScope)
        }
        // Negating the same diffs restores the original bounds, so later drawing in this scope is
        // unaffected.
        drawScope.drawContext.transform.inset(
            -0.0f,
            -0.0f,
            -widthDiff,
            -heightDiff
        )
    }
}
