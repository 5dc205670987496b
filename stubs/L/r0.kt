package L

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Obfuscated L.r0: the text field cursor's draw block (kind 0): the field's content, then the cursor line in the brush at
 * the blink's alpha. The plain text layout stand-in (x0.j_2) holds no glyph positions, so the line stands at the start.
 */
@Suppress("UNUSED_PARAMETER")
class r0(
    private val cursorAlpha: Animatable<Float, AnimationVector1D>,
    private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue,
    private val state: H0_2,
    private val cursorBrush: Brush,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = cursorAlpha.value.coerceIn(0f, 1f)
        if (alpha != 0f) {
            val width = 2.dp.toPx()
            drawLine(cursorBrush, Offset(width / 2, 0f), Offset(width / 2, size.height), strokeWidth = width, alpha = alpha)
        }
    }
}
