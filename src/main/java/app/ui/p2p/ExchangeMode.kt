package app.ui.p2p

/** The P2P area's top switch: the P2P marketplace or the user's own orders. */
enum class ExchangeMode { P2P, ORDERS }
