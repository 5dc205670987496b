/*
 * Immutable pair row whose price, usd and change fields are already formatted strings.
 */
package app.ui.screens2

data class CoinRow(
    val base: String,
    val quote: String,
    val price: String,
    val usd: String,
    val change: String,
    val up: Boolean,
    val subtitle: String? = null
)
