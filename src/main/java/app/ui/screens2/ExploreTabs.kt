package app.ui.screens2

/** The market list's tabs, the categories that MarketListBuilder lays out, in its order; SectionLambda slot 9 slides between them. */
val exploreTabs: List<String> = listOf("Stocks", "TradFi", "Indices", "Commodities", "Forex", "Favorites", "Onchain", "Explore", "Crypto")
