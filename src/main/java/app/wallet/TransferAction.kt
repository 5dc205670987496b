/*
 * Wallet action holding one coin string, with a compact toString.
 */
package app.wallet

data class TransferAction(
    val coin: String
) : WalletAction() {

    override fun toString(): String = "Transfer(coin=$coin)"
}
