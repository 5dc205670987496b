package app.wallet

/** The Assets tab's own page (the coin list), as a wallet action. */
object AssetsTab : WalletAction()

/** The Assets tab's overview page, as a wallet action. */
object OverviewTab : WalletAction()
