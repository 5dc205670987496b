package q0

/** Obfuscated q0.f0_2: androidx.compose.ui.platform.ClipboardManager. */
typealias f0_2 = androidx.compose.ui.platform.ClipboardManager
