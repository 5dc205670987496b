package app.input

import androidx.compose.ui.text.AnnotatedString
import app.ui.composables.SelectionState

// Plain stand-ins for the text-input parts of foundation's legacy text field that the copies in app.text use.

/** CommitTextCommand: text typed at the selection, and where the cursor goes (1 = after it). */
class SetComposingOperation(val text: String, val newCursorPosition: Int)

/** TextFieldValue.copy with the composition kept (mask 4), as the key input calls it. */
object TextFieldSpanState {
    @Suppress("UNUSED_PARAMETER")
    fun copyWith(value: SelectionState, text: AnnotatedString, selection: Long, mask: Int): SelectionState =
        SelectionState(text, selection, value.composition)
}

/** The field's text input session (plain stand-in: the copied code only hands it on). */
class InputSession

/** TextFieldDelegate (plain stand-in: the copied code only hands it on). */
class TextFieldDelegate
