package app.ui.p2p

/** The P2P pages' ad: the same record as [P2PAd]. */
typealias Ad = P2PAd
