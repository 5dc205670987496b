/*
 * Bundles one strategy's summary figures with its candle series, compared by value.
 */
package app.market

data class BotCard(
    val strategyName: String,
    val users: Int,
    val tag: String,
    val roi30d: Double,
    val spark: ArrayList<Candle>,
)
