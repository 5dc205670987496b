package l3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Obfuscated l3.e_2: graphics Brush.Companion (o = verticalGradient(colors, startY, endY) with its default-argument mask). */
object e_2 {
    @JvmStatic
    fun o(colors: List<a0.s_2>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors.map { Color(it.a.toULong()) }, startY, endY)
}
