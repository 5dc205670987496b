package graphics

import androidx.compose.ui.graphics.Color

/** Stands for a boxed androidx.compose.ui.graphics.Color: packed = its value. */
class ColorValue(val packed: Long) {
    val color: Color get() = Color(packed.toULong())

    companion object {
        val TRANSPARENT: Long = Color.Transparent.value.toLong()

        /** Color.copy(alpha) of a packed colour. */
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
