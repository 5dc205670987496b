/*
 * Holds one P2P advertisement, keeping display strings for price, limits and availability beside
 * numeric copies for arithmetic.
 */
package app.ui.p2p

data class P2PAd(
    val id: String,
    val side: OrderSide,
    val coin: String,
    val status: AdStatus,
    val price: String,
    val fiatSymbol: String,
    val limitLow: String,
    val limitHigh: String,
    val available: String,
    val paymentMethod: String,
    val priceNum: Double,
    val minNum: Double,
    val maxNum: Double,
    val totalNum: Double,
    val remark: String
)
