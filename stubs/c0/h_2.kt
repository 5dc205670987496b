package c0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** Obfuscated c0.h_2: androidx.compose.ui.graphics.drawscope.Fill (a = the instance). */
object h_2 {
    val a: DrawStyle = Fill
}
