package colors

import androidx.compose.ui.graphics.Color

/** Stands for Color(argb). */
object ColorUtils {
    fun toColor(argb: Long): Color = Color(argb)
}
