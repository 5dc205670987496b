package app.platform

/** Stands for androidx.compose.ui.platform.ClipboardManager. */
typealias ClipboardAccess = androidx.compose.ui.platform.ClipboardManager
