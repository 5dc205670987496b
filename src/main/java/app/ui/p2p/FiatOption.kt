/*
 * Holds one fiat currency's code, display name and symbol as a value.
 */
package app.ui.p2p

data class FiatOption(val code: String, val name: String, val symbol: String)
