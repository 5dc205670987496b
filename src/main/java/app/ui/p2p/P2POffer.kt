/*
 * Holds one merchant offer as display-ready values; releaseTime defaults to null and terms may be
 * null.
 */
package app.ui.p2p

data class P2POffer(
    val id: String,
    val merchantName: String,
    val verified: Boolean,
    val avatarLetter: String,
    val releaseTime: String? = null,
    val orders: Int,
    val completionRate: Int,
    val price: String,
    val limitLow: String,
    val limitHigh: String,
    val quantity: String,
    val paymentMethods: List<String>,
    val terms: String?
)
