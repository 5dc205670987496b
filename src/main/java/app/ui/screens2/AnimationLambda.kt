/*
 * Turns one animated float into a modifier effect chosen by the fixed kind: kind 0 gives a
 * horizontal offset, 1 a rise-and-fade, 2 a moving shine, and any other value a plain fade. Every
 * kind except 0 casts the receiver to the scope it needs, so a wrong receiver throws.
 */
package app.ui.screens2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Shared body of the offset, graphicsLayer and drawWithContent blocks driven by one animated value. */
class AnimationLambda(
    private val kind: Int,
    private val anim: Animatable<Float, AnimationVector1D>,
) : (Any) -> Any {

    override operator fun invoke(receiver: Any): Any = when (kind) {
        0 -> {
            IntOffset(anim.value.roundToInt(), 0)
        }
        1 -> {
            val layer = receiver as GraphicsLayerScope
            // The layer slides up as the value grows: at 0 it sits 28 px low, at 0.5 it sits 14 px
            // low, and at 1 it rests in place.
            layer.translationY = (1f - anim.value) * 28f
            layer.alpha = anim.value
            Unit
        }
        2 -> {
            val drawScope = receiver as ContentDrawScope
            // Content is drawn first so the SrcAtop shine only paints over pixels the content
            // already covered.
            drawScope.drawContent()
            val width = drawScope.size.width
            val height = drawScope.size.height
            // The band centre tracks the value across the width; for example, width 200 and value
            // 0.5 give centre 100 and a gradient running diagonally from x -10 to x 210.
            val center = anim.value * width
            val halfBand = width * 0.55f
            drawScope.drawRect(
                Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.9f),
                        Color.Transparent,
                    ),
                    start = Offset(center - halfBand, 0f),
                    end = Offset(center + halfBand, height),
                ),
                blendMode = BlendMode.SrcAtop,
            )
            Unit
        }
        else -> {
            val layer = receiver as GraphicsLayerScope
            layer.alpha = anim.value
            Unit
        }
    }
}
