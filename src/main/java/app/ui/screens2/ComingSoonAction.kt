/*
 * Acts as a click handler that passes one of four fixed "coming soon" texts to refreshCoin,
 * together with the scope and repository.
 */
package app.ui.screens2

import kotlinx.coroutines.CoroutineScope
import R.DepositRepository

internal class ComingSoonAction(
    private val variant: Int,
    private val scope: CoroutineScope,
    private val snackbarHostState: DepositRepository,
) : () -> Unit {
    override fun invoke() {
        // Variants 0, 1 and 2 each have their own text; any other value, such as 3 or -1, gets the
        // futures text.
        when (variant) {
            0 -> refreshCoin(
                scope,
                snackbarHostState,
                "AI assistant — coming soon in this preview build",
            )
            1 -> refreshCoin(
                scope,
                snackbarHostState,
                "More options — coming soon in this preview build",
            )
            2 -> refreshCoin(
                scope,
                snackbarHostState,
                "More timeframes — coming soon in this preview build",
            )
            else -> refreshCoin(
                scope,
                snackbarHostState,
                "Futures trading — coming soon in this preview build",
            )
        }
    }
}
