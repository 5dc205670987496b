// Obfuscated U.p_2: androidx.compose.ui.Modifier.
package U

typealias p_2 = androidx.compose.ui.Modifier
