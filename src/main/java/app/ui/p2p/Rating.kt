/*
 * Holds a trade offer and an amount string as one OfferAction variant.
 */
package app.ui.p2p

data class Rating(val offer: P2PTradeOffer, val amount: String) : OfferAction()
