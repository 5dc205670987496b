/*
 * Carries a trade offer and an amount string as one OfferAction case.
 */
package app.ui.p2p

data class Appeal(
    val offer: P2PTradeOffer,
    val amount: String,
) : OfferAction()
