package a0

import androidx.compose.ui.graphics.Shadow

/** Obfuscated a0.J_2: androidx.compose.ui.graphics.Shadow.Companion (d = None). */
object J_2 {
    val d: Shadow = Shadow.None
}
