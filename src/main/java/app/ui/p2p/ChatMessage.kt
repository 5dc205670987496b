/*
 * Carries an offer, its amount and the sender as a chat OfferAction.
 */
package app.ui.p2p

data class ChatMessage(val offer: P2PTradeOffer, val amount: String, val from: String) : OfferAction() {
    override fun toString(): String = "Chat(offer=$offer, amount=$amount, from=$from)"
}
