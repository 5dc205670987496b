/*
 * Marks an offer and its amount as a completed OfferAction.
 */
package app.ui.p2p

data class CompletedOffer(val offer: P2PTradeOffer, val amount: String) : OfferAction() {
    override fun toString(): String = "Completed(offer=$offer, amount=$amount)"
}
