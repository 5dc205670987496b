package app.ui.graphics

import androidx.compose.ui.graphics.Color

/** The primary button's colours (a light fill with dark text) and the main text colour on the dark screens. */
object ColorPalette {
    val buttonBackground: Color = Color.White
    val buttonText: Color = Color.Black
    val text: Color = Color.White
}
