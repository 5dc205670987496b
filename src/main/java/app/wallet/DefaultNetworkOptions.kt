package app.wallet

/** The networks offered when the server lists none with an address for the coin: every labelled network. */
fun defaultNetworkOptions(): List<ChatRepository> =
    networkLabels.map { (code, label) -> ChatRepository("$code \u00b7 $label", "Block confirmations set by the network", "\u2014", "\u2248 1 min") }
