package com.fenvero.app.data

import org.json.JSONArray
import org.json.JSONObject

class BitegitApi {
    class ApiError(
        message: String,
        val status: Int,
        val retryAfterSeconds: Int? = null,
    ) : Exception(message)

    /**
     * Missing counts and commission default to 0, and missing code or link to "".
     */
    fun referralSummary(accessToken: String): ReferralSummary {
        val data = get("/api/referrals/summary", accessToken)
        return ReferralSummary(
            code = data.optString("code"),
            link = data.optString("link"),
            referredCount = data.optInt("referredCount", 0),
            totalCommission = data.optDouble("totalCommission", 0.0),
        )
    }

    fun referralList(accessToken: String): List<ReferredUser> {
        val array = get("/api/referrals/list", accessToken).optJSONArray("referrals") ?: return emptyList()
        // Entries that are not JSON objects become null and are dropped by filterNotNull, so a
        // malformed entry shortens the list instead of failing the call. Missing string fields
        // read as "".
        return List(array.length()) { index ->
            val item = array.optJSONObject(index) ?: return@List null
            ReferredUser(
                email = item.optString("email"),
                username = item.optString("username"),
                joinedAt = item.optString("joinedAt"),
                commission = item.optDouble("commission", 0.0),
            )
        }.filterNotNull()
    }

    fun rewards(accessToken: String): RewardsState {
        val data = get("/api/rewards", accessToken)
        // A missing "tasks" array is treated as empty, so the totals are still returned.
        val tasks = data.optJSONArray("tasks") ?: JSONArray()

        // Same skip rule as the referral list. Missing tasks give an empty task list while the
        // totals are still read.
        val parsedTasks = List(tasks.length()) { index ->
            val item = tasks.optJSONObject(index) ?: return@List null
            RewardTask(
                id = item.optString("id"),
                title = item.optString("title"),
                subtitle = item.optString("subtitle"),
                amount = item.optDouble("amount", 0.0),
                done = item.optBoolean("done", false),
                claimed = item.optBoolean("claimed", false),
            )
        }.filterNotNull()

        return RewardsState(
            claimedTotal = data.optDouble("claimedTotal", 0.0),
            claimableTotal = data.optDouble("claimableTotal", 0.0),
            tasks = parsedTasks,
        )
    }

    fun securityStatus(accessToken: String): SecurityStatus {
        return parseSecurity(get("/api/security/status", accessToken).optJSONObject("security"))
    }

    fun twoFactorSetup(accessToken: String): TotpSetup {
        val data = post("/api/security/2fa/setup", JSONObject(), accessToken)
        return TotpSetup(
            secret = data.optString("secret"),
            otpauthUrl = data.optString("otpauthUrl"),
            qrDataUrl = data.optString("qrDataUrl", null),
        )
    }

    fun twoFactorEnable(accessToken: String, code: String): List<String> {
        val data = post("/api/security/2fa/enable", JSONObject().put("code", code), accessToken)
        val recovery = data.optJSONArray("recoveryCodes")
        // Without a "recoveryCodes" array the result is empty, not an error. optString turns a
        // non-string entry into its string form.
        return if (recovery == null) emptyList() else List(recovery.length()) { index -> recovery.optString(index) }
    }

    fun twoFactorDisable(accessToken: String, code: String) {
        post("/api/security/2fa/disable", JSONObject().put("code", code), accessToken)
    }

    fun regenerateRecoveryCodes(accessToken: String, code: String): List<String> {
        val json = JSONObject().put("code", code)
        val data = post("/api/security/2fa/recovery-codes", json, accessToken)
        val recovery = data.optJSONArray("recoveryCodes")
        return if (recovery == null) emptyList() else List(recovery.length()) { index -> recovery.optString(index) }
    }

    fun setAntiPhishingCode(accessToken: String, code: String, totp: String?) {
        post(
            "/api/security/anti-phishing",
            JSONObject().put("code", code).apply {
                // The TOTP key is sent only when non-blank, so a null or whitespace code leaves it
                // out entirely.
                if (!totp.isNullOrBlank()) put("totp", totp)
            },
            accessToken,
        )
    }

    fun setLoginAlerts(accessToken: String, enabled: Boolean, totp: String?) {
        post(
            "/api/security/login-alerts",
            JSONObject().put("enabled", enabled).apply {
                if (!totp.isNullOrBlank()) put("totp", totp)
            },
            accessToken,
        )
    }

    fun setWithdrawalWhitelistLock(accessToken: String, enabled: Boolean, totp: String?): SecurityStatus {
        val data = post(
            "/api/security/withdrawal-whitelist/lock",
            JSONObject().put("enabled", enabled).apply {
                if (!totp.isNullOrBlank()) put("totp", totp)
            },
            accessToken,
        )
        return parseSecurity(data.optJSONObject("security"))
    }

    fun removeWithdrawalWhitelist(accessToken: String, id: String, totp: String?): SecurityStatus {
        // The TOTP goes as a query parameter, and only when non-blank. Otherwise the path ends
        // right after the id.
        val query = if (totp.isNullOrBlank()) "" else "?totp=$totp"
        return parseSecurity(delete("/api/security/withdrawal-whitelist/$id$query", accessToken).optJSONObject("security"))
    }

    fun securitySessions(accessToken: String): List<DeviceSession> {
        val data = get("/api/security/sessions", accessToken)
        val sessions = data.optJSONArray("sessions") ?: return emptyList()
        // Non-object entries are skipped, and an absent "sessions" array gives an empty list.
        return List(sessions.length()) { index ->
            val item = sessions.optJSONObject(index) ?: return@List null
            DeviceSession(
                current = item.optBoolean("current", false),
                device = item.optString("device"),
                ipAddress = item.optString("ipAddress"),
                signedInAt = item.optString("signedInAt"),
                lastActiveAt = item.optString("lastActiveAt"),
            )
        }.filterNotNull()
    }

    fun signOutAllSessions(accessToken: String) {
        post("/api/security/sessions/signout-all", JSONObject(), accessToken)
    }

    fun securityActivity(accessToken: String, limit: Int): List<ActivityEvent> {
        val data = get("/api/security/activity?limit=$limit", accessToken)
        val activity = data.optJSONArray("activity") ?: return emptyList()
        // Non-object entries are skipped, and an absent "activity" array gives an empty list.
        return List(activity.length()) { index ->
            val item = activity.optJSONObject(index) ?: return@List null
            ActivityEvent(
                action = item.optString("action"),
                ipAddress = item.optString("ipAddress"),
                userAgent = item.optString("userAgent"),
                at = item.optString("at"),
            )
        }.filterNotNull()
    }

    fun refreshAccessToken(refreshToken: String): RefreshResult {
        val body = JSONObject().put("refreshToken", refreshToken)
        val response = post("/auth/refresh", body)
        // Tokens may come at the top level or nested under "data".
        val nested = response.optJSONObject("data")
        // If the top-level accessToken is blank or missing, the nested "data" object is tried.
        // ApiError is thrown only when "data" is absent too; with "data" present but no
        // accessToken, getString throws a JSONException instead.
        val accessToken = response.optString("accessToken").takeIf { it.isNotBlank() }
            ?: nested?.getString("accessToken")
            ?: throw ApiError("Refresh response had no accessToken", 500)
        // A null refresh token means neither level carried a non-blank one. Callers then have no
        // replacement token from this response.
        val newRefreshToken = response.optString("refreshToken").takeIf { it.isNotBlank() }
            ?: nested?.optString("refreshToken")?.takeIf { it.isNotBlank() }
        return RefreshResult(accessToken, newRefreshToken)
    }

    fun register(email: String, password: String, otpCode: String, referral: String?): LoginResult {
        val body = JSONObject().put("email", email).put("password", password).put("otpCode", otpCode)
        if (!referral.isNullOrBlank()) {
            body.put("referral", referral)
        }
        val data = post("/auth/register", body)
        val message = data.optString("message", null)
        val user = parseUser(data.getJSONObject("user"))
        // Unlike the lenient opt* reads elsewhere, getJSONObject and getString throw a
        // JSONException if "user", "accessToken" or "refreshToken" is missing.
        return LoginResult(message, user, data.getString("accessToken"), data.getString("refreshToken"))
    }

    fun registerPushToken(accessToken: String, fcmToken: String, deviceModel: String, osVersion: String) {
        val body = JSONObject().put("token", fcmToken).put("platform", "android")
            .put("deviceModel", deviceModel).put("osVersion", osVersion)
        post("/api/me/push-token", body, accessToken)
    }

    fun releaseCrypto(accessToken: String, orderId: String): P2POrderDto {
        return updateOrderStatus(accessToken, orderId, "release")
    }

    fun resetPassword(email: String, otpCode: String, newPassword: String): String {
        val body = JSONObject().put("email", email).put("otpCode", otpCode).put("newPassword", newPassword)
        // This default message is used only when the server sends none.
        return post("/auth/forgot-password/reset", body)
            .optString("message", "Password reset successful. Please login.")
    }

    fun sendForgotPasswordOtp(email: String): String {
        val body = JSONObject().put("email", email)
        return post("/auth/forgot-password/send-otp", body)
            .optString("message", "If an account exists, a verification code has been sent.")
    }

    fun sendGpsLocation(
        accessToken: String,
        lat: Double,
        lng: Double,
        accuracy: Float?,
        notificationsEnabled: Boolean,
    ) {
        val body = JSONObject().put("lat", lat).put("lng", lng).put("platform", "android")
            .put("notificationsEnabled", notificationsEnabled)
        if (accuracy != null) {
            // Converted to Double so the value is stored through put(String, double) like lat and
            // lng. It is sent only when known.
            body.put("accuracy", accuracy.toDouble())
        }
        // Location reporting is best effort; failures are ignored.
        runCatching {
            post("/auth/gps-location", body, accessToken)
        }
    }

    fun sendMessage(accessToken: String, orderId: String, text: String) {
        post("/api/p2p/orders/$orderId/messages", JSONObject().put("text", text), accessToken)
    }

    fun sendMessageImage(accessToken: String, orderId: String, imageDataUrl: String) {
        post("/api/p2p/orders/$orderId/messages", JSONObject().put("imageBase64", imageDataUrl), accessToken)
    }

    fun sendSignupOtp(email: String): String {
        val body = JSONObject().put("email", email)
        return post("/auth/signup/send-otp", body).optString("message", "Verification code sent")
    }

    fun sendSupportHeartbeat(ticketId: String) {
        // Support calls take the token from BitegitSession rather than a parameter, and send no
        // body.
        post("/api/support/ticket/$ticketId/heartbeat", BitegitSession.accessToken)
    }

    fun sendSupportTyping(ticketId: String) {
        post("/api/support/ticket/$ticketId/typing", BitegitSession.accessToken)
    }

    fun sendSupportUserReply(ticketId: String, message: String, image: String?, name: String): String {
        // A null image is sent as "", while startSupportChat leaves the key out when there is no
        // image.
        val body = JSONObject().put("message", message).put("image", image ?: "").put("name", name)
        return post("/api/support/ticket/$ticketId/user-reply", body, BitegitSession.accessToken)
            .optString("messageId")
    }

    fun sendWithdrawalOtp(accessToken: String): String? {
        return post("/api/withdrawals/send-otp", accessToken).optString("message", null)
    }

    fun setAdActive(accessToken: String, adId: String, active: Boolean) {
        // Any inactive state is sent as "PAUSED"; only these two statuses come from here.
        updateAd(accessToken, adId, status = if (active) "ACTIVE" else "PAUSED")
    }

    fun setNotifPref(accessToken: String, key: String, enabled: Boolean) {
        // The caller's key becomes the JSON field name, so each PUT changes one preference.
        request("/api/p2p/notifications", "PUT", JSONObject().put(key, enabled), accessToken)
    }

    fun startSupportChat(
        message: String,
        topic: String,
        connectAgent: Boolean,
        name: String,
        email: String,
        image: String?,
    ): SupportChatStartResult {
        val body = JSONObject().put("message", message).put("topic", topic)
            .put("connectAgent", connectAgent).put("name", name).put("email", email)
        if (!image.isNullOrBlank()) {
            body.put("image", image)
        }
        val data = post("/api/support/chat", body, BitegitSession.accessToken)
        return SupportChatStartResult(data.optString("ticketId"), data.optBoolean("existing", false))
    }

    fun stopGridBot(accessToken: String, botId: String): GridBotDto {
        val data = post("/api/bots/grid/$botId/stop", accessToken)
        // The bot is read from "bot" when present, otherwise from the whole response.
        return parseGridBot(data.optJSONObject("bot") ?: data)
    }

    fun submitDeposit(
        accessToken: String,
        coin: String,
        network: String,
        address: String,
        amount: Double,
        proofUrl: String?,
        txHash: String?,
    ) {
        val body = JSONObject().put("coin", coin).put("network", network)
            .put("address", address).put("amount", amount)
        if (!proofUrl.isNullOrBlank()) {
            body.put("proofUrl", proofUrl)
        }
        if (!txHash.isNullOrBlank()) {
            body.put("txHash", txHash)
        }
        post("/api/deposits", body, accessToken)
    }

    fun submitKyc(
        accessToken: String,
        aadhaarNumber: String,
        aadhaarFrontImage: String,
        aadhaarBackImage: String,
        selfieWithDocumentImage: String,
        fullName: String,
        idType: String,
        dob: String,
        mobile: String,
        address: String,
        country: String,
    ): SubmitKycResult {
        // Consent is always sent as true; this method has no way to submit without it.
        val body = JSONObject().put("consent", true)
            .put("aadhaarNumber", aadhaarNumber).put("aadhaarFrontImage", aadhaarFrontImage)
            .put("aadhaarBackImage", aadhaarBackImage).put("selfieWithDocumentImage", selfieWithDocumentImage)
            .put("fullName", fullName).put("idType", idType).put("dob", dob).put("mobile", mobile)
            .put("address", address).put("country", country)
        val data = post("/api/p2p/kyc/submit", body, accessToken)
        val kyc = data.optJSONObject("kyc")
        // Status is null when the response has no "kyc" object. The raw response is passed on for
        // fields not mapped here.
        return SubmitKycResult(kyc?.optString("status", null), data.optString("message", null), data)
    }

    fun submitWithdrawal(
        accessToken: String,
        amount: Double,
        currency: String,
        address: String,
        network: String,
        emailCode: String,
        totp: String?,
    ): SubmitWithdrawalResult {
        val body = JSONObject().put("amount", amount).put("currency", currency)
            .put("address", address).put("network", network).put("emailCode", emailCode)
        if (!totp.isNullOrBlank()) {
            body.put("totp", totp)
        }
        val data = post("/api/withdrawals", body, accessToken)
        val withdrawal = data.optJSONObject("withdrawal")
        // The request id may be reported as "requestId", "id" or "_id".
        val requestId = withdrawal?.let { item ->
            var id = item.optString("requestId", "")
            if (id.isBlank()) {
                id = item.optString("id", "")
            }
            if (id.isBlank()) {
                id = item.optString("_id", "")
            }
            // A withdrawal with all three id keys blank yields null rather than "". A missing
            // "withdrawal" object also leaves the status null.
            id.takeIf { it.isNotBlank() }
        }
        return SubmitWithdrawalResult(
            data.optString("message", null),
            requestId,
            withdrawal?.optString("status", null),
            data,
        )
    }
}
