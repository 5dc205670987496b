package node

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import drawing.DrawTransform
import drawing.DrawingScope

/**
 * Stands for Compose's ContentDrawScope: drawContent, and as its canvas scope the centre (packed Offset) and the
 * draw context (size packed, canvas, transform, setSize).
 */
class LayoutDrawScope(val content: ContentDrawScope) : DrawingScope(content) {
    val canvasScope: LayoutDrawScope get() = this
    val drawContext: DrawContextView get() = DrawContextView(content.drawContext)

    fun drawContent() = content.drawContent()

    fun center(): Long = pack(content.center.x, content.center.y)

    /** Stands for Compose's DrawContext. */
    class DrawContextView(val context: DrawContext) {
        val transform: Any get() = DrawTransform(context.transform)

        fun size(): Long = pack(context.size.width, context.size.height)

        fun canvas(): Canvas = context.canvas

        fun setSize(size: Long) {
            context.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        }
    }
}
