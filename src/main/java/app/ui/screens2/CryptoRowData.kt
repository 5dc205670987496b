package app.ui.screens2

/**
 * Values arrive as preformatted strings; the optional fields default to absent, false or empty.
 */
data class CryptoRowData(
    val base: String,
    val quote: String,
    val vol: String,
    val price: String,
    val usd: String? = null,
    val pct: String,
    val lev: String? = null,
    val tag: String? = null,
    val fees: Boolean = false,
    val cats: List<String> = emptyList(),
    val favorite: Boolean = false,
) {
    /** The Home market tabs' row: the same strings; up when the change starts with "+", as toCoinRow(MarketTicker). */
    fun toCoinRow(): CoinRow = CoinRow(base, quote, price, usd ?: "", pct, pct.trim().startsWith("+"))
}
