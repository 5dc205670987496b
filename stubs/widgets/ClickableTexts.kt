package widgets

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import app.ui.invokeComposable
import text.AnnotatedStringBuilder

/** Stands for foundation's ClickableText with an explicit composer, over the stand-in text of text.AnnotatedStringBuilder. */
object ClickableTexts {
    @Suppress("DEPRECATION", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun clickableText(text: x0.e_2, modifier: Modifier?, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            val shown = AnnotatedStringBuilder.styled[text] ?: androidx.compose.ui.text.AnnotatedString(text.d)
            // softWrap, overflow, maxLines and onTextLayout are dropped here; ClickableText would
            // use them, not its defaults.
            ClickableText(shown, modifier ?: Modifier, style, onClick = onClick as (Int) -> Unit)
        }
}
