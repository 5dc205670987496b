package graphics

import androidx.compose.ui.graphics.Color

/** Stands for the colour constant of a list heading (Color.White), packed as a long. */
object Palette {
    val textColor: Long = Color.White.value.toLong()
    val white: Long = Color.White.value.toLong()
    val black: Long = Color.Black.value.toLong()
    val transparent: Long = Color.Transparent.value.toLong()
}
