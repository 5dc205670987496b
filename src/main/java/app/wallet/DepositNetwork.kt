/*
 * Immutable value of four strings describing a single deposit network.
 */
package app.wallet

data class DepositNetwork(
    val name: String,
    val conf: String,
    val min: String,
    val time: String
)
