package app.text

import app.ui.composables.SelectionState

/** Stands for foundation's internal LegacyTextFieldState (plain class, the members the copied code calls): [onValueChange] takes a new value. */
class TextFieldState(val onValueChange: (SelectionState) -> Unit)
