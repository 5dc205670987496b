package graphics

import androidx.compose.ui.graphics.Color

/** Stands for Color constants, packed as longs. */
object BaseColors {
    val white: Long = Color.White.value.toLong()
}
