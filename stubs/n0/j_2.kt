// Obfuscated n0.j_2: androidx.compose.ui.layout.ContentScale.
package n0

typealias j_2 = androidx.compose.ui.layout.ContentScale
