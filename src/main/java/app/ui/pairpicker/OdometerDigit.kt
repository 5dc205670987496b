/*
 * Returns the content lambda for an AnimatedContent over characters: each character it receives is
 * shown as one Text in the given colour and style.
 */
package app.ui.pairpicker

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

fun OdometerDigit(
    color: Color,
    textStyle: TextStyle
): @Composable AnimatedContentScope.(Char) -> Unit = { digit ->
    Text(
        text = digit.toString(),
        color = color,
        style = textStyle
    )
}
