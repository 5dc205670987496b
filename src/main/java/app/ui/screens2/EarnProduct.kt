/*
 * An earn product's coin, name, apy and term, all kept as strings.
 */
package app.ui.screens2

data class EarnProduct(val coin: String, val name: String, val apy: String, val term: String)
