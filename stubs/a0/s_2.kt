package a0

import androidx.compose.ui.graphics.Color

/** Obfuscated a0.s_2: androidx.compose.ui.graphics.Color.Companion (b = Black, c = White). */
object s_2 {
    val b: Color = Color.Black
    val c: Color = Color.White
}
