package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * Stands for the TextStyle constructor in its compiled form (colour, font size, then the defaulted fields and their
 * mask): the lowered fields set only colour and size.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TextStyleValue(color: Color, fontSize: TextUnit, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int): TextStyle =
    TextStyle(color = color, fontSize = fontSize)
