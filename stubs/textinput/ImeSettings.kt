package textinput

/** Stands for androidx.compose.ui.text.input.ImeOptions (plain stand-in; imeAction as its int value). */
class ImeSettings(val imeAction: Int)
