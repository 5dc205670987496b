/*
 * Draws a round icon as a draw lambda. It fills a circle the width of the canvas, then draws a
 * rectangle and a slanted cap above it. Both shapes are points on a 32-unit grid, handed with a
 * scale to TradFiIcons.buildPolygonPath.
 */
package app.ui.screens2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasArrowIcon(
    private val circleColor: Color,
    private val barColor: Color,
    private val strokeColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The radius comes from the width but the grid scale comes from the height, so the shapes
        // sit correctly in the circle only on a square canvas.
        val radius: Float = drawScope.size.width / 2.0f
        drawScope.drawCircle(color = this.circleColor, radius = radius)
        // Polygon points are laid out on a 32-unit grid
        val scale: Float = drawScope.size.height / 32.0f
        // The cap's bottom edge at y=14 is the body's top edge; at a 48px height the scale is 1.5,
        // so that edge lands at y=21.
        val topPath = TradFiIcons.buildPolygonPath(
            listOf(
                Offset(9.0f, 14.0f),
                Offset(23.0f, 14.0f),
                Offset(19.0f, 9.0f),
                Offset(5.0f, 9.0f)
            ),
            scale
        )
        val bodyPath = TradFiIcons.buildPolygonPath(
            listOf(
                Offset(9.0f, 14.0f),
                Offset(23.0f, 14.0f),
                Offset(23.0f, 23.0f),
                Offset(9.0f, 23.0f)
            ),
            scale
        )
        // The body is drawn first; the cap touches it only along that shared edge.
        drawScope.drawPath(path = bodyPath, color = this.barColor)
        drawScope.drawPath(path = topPath, color = this.strokeColor)
    }
}
