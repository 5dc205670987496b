/*
 * Draws a region of an ImageBitmap stretched to the current draw-scope size. The alpha and color
 * filter that Painter.draw pushes through applyAlpha and applyColorFilter are applied to that
 * drawing. The source region is checked once at construction and doubles as the intrinsic size.
 * Equality and hashing cover the image, region and filter quality, but not alpha or color filter.
 */
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset,
    private val srcSize: IntSize
) : Painter() {
    /**
     * Holds the last alpha received from Painter.draw; onDraw reads it.
     */
    private var alpha: Float = 1.0f

    private var colorFilter: ColorFilter? = null

    /**
     * Nothing in this class reassigns it, so every draw uses Low.
     */
    private var filterQuality: FilterQuality = FilterQuality.Low

    /**
     * Equals srcSize and is reported only as the intrinsic size; onDraw computes its own
     * destination size from the scope.
     */
    private val dstSize: IntSize

    init {
        // Throws IllegalArgumentException on a negative offset or size, or on a size larger than
        // the image; for a 100x50 image, srcSize 120x50 fails.
        require(srcOffset.x >= 0 && srcOffset.y >= 0 &&
                srcSize.width >= 0 && srcSize.height >= 0 &&
                srcSize.width <= image.width &&
                srcSize.height <= image.height
        )
        dstSize = srcSize
    }

    override fun applyAlpha(alpha: Float) {
        this.alpha = alpha
    }

    override fun applyColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
    }

    override fun getIntrinsicSize(): Size =
        dstSize.toSize()

    /**
     * Alpha and color filter are excluded, so two painters that differ only in those compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        return image == other.image &&
                srcOffset == other.srcOffset &&
                srcSize == other.srcSize &&
                filterQuality == other.filterQuality
    }

    /**
     * Combines the same four fields as equals with factor 31, so equal painters hash alike.
     */
    override fun hashCode(): Int =
        (((image.hashCode() * 31 + srcOffset.hashCode()) * 31
                + srcSize.hashCode()) * 31
                + filterQuality.hashCode())

    override fun toString(): String {
        // FilterQuality is not an enum, so values outside the four named ones map to "Unknown".
        val qualityName = when (filterQuality) {
            FilterQuality.None -> "None"
            FilterQuality.Low -> "Low"
            FilterQuality.Medium -> "Medium"
            FilterQuality.High -> "High"
            else -> "Unknown"
        }
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=$srcOffset, " +
                "srcSize=$srcSize, " +
                "filterQuality=$qualityName)"
    }

    override fun onDraw(drawScope: DrawScope) {
        // Painter.draw has already inset the scope to the requested size. A size of 120.4 x 79.6
        // rounds to a destination of 120 x 80.
        val drawSize = drawScope.drawContext.size
        val width = drawSize.width.roundToInt()
        val height = drawSize.height.roundToInt()
        val destSize = IntSize(width, height)
        val currentAlpha = alpha
        val currentColorFilter = colorFilter
        val currentFilterQuality = filterQuality
        drawScope.drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = destSize,
            alpha = currentAlpha,
            colorFilter = currentColorFilter,
            filterQuality = currentFilterQuality
        )
    }
}
