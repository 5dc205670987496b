package q0

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * Obfuscated q0.h_2: androidx.compose.ui.platform.AndroidClipboardManager (internal to Compose), here over the
 * composition's clipboard (LocalClipboardManager); b and send = setText of the x0.e_2 stand-in's text.
 */
class h_2(clipboard: ClipboardManager) : ClipboardManager by clipboard {
    fun b(text: x0.e_2) = setText(AnnotatedString(text.d))

    /** The same, as lowered code calls it under its readable name (app.events.EventBus). */
    fun send(text: x0.e_2) = b(text)
}
