package app.ui.screens2

import R.DepositRepository
import R.showMessage
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows [message] in the screen's snackbar (comingSoonAction). */
fun showSnackbarMessage(scope: CoroutineScope, snackbarHostState: SnackbarHostState, message: String) {
    scope.launch { snackbarHostState.showSnackbar(message) }
}

/** Shows the coin page's coming-soon [message] in its snackbar (ComingSoonAction). */
fun refreshCoin(scope: CoroutineScope, snackbarHostState: DepositRepository, message: String) {
    scope.launch { snackbarHostState.showMessage(message) }
}
