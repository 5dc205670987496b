/*
 * Holds an offer and its amount; its string form starts with OrderGen.
 */
package app.ui.p2p

data class GeneratedOffer(val offer: P2PTradeOffer, val amount: String) : OfferAction() {
    override fun toString(): String = "OrderGen(offer=$offer, amount=$amount)"
}
