package k0

import androidx.compose.ui.input.pointer.PointerInputChange

/** Obfuscated k0.s_2: PointerInputChange, wrapping one (a = its pointer id, c = uptimeMillis, d = pressed). */
class s_2(val change: PointerInputChange) {
    val a: Long get() = change.id.value
    val c: Long get() = change.uptimeMillis
    val d: Boolean get() = change.pressed
}
