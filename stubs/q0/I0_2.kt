package q0

/** Obfuscated q0.I0_2: compose-ui's SoftwareKeyboardController. */
typealias I0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
