package app.wallet

/** The Assets tab's accounts overview, the wallet action that every unmatched entry falls back to. */
object AccountsTab : WalletAction()
