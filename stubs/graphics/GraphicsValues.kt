package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Stands for Color(argb) packed as a long, and RectangleShape. */
object GraphicsValues {
    fun color(argb: Long): Long = Color(argb).value.toLong()

    val rectangle: Shape = RectangleShape
}
