package app.ui.p2p

/** One line of the P2P safety notice. */
data class ProtectionNotice(val text: String)
