package theme

import androidx.compose.ui.graphics.Color

/** Outline colours: a card's border (the divider colour). */
object Palette {
    val border = Color(0xFF2A2C31)
}
