package app.ui.p2p

/**
 * Equality covers symbol, name and tint, so composer.changed(coin) reports a change only when one
 * of them differs.
 */
data class CoinOption(val symbol: String, val name: String, val tint: Long)
