package app.ui.screens2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * "Charts" becomes "Charts — coming soon in this preview build".
 */
private fun comingSoonMessage(feature: String): String =
    "$feature — coming soon in this preview build"

// Shows a snackbar telling the user the tapped feature is not available yet
fun comingSoonAction(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
): (String) -> Unit = {
    showSnackbarMessage(scope, snackbarHostState, comingSoonMessage(it))
}
