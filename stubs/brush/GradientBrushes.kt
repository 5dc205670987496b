package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Stands for Brush.verticalGradient(colors, startY, endY) by its default-arguments form (bit 1 of mask = default startY, bit 2 = default endY). */
object GradientBrushes {
    fun vertical(colors: List<Color>, startY: Float, endY: Float, mask: Int): Brush = Brush.verticalGradient(
        colors, if (mask and 2 != 0) 0.0f else startY, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
    )
}
