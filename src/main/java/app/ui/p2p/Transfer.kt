package app.ui.p2p

/** Transfer step for an offer, with the chosen amount and the auto-pay flag. */
data class Transfer(
    val offer: P2PTradeOffer,
    val amount: String,
    val autoPay: Boolean,
) : OfferAction()
