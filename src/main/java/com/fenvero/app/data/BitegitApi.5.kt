package com.fenvero.app.data

import org.json.JSONArray
import org.json.JSONObject

class BitegitApi {

    data class AuthUser(
        val id: String,
        val username: String,
        val email: String,
        val role: String,
    )

    class ApiError(message: String, val status: Int, val retryAfterSeconds: Int? = null) : Exception(message)

    data class ActivityEvent(
        val action: String,
        val ipAddress: String,
        val userAgent: String,
        val at: String,
    )

    fun unblockUser(accessToken: String, userId: String) {
        delete("/api/p2p/block/$userId", accessToken)
    }

    fun updateAd(
        accessToken: String,
        adId: String,
        price: Double?,
        minLimit: Double?,
        maxLimit: Double?,
        payments: List<String>?,
        status: String?,
        remark: String?,
        totalAmount: Double?,
    ) {
        // Only non-null arguments are written, so a null leaves that field out of the PATCH body;
        // all nulls send an empty object.
        val body = JSONObject()
        if (price != null) body.put("price", price)
        if (minLimit != null) body.put("minLimit", minLimit)
        if (maxLimit != null) body.put("maxLimit", maxLimit)
        if (payments != null) body.put("payments", JSONArray(payments))
        if (status != null) body.put("status", status)
        if (remark != null) body.put("remark", remark)
        if (totalAmount != null) body.put("totalAmount", totalAmount)
        request("/api/p2p/offers/$adId", "PATCH", body, accessToken)
    }

    fun updateUsername(accessToken: String, newUsername: String): String {
        // The server field is "nickname", not "username".
        val body = JSONObject().put("nickname", newUsername)
        val data = request("/api/p2p/profile", "PUT", body, accessToken)
        // A missing "ok" counts as success; only an explicit false raises, and that error always
        // carries status 400 whatever the server returned.
        if (!data.optBoolean("ok", true)) throw ApiError(data.optString("message", "Could not update username"), 400)
        // Falls back to the requested name when the response has no "username" field.
        return data.optString("username", newUsername)
    }

    /** Wallet-to-wallet transfer by recipient email. Note and totp are sent only when not blank. */
    fun walletTransfer(
        accessToken: String,
        recipientEmail: String,
        asset: String,
        amount: Double,
        note: String?,
        totp: String?,
    ): TransferResult {
        val body = JSONObject()
            .put("recipientEmail", recipientEmail)
            .put("asset", asset)
            .put("amount", amount)
        // Blank or null values are left out of the body rather than sent as empty strings.
        if (note != null && !note.isBlank()) body.put("note", note)
        if (totp != null && !totp.isBlank()) body.put("totp", totp)
        val data = post("/api/wallet/transfer", body, accessToken)
        // With no "transfer" object in the response, the reference id is null.
        val tr = data.optJSONObject("transfer")
        return TransferResult(
            data.optString("message", null),
            tr?.optString("referenceId", null),
            data,
        )
    }

    /**
     * Sends an empty JSON object as the body.
     */
    private fun post(path: String, token: String): JSONObject = request(path, "POST", JSONObject(), token)


    data class AppConfig(
        val latestVersionCode: Int,
        val latestVersionName: String,
        val apkUrl: String,
        val releaseNotes: String,
        val minSupportedVersionCode: Int,
        val promos: List<AppPromo>,
    )

    data class AppPromo(
        val id: String,
        val imageUrl: String,
        val title: String,
        val body: String,
        val ctaText: String,
        val ctaUrl: String,
        val minIntervalHours: Int,
    )

    data class AdPostEligibility(
        val canPostAds: Boolean,
        val securityDeposit: Double,
        val requiredDeposit: Double,
        val completedOrders: Int,
        val uniqueUsers: Int,
        val completionRate: Int,
        val netVolumeUsdt: Double,
    )

}
