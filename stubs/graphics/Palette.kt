package graphics

import androidx.compose.ui.graphics.Color

/** Stands for the colour constant of a list heading (Color.White), packed as a long. */
object Palette {
    val textColor: Long = Color.White.value.toLong()
}
