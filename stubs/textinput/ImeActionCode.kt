package textinput

/** Stands for the boxed androidx.compose.ui.text.input.ImeAction. */
class ImeActionCode(val value: Int)
