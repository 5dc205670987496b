package clipboard

/** Invented name for androidx.compose.ui.platform.ClipboardManager (setText). */
typealias EventSink = androidx.compose.ui.platform.ClipboardManager
