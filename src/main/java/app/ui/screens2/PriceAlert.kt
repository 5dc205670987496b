/*
 * Holds a symbol with a numeric Double price, not a formatted string.
 */
package app.ui.screens2

data class Alert(
    val symbol: String,
    val price: Double,
)
