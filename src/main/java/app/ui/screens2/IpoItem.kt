/*
 * Holds one IPO listing row, with all four fields kept as strings.
 */
package app.ui.screens2

data class IpoItem(
    val symbol: String,
    val name: String,
    val price: String,
    val status: String,
)
