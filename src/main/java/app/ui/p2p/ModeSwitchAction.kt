/*
 * Click handler that puts a GeneratedOffer into modeState when kind is 0, or a Transfer for any
 * other kind, both built from viewModel's offer and amount.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class ModeSwitchAction(private val kind: Int, private val viewModel: ChatMessage, private val modeState: MutableState<Any?>) : Function0<Unit> {

    override fun invoke() {
        if (kind == 0) {
            modeState.value = GeneratedOffer(viewModel.offer, viewModel.amount)
        } else {
            modeState.value = Transfer(viewModel.offer, viewModel.amount, true)
        }
    }
}
