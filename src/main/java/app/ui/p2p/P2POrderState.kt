package app.ui.p2p

/** A P2P order's state: the six local statuses that the server's statuses collapse into (see P2PChatPoller). */
enum class P2POrderState { CREATED, PAID, RELEASED, CANCELLED, EXPIRED, DISPUTED }
