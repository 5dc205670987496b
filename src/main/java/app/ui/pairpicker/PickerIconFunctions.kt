/*
 * Groups drawing and animation lambdas for the picker: a top-edge border drawn over content, a box
 * icon scaled to its draw area, and a vertical slide-and-fade content transform. The icon reads
 * its body and line colours from TopBarKt but uses a fixed lid colour. All its shapes are
 * fractions of width and height, so it scales to any size. The two height lambdas feed the slide
 * offsets, so new content enters from one full height below and old content leaves one full height
 * above.
 */
package app.ui.pairpicker

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import theme.Palette

internal object PickerIconFunctions {
    /** Draws the content, then a rounded outline clipped to its top edge. */
    val drawTopBorder: ContentDrawScope.() -> Unit = {
        drawContent()
        val strokeWidth = 1.dp.toPx()
        val cornerRadius = 12.dp.toPx()
        clipRect(0f, 0f, size.width, cornerRadius + strokeWidth) {
            // The clip height is cornerRadius + strokeWidth, 13 dp, so only the top edge and the
            // upper arcs of the outline show. The sides below that and the bottom edge are cut
            // off.
            drawRoundRect(
                color = Palette.border.copy(alpha = 0.9f),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                style = Stroke(width = strokeWidth),
            )
        }
    }

    /** Rounded body with two horizontal lines and a trapezoid lid on top. */
    val drawBoxIcon: DrawScope.() -> Unit = {
        val width = size.width
        val height = size.height
        val bodyColor = TopBarKt.iconBodyColor
        val left = width * 0.1f
        val cornerRadius = 0.08f * width
        drawRoundRect(
            color = bodyColor,
            topLeft = Offset(left, 0.22f * height),
            size = Size(0.8f * width, 0.62f * height),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
        )
        val lineColor = TopBarKt.iconLineColor
        for (i in 0 until 2) {
            // Gives y = 0.42h and 0.56h, both inside the body, which spans 0.22h to 0.84h. On a
            // 100 px icon the lines sit at 42 and 56 px.
            val y = (i * 0.14f + 0.42f) * height
            // Lines run from 0.28w to 0.72w with round caps, and each cap extends its end by half
            // the stroke width, 0.0225w. The lid drawn after this overlaps the body's top from
            // 0.22h to 0.3h.
            drawLine(
                color = lineColor,
                start = Offset(0.28f * width, y),
                end = Offset(0.72f * width, y),
                strokeWidth = width * 0.045f,
                cap = StrokeCap.Round,
            )
        }
        val lid = Path()
        val lidBottom = 0.3f * height
        lid.moveTo(left, lidBottom)
        val lidTop = 0.06f * height
        lid.lineTo(0.32f * width, lidTop)
        lid.lineTo(0.68f * width, lidTop)
        lid.lineTo(0.9f * width, lidBottom)
        lid.close()
        drawPath(lid, Color(0xFF2A2A30))
    }

    /**
     * Used as the slide-in offset: the incoming content starts one full height below its place and
     * moves up.
     */
    val fullHeight: (Int) -> Int = { it }

    /**
     * Used as the slide-out target offset: the outgoing content moves up until it is one full
     * height above.
     */
    val negativeFullHeight: (Int) -> Int = { -it }

    /** New content slides in from below while the old one slides out upwards, both fading. */
    val slideFadeTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
        (slideInVertically(tween(280), fullHeight) + fadeIn(tween(280))) togetherWith
            (slideOutVertically(tween(280), negativeFullHeight) + fadeOut(tween(280)))
    }
}
