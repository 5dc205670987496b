/*
 * Holds one trade offer's display fields, and its order-specific fields default to null, so plain
 * offers can leave them out.
 */
package app.ui.p2p

import androidx.compose.ui.graphics.Color

/**
 * As a data class, equality compares every property, including payColor and payMethods.
 */
data class P2PTradeOffer(
    val user: String,
    val price: String,
    val min: String,
    val max: String,
    val pay: String,
    val payColor: Color,
    val badge: Boolean,
    val time: String,
    val orders: Int,
    val terms: String? = null,
    val payMethods: List<String> = emptyList(),
    val adId: String = "",
    // Order-specific fields, null unless set
    val orderId: String? = null,
    val remainingSeconds: Int? = null,
    val myRole: String? = null,
    val status: String? = null,
    val appealedByRole: String? = null,
)
