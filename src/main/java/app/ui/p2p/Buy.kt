package app.ui.p2p

/**
 * An OfferAction pairing a trade offer with an order side.
 */
data class Buy(
    val offer: P2PTradeOffer,
    val side: OrderSide
) : OfferAction()
