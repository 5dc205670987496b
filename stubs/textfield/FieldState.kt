package textfield

import textinput.ImeActionCode

/** Stands for Compose's internal LegacyTextFieldState as the IME reads it (plain stand-in). */
class FieldState(val onImeAction: (ImeActionCode) -> Unit)
