package app.text

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import app.ui.composables.SelectionState

/**
 * Stands for foundation's internal LegacyTextFieldState (plain class, the members the copied code calls): the field's
 * [textDelegate], its last layout ([layoutResultState], read as [layoutResult]), whether that layout is stale, the
 * height of one line, and [onValueChange], which takes a new value.
 */
class TextFieldState(var textDelegate: TextDelegate, val onValueChange: (SelectionState) -> Unit) {
    val layoutResultState = mutableStateOf<LayoutResultHolder?>(null)
    val layoutResult: LayoutResultHolder? get() = layoutResultState.value
    var isLayoutResultStale = true
    val singleLineHeightState = mutableStateOf(Dp.Unspecified)
}

/** Stands for foundation's internal TextLayoutResultProxy: the field's layout [value]. */
class LayoutResultHolder(val value: TextLayoutResult) {
    /** The layout itself, as the copied cursor reads it: layout.cursorRect(offset) = getCursorRect. */
    val layout: LayoutResultHolder get() = this

    fun cursorRect(offset: Int) = value.getCursorRect(offset)
}
