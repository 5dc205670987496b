package app.model

/** A coin's "About" panel as CoinGeckoAboutData reads it: market figures in USD, dates as yyyy-MM-dd or "--". */
data class AboutData(
    val marketCapRank: Int,
    val marketCapUsd: Double,
    val fullyDilutedValuationUsd: Double,
    val volume24hPct: Double,
    val dominancePct: Double,
    val genesisDate: String,
    val athUsd: Double,
    val athDate: String,
    val atlUsd: Double,
    val atlDate: String,
    val network: String,
    val circulatingSupply: Double,
    val maxSupply: Double?,
    val totalSupply: Double,
    val about: String?,
)
