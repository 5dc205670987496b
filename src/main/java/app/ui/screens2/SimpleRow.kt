package app.ui.screens2

/** A stock or commodity row: its symbol, display name, and the price and change shown until a live quote arrives. */
data class SimpleRow(val symbol: String, val name: String, val price: String, val changePercent: String)
