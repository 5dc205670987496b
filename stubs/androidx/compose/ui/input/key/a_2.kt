package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

/** Obfuscated androidx.compose.ui.input.key.a_2: KeyInputModifierKt; a = Modifier.onKeyEvent. */
object a_2 {
    /**
     * Always starts from the empty Modifier, unlike the library's extension on any Modifier.
     */
    @JvmStatic
    fun a(onKeyEvent: (KeyEvent) -> Boolean): Modifier = Modifier.onKeyEvent(onKeyEvent)
}
