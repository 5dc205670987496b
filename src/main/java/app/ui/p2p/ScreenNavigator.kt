package app.ui.p2p

import androidx.compose.runtime.MutableState

/** Switches the screen state to the view picked by [state] for the given finished order. */
class ScreenNavigator(private val transferItem: CompletedOffer, private val screenState: MutableState<Any?>, private val state: Int) : () -> Unit {
    override fun invoke() {
        // 0 opens the chat marked "completed" and 1 opens the rating. Any other value opens the
        // appeal.
        when (state) {
            0 -> screenState.value = ChatMessage(transferItem.offer, transferItem.amount, "completed")
            1 -> screenState.value = Rating(transferItem.offer, transferItem.amount)
            else -> screenState.value = Appeal(transferItem.offer, transferItem.amount)
        }
    }
}
