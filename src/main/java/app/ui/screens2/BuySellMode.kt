package app.ui.screens2

/** The side of a buy/sell order. */
enum class BuySellMode : TradeEvent { BUY, SELL }
