// Stands for androidx.compose.material3.SnackbarHostState as the P2P and coming-soon actions hold it; showMessage and
// report are its showSnackbar.
package R

import androidx.compose.material3.SnackbarHostState

typealias DepositRepository = SnackbarHostState

suspend fun SnackbarHostState.showMessage(message: String) {
    showSnackbar(message)
}

suspend fun SnackbarHostState.report(message: String) {
    showSnackbar(message)
}
