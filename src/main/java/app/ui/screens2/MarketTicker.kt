package app.ui.screens2

/** A market list entry as display strings: base symbol, quote asset, price, signed change, and an optional subtitle. */
data class MarketTicker(val symbol: String, val quote: String, val price: String, val change: String, val subtitle: String? = null)
