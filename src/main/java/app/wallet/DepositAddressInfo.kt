/*
 * Holds the details of one deposit address, with every field kept as a String.
 */
package app.wallet

data class DepositAddressInfo(
    val address: String,
    val contractSuffix: String,
    val minDeposit: String,
    val depositConf: String,
    val withdrawalUnlock: String,
)
