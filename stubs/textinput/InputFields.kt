package textinput

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.invokeComposable

/**
 * Stands for BasicTextField(String, …) in its compiled form: the arguments in order, then the composer, the changed
 * flags and the defaults mask (bit n set: argument n takes its default). A decoration built by composableLambda is
 * called through its own invoke (the runtime's lambda is no Function3).
 */
object InputFields {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun basicField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle, keyboardOptions: KeyboardConfig?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Any?,
        interactionSource: Any?, cursorBrush: Brush, decorationBox: Any, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = invokeComposable(composer, 0) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = if (defaults and 8 != 0) true else enabled,
            readOnly = if (defaults and 16 != 0) false else readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions?.options ?: KeyboardOptions.Default,
            singleLine = singleLine,
            maxLines = if (defaults and 512 != 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (defaults and 1024 != 0) 1 else minLines,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            cursorBrush = cursorBrush,
            decorationBox = if (decorationBox is ComposableLambda) {
                { inner -> decorationBox.invoke(inner, currentComposer, 0); Unit }
            } else {
                decorationBox as @Composable (@Composable () -> Unit) -> Unit
            },
        )
    }
}
