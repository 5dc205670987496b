package app.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** [text] in [style] and [color], animating from the old value to each new one. */
@Composable
fun AnimatedNumberText(text: String, style: TextStyle, color: Color, modifier: Modifier?) {
    AnimatedContent(targetState = text, label = "number") { shown -> Text(shown, modifier ?: Modifier, color = color, style = style) }
}
