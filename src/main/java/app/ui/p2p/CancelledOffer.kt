/*
 * Records an offer and its amount as a cancelled OfferAction.
 */
package app.ui.p2p

data class CancelledOffer(val offer: P2PTradeOffer, val amount: String) : OfferAction() {
    override fun toString(): String = "Cancelled(offer=$offer, amount=$amount)"
}
