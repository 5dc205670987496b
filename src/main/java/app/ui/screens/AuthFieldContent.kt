/*
 * Draws a single-line email text field that fills the leftover width of a row, with a placeholder
 * and a clear icon. All state lives in the caller's MutableState: typing writes to it and the
 * clear icon resets it to an empty string. Both the placeholder and the icon read its length on
 * each recomposition, so exactly one of them shows at a time.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.composables.ColorPalette

/**
 * Declared on RowScope because Modifier.weight is only available there; weight 1f lets the field
 * take whatever width its siblings leave.
 */
@Composable
fun RowScope.AuthFieldContent(
    valueState: MutableState<String>,
    placeholder: String,
) {
    // One color is read once and used for both the typed text and the cursor, so the two always
    // match.
    val textColor = a0.s_2.c
    BasicTextField(
        value = valueState.value,
        onValueChange = { valueState.value = it },
        modifier = Modifier.weight(1f),
        textStyle = TextStyle(color = textColor, fontSize = 15.5.sp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        singleLine = true,
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->
            // The placeholder is only drawn while the field is empty.
            if (valueState.value.length == 0) {
                Text(
                    placeholder,
                    color = ColorPalette.Placeholder,
                    fontSize = 15.5.sp,
                )
            }
            innerTextField()
        },
    )
    // The clear icon appears only when there is text. Tapping it empties the state, which hides
    // the icon and brings the placeholder back on the next recomposition.
    if (valueState.value.length > 0) {
        // clip comes before clickable, so the touch ripple is confined to the 18 dp circle.
        Icon(
            Z2.b_2.p(),
            "Clear",
            Modifier
                .size(18.dp)
                .clip(CircleShape)
                .clickable { valueState.value = "" },
            tint = Color(0x26FFFFFF),
        )
    }
}
