package app.wallet

/** A sub-screen of the Assets tab that a wallet action opens (buy/sell, coin select, deposit, transfer, withdraw...). */
abstract class WalletAction
