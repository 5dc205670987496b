package app.ui.pairpicker

/** A watchlist row's pair: its symbol (id), base and quote, badge and subtitle, and the price and change shown before a tick. */
data class MarketPair(
    val id: String,
    val base: String,
    val quote: String,
    val badge: String?,
    val subtitle: String,
    val price: String?,
    val change: String?,
)
