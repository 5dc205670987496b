package app.ui.wallet

import app.wallet.networkLabels

/** A deposit network the app can name: its code (e.g. "TRC20") and its display name. */
data class SupportedNetwork(val code: String, val name: String)

/** Every network of the deposit screen's label table, in its order. */
val supportedNetworks: List<SupportedNetwork> = networkLabels.map { (code, name) -> SupportedNetwork(code, name) }
