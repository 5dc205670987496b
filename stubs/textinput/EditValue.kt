package textinput

/** Stands for androidx.compose.ui.text.input.TextFieldValue as its internals read it (plain stand-in; packed ranges). */
class EditValue(val selection: Long, val composition: Long?)
