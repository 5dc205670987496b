package app.text

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.AnnotatedString
import app.async.InputState
import app.async.KeyInputHandler
import app.input.SetComposingOperation
import app.key.KeyEventWrapper
import app.ui.composables.SelectionState
import app.ui.composables.TextFieldUpdateCallback

// Plain stand-ins for foundation's legacy text-field key input (TextFieldKeyInput and its parts), which the library keeps
// internal, under the names the copies in app.text give them.

/**
 * TextFieldKeyInput: the field's state and value, and what a key event is run against. [process] hands the event to the
 * copied KeyEventFunction; [applyCommands] applies the typed text to [value] at its selection and reports the new value.
 */
class KeyInputProcessor(
    val fieldState: TextFieldState,
    val inputState: InputState,
    val value: SelectionState,
    val editable: Boolean,
    val singleLine: Boolean,
    val preparedSelection: KeyInputHandler,
    val offsetMapping: TextFieldUpdateCallback,
    val inputTracker: DisputeListAction?,
    val deadKeys: KeyProcessState,
    val onValueChange: P2PAd,
    val imeAction: Int,
) {
    val keyMapping = KeyMapping

    fun process(event: KeyEvent): Boolean = KeyEventFunction(this).invoke(KeyEventWrapper(event.nativeKeyEvent))

    fun applyCommands(commands: List<SetComposingOperation>) {
        var current = value
        for (command in commands) {
            val text = current.text.text
            val start = minOf((current.selection shr 32).toInt(), current.selection.toInt()).coerceIn(0, text.length)
            val end = maxOf((current.selection shr 32).toInt(), current.selection.toInt()).coerceIn(0, text.length)
            val cursor = (start + command.text.length).toLong()
            current = SelectionState(AnnotatedString(text.substring(0, start) + command.text + text.substring(end)), (cursor shl 32) or cursor, null)
        }
        onValueChange(current)
    }
}

/** The copied KeyEventFunction's name for TextFieldKeyInput. */
typealias TextFieldSelectionState = KeyInputProcessor

/** DeadKeyCombiner: the accent of the last dead key, waiting for the next key. */
class KeyProcessState {
    var pendingDeadChar: Int? = null
}

/** UndoManager as the key input uses it: [touched] = forceNextSnapshot. */
class DisputeListAction {
    var touched = false
}

/** The field's onValueChange. */
fun interface P2PAd {
    operator fun invoke(value: SelectionState)
}

/** KeyMapping: the command of a key event, 0 for none. The platform's key mapping is not in the tree: it maps no key. */
object KeyMapping {
    @Suppress("UNUSED_PARAMETER")
    fun commandFor(event: android.view.KeyEvent): Int = 0
}

/** The collector of the field's snapshot flow: each new value refreshes the field's selection state. */
class SelectionCollector(
    val layoutState: TextFieldState,
    val session: app.input.InputSession,
    val controller: InputState,
    val delegate: app.input.TextFieldDelegate,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = controller.update()
}

/** Ends the field's selection session when its collection stops (the library's own clean-up is not in the tree). */
object TextFieldSelectionUtils {
    @Suppress("UNUSED_PARAMETER")
    fun clearSession(state: TextFieldState) {}
}
