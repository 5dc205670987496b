package app.ui.p2p

/** The side of a P2P trade or ad, as the user sees it: buying crypto or selling it. */
enum class OrderSide { BUY, SELL }
