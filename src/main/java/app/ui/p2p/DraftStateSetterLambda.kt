/*
 * Replaces a shared state value with a new step built from one captured offer and amount: a
 * Transfer for mode 0, BeforeCancel for mode 1, otherwise a ChatMessage.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class DraftStateSetterLambda(
    private val source: GeneratedOffer,
    private val state: MutableState<Any?>,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> state.value = Transfer(source.offer, source.amount, false)
            1 -> state.value = BeforeCancel(source.offer, source.amount)
            else -> state.value = ChatMessage(source.offer, source.amount, "orderGen")
        }
    }
}
