package style

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** Stands for a SpanStyle as a paragraph's span pass reads it: its font attributes, synthesis as its int value. */
class SpanStyleBuilder(val style: SpanStyle) {
    val fontFamily: FontFamily? get() = style.fontFamily
    val fontWeight: FontWeight? get() = style.fontWeight
    val fontStyle: FontStyle? get() = style.fontStyle
    val fontSynthesis: Synthesis? get() = style.fontSynthesis?.let { Synthesis(values.indexOf(it)) }

    /** FontSynthesis by its value: 0 None, 1 All, 2 Weight, 3 Style. */
    class Synthesis(val value: Int)

    companion object {
        val values = listOf(FontSynthesis.None, FontSynthesis.All, FontSynthesis.Weight, FontSynthesis.Style)
    }
}
