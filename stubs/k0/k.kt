// Obfuscated k0.k: androidx.compose.ui.input.pointer.PointerEventPass.
package k0

typealias k = androidx.compose.ui.input.pointer.PointerEventPass
