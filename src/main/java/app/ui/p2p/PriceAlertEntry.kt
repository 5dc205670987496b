/*
 * Price alert record; label defaults to "USDT/INR" when omitted.
 */
package app.ui.p2p

data class PriceAlertEntry(
    val id: Int,
    val label: String = "USDT/INR",
    val condition: String
)
