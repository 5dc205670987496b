package app.ui.screens2

import androidx.compose.ui.graphics.Color

/** A price cell's flash colour (the compiled form's boxed Color); [neutralColor] is its resting colour. */
data class ColorPalette(val color: Color) {
    companion object {
        val neutralColor: Color get() = AppColors.neutralColor
    }
}
