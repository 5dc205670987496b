package app.ui.p2p

/**
 * A P2P order's state as the orders list and order menu show it; the server's statuses collapse into it (toOrder).
 * The first three are open orders, then the completed and the cancelled (or expired) ones.
 */
enum class P2POrderState { AWAITING_PAYMENT, AWAITING_RELEASE, APPEAL, COMPLETED, CANCELLED }
