package com.fenvero.app.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Shows [text] one character per slot; a slot whose character changes rolls the new one in, from below
 * when the digit grows and from above when it shrinks.
 */
@Composable
fun RollingNumberText(text: String, style: TextStyle, color: Color, modifier: Modifier?) {
    Row(modifier ?: Modifier) {
        text.forEachIndexed { index, char ->
            AnimatedContent(
                targetState = char,
                transitionSpec = {
                    val up = targetState > initialState
                    slideInVertically { if (up) it else -it } togetherWith slideOutVertically { if (up) -it else it }
                },
                label = "rolling-$index"
            ) { shown ->
                Text(shown.toString(), style = style, color = color)
            }
        }
    }
}
