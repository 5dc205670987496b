package colors

import androidx.compose.ui.graphics.Color

/** Stands for the Color factories: an ARGB int (fromArgb) or long (toColor) to a Color. */
object ColorUtils {
    fun fromArgb(argb: Int): Color = Color(argb)

    fun toColor(argb: Long): Color = Color(argb)
}
