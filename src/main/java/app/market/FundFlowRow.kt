/*
 * Holds one labelled row of buy and sell amounts as doubles.
 */
package app.market

data class FundFlowRow(val label: String, val buy: Double, val sell: Double)
