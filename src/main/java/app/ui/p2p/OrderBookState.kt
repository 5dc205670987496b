package app.ui.p2p

/** How the offer list is sorted; P2POfferListContent branches on the ordinal (0 = by price for the side). */
enum class OrderBookState(val label: String) { PRICE("Price"), ORDERS("Orders"), COMPLETION_RATE("Completion rate") }
