// Obfuscated x0.C_2: androidx.compose.ui.text.TextStyle.
package x0

typealias C_2 = androidx.compose.ui.text.TextStyle
