/*
 * Writes a value built from a CancelledOffer's offer and amount into the target state: kind 0
 * stores an Appeal, and any other kind stores a ChatMessage marked "cancelled".
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class ResultStateSetter : () -> Unit {
    val kind: Int
    val source: CancelledOffer
    val target: MutableState<Any?>

    constructor(source: CancelledOffer, target: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    override fun invoke() {
        when (kind) {
            0 -> target.value = Appeal(source.offer, source.amount)
            else -> target.value = ChatMessage(source.offer, source.amount, "cancelled")
        }
    }
}
