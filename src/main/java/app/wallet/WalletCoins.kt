package app.wallet

/** The coins of the wallet screens: all is the list the converter offers. */
object WalletCoins {
    val all: List<String> get() = supportedCoins
}
