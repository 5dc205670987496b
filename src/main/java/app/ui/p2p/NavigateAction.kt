/*
 * A no-argument callback that writes a new action into the shared state each time it runs, built
 * from the Transfer's offer and amount and chosen by kind.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class NavigateAction(
    private val kind: Int,
    private val tablePagerState: Transfer,
    private val items: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        items.value = when (kind) {
            0 -> BeforeCancel(tablePagerState.offer, tablePagerState.amount)
            1 -> ChatMessage(tablePagerState.offer, tablePagerState.amount, "transfer")
            else -> GeneratedOffer(tablePagerState.offer, tablePagerState.amount)
        }
    }
}
