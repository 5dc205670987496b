package app.events

/** Readable name standing for androidx.compose.ui.platform.ClipboardManager (the clipboard a copy goes to). */
typealias EventSink = androidx.compose.ui.platform.ClipboardManager

/** Readable name standing for AndroidClipboardManager: the q0.h_2 stand-in (send = setText). */
typealias EventBus = q0.h_2
