package Y

/** Obfuscated Y.d_2: compose-ui's FocusManager. */
typealias d_2 = androidx.compose.ui.focus.FocusManager
