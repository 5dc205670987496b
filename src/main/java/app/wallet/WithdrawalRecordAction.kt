/*
 * Wallet action holding one coin string, printed as WithdrawalRecord.
 */
package app.wallet

data class WithdrawalRecordAction(
    val coin: String
) : WalletAction() {

    override fun toString(): String = "WithdrawalRecord(coin=$coin)"
}
