package app.wallet

/** A wallet shortcut; its [action] ("deposit", "withdraw" or another) picks the screen it opens. */
data class WalletEntry(val action: String)
