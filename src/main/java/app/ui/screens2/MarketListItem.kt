package app.ui.screens2

/** A coin of a category list (loadList): its pair symbol, its name, its last price and its 24h change in percent. */
data class MarketListItem(val symbol: String, val name: String, val price: Double, val changePercent: Double)
