package theme

import androidx.compose.ui.graphics.Color

/** Outline colours: a card's border (the divider colour); subtle is the muted secondary text. */
object Palette {
    val border = Color(0xFF2A2C31)
    val subtle = app.ui.screens2.subtleTextColor
}
