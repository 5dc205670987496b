package com.fenvero.app.data

// Nested data classes for P2P orders, P2P payment methods, price alerts and
// referral summaries.
class BitegitApi {

    /**
     * Only id, asset, the three amounts, paymentMethod and status are non-null; user fields,
     * roles, remainingSeconds and all timestamps can be null and need checks before use.
     */
    data class P2POrderDto(
        val id: String,
        val buyerUserId: String?,
        val sellerUserId: String?,
        val buyerUsername: String?,
        val sellerUsername: String?,
        val asset: String,
        val assetAmount: Double,
        val amountInr: Double,
        val price: Double,
        val paymentMethod: String,
        val status: String,
        val myRole: String?,
        val side: String?,
        val appealedByRole: String?,
        val remainingSeconds: Int?,
        val reference: String?,
        val createdAt: String?,
        val updatedAt: String?,
        val paidAt: String?,
        val releasedAt: String?,
        val completedAt: String?,
    )

    data class P2PPaymentMethodDto(
        val id: String,
        val type: String,
        val provider: String,
        val accountHolder: String,
        val identifier: String,
    )

    /**
     * direction and createdAt are plain Strings, so any value is accepted here unchecked.
     */
    data class PriceAlert(val id: String, val symbol: String, val targetPrice: Double, val direction: String, val createdAt: String)
    data class ReferralSummary(val code: String, val link: String, val referredCount: Int, val totalCommission: Double)
}
