// Obfuscated n0.b0_2: androidx.compose.ui.layout.SubcomposeLayoutState.
package n0

typealias b0_2 = androidx.compose.ui.layout.SubcomposeLayoutState
