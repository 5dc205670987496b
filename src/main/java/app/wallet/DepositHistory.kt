/*
 * Wallet action that asks for the deposit history of one coin.
 */
package app.wallet

data class DepositHistory(val coin: String) : WalletAction()
