package app.ui.screens2

/** The futures pairs of the market lists (the Futures tabs): the USDT perpetuals of the polled spot pairs. */
val tradfiPairs: List<CryptoRowData> = spotPairs
