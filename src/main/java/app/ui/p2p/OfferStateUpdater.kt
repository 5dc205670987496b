/*
 * Replaces the shared state with a Transfer, a ChatMessage from toBeReceived, or an Appeal, chosen
 * by index. Any index other than 0 or 1 yields an Appeal.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

internal class OfferStateUpdater(
    private val context: ToBeReceived,
    private val state: MutableState<Any?>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> state.value = Transfer(context.offer, context.amount, false)
            1 -> state.value = ChatMessage(context.offer, context.amount, "toBeReceived")
            else -> state.value = Appeal(context.offer, context.amount)
        }
    }
}
