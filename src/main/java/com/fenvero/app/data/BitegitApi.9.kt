package com.fenvero.app.data

import org.json.JSONObject

// Nested data types for referrals, rewards, security status, spot orders and order results.
object BitegitApi {
    data class ReferredUser(
        val email: String,
        val username: String,
        val joinedAt: String,
        val commission: Double
    )
    /**
     * A null refreshToken means the result carries no new refresh token, only a new access token.
     */
    data class RefreshResult(val accessToken: String, val refreshToken: String?)
    data class RewardTask(
        val id: String,
        val title: String,
        val subtitle: String,
        val amount: Double,
        val done: Boolean,
        val claimed: Boolean
    )
    data class RewardsState(
        val claimedTotal: Double,
        val claimableTotal: Double,
        val tasks: List<RewardTask>
    )
    data class SecurityStatus(
        val twoFactorEnabled: Boolean,
        val recoveryCodesRemaining: Int,
        val antiPhishingCode: String,
        val loginAlerts: Boolean,
        val withdrawalWhitelistOnly: Boolean,
        val withdrawalWhitelist: List<WhitelistEntry>
    )
    data class SpotOrder(
        val id: String,
        val symbol: String,
        val side: String,
        val amountUsdt: Double,
        val price: Double,
        val status: String,
        val createdAt: String
    )
    /**
     * raw keeps the whole response object alongside the parsed fields, so values not copied into
     * this class stay readable; message may be null.
     */
    data class SpotOrderResult(
        val message: String?,
        val filledQty: Double,
        val receivedAmount: Double,
        val raw: JSONObject
    )
}
