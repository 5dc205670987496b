/*
 * Wallet action value holding a single coin string, compared by value.
 */
package app.wallet

internal data class BuySell(
    val coin: String
) : WalletAction()
