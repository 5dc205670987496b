package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The typed text's colour on the dark sign-in fields (stands for Color.White as the lowered fields read it). */
object ColorPalette {
    val textColor: Color = Color.White
}

/** Stands for androidx.compose.ui.graphics.SolidColor, the field's cursor brush. */
typealias SolidBrush = SolidColor
