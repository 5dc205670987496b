package app.ui.screens2

import androidx.compose.material3.SnackbarHostState


class DepositRequestAction(
    private val repository: SnackbarHostState,
    private val currency: String,
) {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        // Hands the repository and currency straight to SnackbarHostState.b.
        repository.showSnackbar(currency)
    }
}
