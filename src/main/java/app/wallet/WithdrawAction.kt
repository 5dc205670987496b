/*
 * Withdraw wallet action where only coin is required; the other four fields default to false or
 * null, and toString lists all five.
 */
package app.wallet

data class WithdrawAction(
    val coin: String,
    val skipType: Boolean = false,
    val viewRecord: WithdrawResult? = null,
    val prefillAddress: String? = null,
    val prefillNetwork: String? = null
) : WalletAction() {

    override fun toString(): String =
        "Withdraw(coin=$coin, skipType=$skipType, viewRecord=$viewRecord, prefillAddress=$prefillAddress, prefillNetwork=$prefillNetwork)"
}
