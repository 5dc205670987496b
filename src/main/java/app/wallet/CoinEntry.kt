/*
 * A coin's symbol and name; AddressCallbackAction passes sym to its callback.
 */
package app.wallet

data class CoinEntry(val sym: String, val name: String)
