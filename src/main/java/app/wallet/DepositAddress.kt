/*
 * Wallet action that asks for a coin's deposit address, with an optional network.
 */
package app.wallet

data class DepositAddress(val coin: String, val network: String? = null) : WalletAction()
