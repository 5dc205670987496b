package app.async

import androidx.compose.ui.text.AnnotatedString
import app.text.LayoutResultHolder
import app.ui.composables.SelectionState
import app.ui.composables.TextFieldUpdateCallback

/**
 * Stands for foundation's TextPreparedSelectionState (no arguments: the cached x of vertical moves) and
 * TextFieldPreparedSelection (a scratch copy of the field's text and selection that a key command changes).
 */
class KeyInputHandler() {
    var cachedX: Float? = null
    var text = AnnotatedString("")
    var selection = 0L

    @Suppress("UNUSED_PARAMETER")
    constructor(value: SelectionState, mapping: TextFieldUpdateCallback, layout: LayoutResultHolder?, state: KeyInputHandler) : this() {
        text = value.text
        selection = value.selection
    }
}
