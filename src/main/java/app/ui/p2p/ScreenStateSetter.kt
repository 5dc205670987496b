/*
 * Zero-argument callback that turns the stored BeforeCancel's offer and amount into an OfferAction
 * and writes it to the screen state. Kind 0 writes a Transfer, kind 1 a ChatMessage tagged
 * "beforeCancel", and any other kind a Cancel.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class ScreenStateSetter(
    private val kind: Int,
    private val session: Any?,
    private val screenState: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val e = session as BeforeCancel
                val v3 = Transfer(e.offer, e.amount, false)
                (screenState as MutableState<OfferAction>).value = v3
            }

            1 -> {
                val e = session as BeforeCancel
                val q3 = ChatMessage(e.offer, e.amount, "beforeCancel")
                (screenState as MutableState<OfferAction>).value = q3
            }

            else -> {
                val e = session as BeforeCancel
                val o3 = Cancel(e.offer, e.amount)
                (screenState as MutableState<OfferAction>).value = o3
            }
        }
    }
}
