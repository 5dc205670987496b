// Obfuscated R.J1_2: androidx.compose.material3.SnackbarData (the key of the snackbar host's fade).
package R

typealias J1_2 = androidx.compose.material3.SnackbarData
