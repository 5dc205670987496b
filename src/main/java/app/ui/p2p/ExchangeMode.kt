package app.ui.p2p

/** The P2P screen's pages, in pager order: the marketplace (P2P), the user's orders, their own ads and their P2P profile. */
enum class ExchangeMode { P2P, ORDERS, ADS, PROFILE }
