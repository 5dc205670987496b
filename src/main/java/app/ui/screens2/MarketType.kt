package app.ui.screens2

/** The Trade tab's markets: spot, spot on margin (isolated) and perpetual futures. */
enum class MarketType { SPOT, MARGIN, FUTURES }
