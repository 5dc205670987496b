package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * The forgot-password rows' onValueChange (ScreenInputLambda variants 0 and 1): kind 1 takes the e-mail as typed,
 * kind 2 keeps the code's digits, at most six (as StateUpdateLambda's code setter does); either clears [flag].
 */
class InputChangeLambda(
    private val value: MutableState<String>,
    private val flag: MutableState<Boolean>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        value.value = if (kind == 2) text.filter { it.isDigit() }.take(6) else text
        flag.value = false
    }
}
