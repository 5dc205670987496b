/*
 * Carries the offer and amount string for a cancel offer action.
 */
package app.ui.p2p

data class Cancel(
    val offer: P2PTradeOffer,
    val amount: String
) : OfferAction()
