package textinput

import androidx.compose.runtime.MutableState

/** A text field's onValueChange as the lowered sign-up (kind 14) and login (kind 9) password rows build it: the typed text goes into [state]. */
class TextChangeLambda(private val kind: Int, private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
