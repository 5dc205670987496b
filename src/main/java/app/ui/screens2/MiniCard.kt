/*
 * Holds a symbol with its price and percentage change kept as preformatted strings.
 */
package app.ui.screens2

data class MiniCard(
    val sym: String,
    val price: String,
    val pct: String,
)
