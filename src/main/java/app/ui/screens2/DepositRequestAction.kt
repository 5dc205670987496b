package app.ui.screens2

import R.M1_2

class DepositRequestAction(
    private val repository: M1_2,
    private val currency: String,
) {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        // Hands the repository and currency straight to M1_2.b.
        repository.showSnackbar(currency)
    }
}
