// Obfuscated k0.G_2: androidx.compose.ui.input.pointer.PointerInputScope.
package k0

typealias G_2 = androidx.compose.ui.input.pointer.PointerInputScope
