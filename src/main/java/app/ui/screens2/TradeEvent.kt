package app.ui.screens2

/** The choice a buy/sell amount step hands to its callbacks; its callers read no member of it. */
interface TradeEvent
