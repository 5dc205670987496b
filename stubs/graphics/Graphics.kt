package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Stands for RectangleShape and Color(argb) packed as a long. */
object Graphics {
    val rectangle: Shape = RectangleShape
    fun color(argb: Long): Long = Color(argb).value.toLong()
}

/** Stands for the Switch thumb colour of the settings toggles (Color.White), packed as a long. */
object StandardColors {
    val toggleColor: Long = Color.White.value.toLong()
}
