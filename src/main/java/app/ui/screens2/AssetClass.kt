package app.ui.screens2

/** The TradFi screen's tabs, in the order its lists are kept, with the tab's [label]. */
enum class AssetClass(val label: String) {
    STOCKS("Stocks"),
    COMMODITIES("Commodities"),
    FOREX("Forex"),
    INDICES("Indices"),
}
