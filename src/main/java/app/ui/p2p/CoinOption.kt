package app.ui.p2p

/**
 * Equality covers symbol, name and color, so composer.changed(coin) reports a change only when one
 * of them differs.
 */
data class CoinOption(val symbol: String, val name: String, val color: Long)
