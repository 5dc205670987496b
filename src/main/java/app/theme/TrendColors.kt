package app.theme

import androidx.compose.ui.graphics.Color

/** A price change's colours: a gain and a loss. */
object TrendColors {
    val Gain = Color(0xFF2EBD85)
    val Loss = Color(0xFFF6465D)
}
