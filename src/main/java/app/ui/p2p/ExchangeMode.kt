package app.ui.p2p

/** The P2P screen's tabs, in pager order: the marketplace's ads (P2P) and the user's orders. */
enum class ExchangeMode { P2P, ORDERS }
