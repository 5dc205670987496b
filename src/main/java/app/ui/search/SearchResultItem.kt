package app.ui.search

import app.ui.wallet.supportedNetworks

/** The network picker's entries (InputFilterLambda's kind 3, P2P's NetworkList): the networks the app can name. */
object SearchResultItem {
    val results get() = supportedNetworks
}
