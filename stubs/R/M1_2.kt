// Obfuscated R.M1_2: androidx.compose.material3.SnackbarHostState.
package R

typealias M1_2 = androidx.compose.material3.SnackbarHostState
