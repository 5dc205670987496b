/*
 * Holds one fiat currency's code, name, label and a Long bg value.
 */
package app.wallet

data class FiatEntry(
    val code: String,
    val name: String,
    val bg: Long,
    val label: String
)
