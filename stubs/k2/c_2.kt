// Obfuscated k2.c_2: androidx.compose.ui.text.font.FontFamily.Companion (b = SansSerif, the figures' font).
package k2

import androidx.compose.ui.text.font.FontFamily

object c_2 {
    val b: FontFamily = FontFamily.SansSerif
}
