package app.ui.screens2

/** The Simple Earn rows of SectionLambda's main list (slot 1, drawn by LazyItemContent case 1): the earn products' coins and rates. */
val mainEntries: List<FundAsset> = earnProducts.map { FundAsset(it.coin, it.apy, false) }
