/*
 * An OfferAction holding a trade offer together with an amount kept as text.
 */
package app.ui.p2p

data class BeforeCancel(val offer: P2PTradeOffer, val amount: String) : OfferAction()
