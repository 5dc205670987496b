/*
 * Wallet action holding a selection mode and an optional returnTo string.
 */
package app.wallet

internal data class CoinSelect(
    val mode: String,
    val returnTo: String?
) : WalletAction()
