package app.wallet

/** The Assets tab's overview page, as a wallet action opens it. */
object AssetsOverview : WalletAction()
