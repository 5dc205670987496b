package com.fenvero.app.data

import org.json.JSONArray
import org.json.JSONObject
import app.ui.screens2.VerificationStatus

object BitegitApi {

    /** Two-factor failure (thrown when the API demands a code or rejects one). */
    class TwoFactorRequiredError(val wrongCode: Boolean) : Exception(
        if (wrongCode) "That two-factor code was not accepted." else "Enter your two-factor code.",
    )
    // -------------------------------------------------------------------------
    // P2P marketplace / orders / chat
    // -------------------------------------------------------------------------

    fun getAdPostEligibility(accessToken: String): AdPostEligibility {
        /**
         * A failed deposit call becomes an empty object, so canPostAds reads false and the deposit
         * reads 0.0.
         */
        val deposit = runCatching { get("/api/p2p/security-deposit", token = accessToken) }.getOrNull() ?: JSONObject()
        /**
         * A failed order fetch counts as no orders, so every trade count and the rate come out as
         * zero.
         */
        val orders = runCatching { getMyOrders(accessToken) }.getOrDefault(emptyList())
        /**
         * Status matching ignores case. Every other status counts toward the total but not as
         * completed.
         */
        val completed = orders.filter { setOf("RELEASED", "COMPLETED").contains(it.status.uppercase()) }
        // Distinct counterparties of completed trades, by normalised username.
        val counterparties = completed.mapNotNull { order ->
            val name = if (order.myRole == "seller") order.buyerUsername else order.sellerUsername
            // Names are trimmed and lowercased, so "Alice " and "alice" count once. Blank names
            // are dropped. Any role other than exactly "seller", including null, takes the
            // seller's name.
            name?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        }.toSet()
        /**
         * Integer percentage over all fetched orders, whatever their status. For example, 2
         * completed out of 3 gives 66, not 67. With no orders it is 0.
         */
        val completionRate = if (orders.isNotEmpty()) completed.size * 100 / orders.size else 0
        return AdPostEligibility(
            deposit.optBoolean("canPostAds", false),
            deposit.optDouble("securityDeposit", 0.0),
            500.0,
            completed.size,
            counterparties.size,
            completionRate,
            completed.sumOf { it.assetAmount },
        )
    }

    fun getBlockedUserIds(accessToken: String): List<String> {
        val arr = get("/api/p2p/blocked-users", token = accessToken).optJSONArray("blockedUsers") ?: return emptyList()
        // Blank entries are dropped.
        return (0 until arr.length()).map { arr.optString(it) }.filter { !it.isBlank() }
    }

    fun getMyOrders(accessToken: String): List<P2POrderDto> {
        // One round-trip via the bootstrap endpoint (active + history orders).
        val r = get("/api/p2p/orders/bootstrap?activeLimit=50&historyLimit=50", token = accessToken)
        val orders = r.optJSONArray("orders")
        // A non-empty "orders" array wins. Otherwise active orders come first, then history.
        // Entries are not deduplicated across the two arrays.
        val arr = if (orders != null && orders.length() > 0) {
            orders
        } else {
            JSONArray().apply {
                val a = r.optJSONArray("activeOrders")
                if (a != null) for (i in 0 until a.length()) put(a.get(i))
                val h = r.optJSONArray("historyOrders")
                if (h != null) for (i in 0 until h.length()) put(h.get(i))
            }
        }
        val out = ArrayList<P2POrderDto>(arr.length())
        for (i in 0 until arr.length()) {
            // Array entries that are not JSON objects are skipped.
            val o = arr.optJSONObject(i) ?: continue
            out.add(parseOrder(o))
        }
        return out
    }

    fun getOrderDetail(accessToken: String, orderId: String): P2POrderDto? {
        // This refetches the full bootstrap list. An order outside those 50 active and 50 history
        // entries returns null.
        return getMyOrders(accessToken).firstOrNull { it.id == orderId }
    }

    fun getMessages(
        accessToken: String,
        orderId: String,
        buyerId: String?,
        selfRole: String?,
    ): List<P2PMessageDto> {
        val r = get("/api/p2p/orders/$orderId/messages", token = accessToken)
        // A missing messages array yields an empty list.
        val arr = r.optJSONArray("messages") ?: JSONArray()
        val out = ArrayList<P2PMessageDto>(arr.length())
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            val msg = parseMessage(o, buyerId)
            // Role-addressed system messages are only shown to the matching side.
            if (!msg.isSystem || (msg.role != "buyer" && msg.role != "seller") || selfRole == null || msg.role == selfRole) {
                out.add(msg)
            }
        }
        return out
    }

    fun markPaid(accessToken: String, orderId: String): P2POrderDto =
        updateOrderStatus(accessToken, orderId, "mark_paid")

    // -------------------------------------------------------------------------
    // My ads / payment methods
    // -------------------------------------------------------------------------

    fun getMyAds(accessToken: String): List<MyAdDto> {
        val r = get("/api/p2p/my-ads", token = accessToken)
        val arr = r.optJSONArray("offers") ?: JSONArray()
        val out = ArrayList<MyAdDto>(arr.length())
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            val payments = ArrayList<String>()
            val pa = o.optJSONArray("payments")
            if (pa != null) {
                for (j in 0 until pa.length()) payments.add(pa.optString(j))
            }
            out.add(
                MyAdDto(
                    id = o.optString("id"),
                    adType = o.optString("type", o.optString("adType", "sell").uppercase()),
                    asset = o.optString("asset", "USDT"),
                    fiat = "INR",
                    price = o.optDouble("price", 0.0),
                    minLimit = o.optDouble("minLimit", 0.0),
                    maxLimit = o.optDouble("maxLimit", 0.0),
                    availableAmount = if (o.has("availableAmount")) o.optDouble("availableAmount")
                    else o.optDouble("available", 0.0),
                    paymentMethods = payments,
                    status = o.optString("status", "ACTIVE"),
                    remarks = o.optString("remark", ""),
                    totalAmount = if (o.has("totalAmount")) o.optDouble("totalAmount")
                    else o.optDouble("total", 0.0),
                ),
            )
        }
        return out
    }

    fun getPaymentMethods(accessToken: String): List<P2PPaymentMethodDto> {
        val r = get("/api/p2p/payment-methods", token = accessToken)
        val arr = r.optJSONArray("methods") ?: JSONArray()
        val out = ArrayList<P2PPaymentMethodDto>(arr.length())
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            out.add(parsePaymentMethod(o))
        }
        return out
    }

    // -------------------------------------------------------------------------
    // Price alerts
    // -------------------------------------------------------------------------

    fun priceAlerts(accessToken: String): List<PriceAlert> {
        val r = get("/api/price-alerts", token = accessToken)
        val arr = r.optJSONArray("alerts") ?: return emptyList()
        val out = ArrayList<PriceAlert>()
        for (i in 0 until arr.length()) {
            val a = arr.optJSONObject(i) ?: continue
            out.add(
                PriceAlert(
                    id = a.optString("id"),
                    symbol = a.optString("symbol"),
                    targetPrice = a.optDouble("targetPrice", 0.0),
                    direction = a.optString("direction"),
                    createdAt = a.optString("createdAt"),
                ),
            )
        }
        return out
    }

    // -------------------------------------------------------------------------
    // Notification prefs
    // -------------------------------------------------------------------------

    fun getNotifPrefs(accessToken: String): NotifPrefs {
        val r = get("/api/p2p/notifications", token = accessToken)
        return NotifPrefs(
            newOrders = r.optBoolean("newOrders", true),
            orderUpdates = r.optBoolean("orderUpdates", true),
            chat = r.optBoolean("chat", true),
            priceAlerts = r.optBoolean("priceAlerts", true),
            email = r.optBoolean("email", true),
            security = r.optBoolean("security", true),
        )
    }

    // -------------------------------------------------------------------------
    // Spot orders
    // -------------------------------------------------------------------------

    fun getSpotOrders(accessToken: String): List<SpotOrder> {
        val r = get("/api/trade/orders", token = accessToken)
        val arr = r.optJSONArray("orders") ?: return emptyList()
        val out = ArrayList<SpotOrder>()
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            out.add(
                SpotOrder(
                    id = o.optString("id"),
                    symbol = o.optString("symbol"),
                    side = o.optString("side"),
                    usdtAmount = o.optDouble("amountUsdt", 0.0),
                    price = o.optDouble("referencePrice", o.optDouble("price", 0.0)),
                    status = o.optString("status", "filled"),
                    createdAt = o.optString("createdAt", o.optString("filledAt", "")),
                ),
            )
        }
        return out
    }

    /** POST /api/trade/orders — place an instant spot market order.
     *  Returns the server message, the filled quantity and the received amount;
     *  throws on any API error. */
    fun placeSpotOrder(
        accessToken: String,
        symbol: String,
        side: String,
        amountUsdt: Double,
        quotedPrice: Double? = null,
        maxSlippagePercent: Double? = null,
    ): SpotOrderResult {
        // Market is always "spot" for this call.
        val body = JSONObject().put("symbol", symbol).put("market", "spot").put("side", side).put("amountUsdt", amountUsdt)
        // Optional quote guard: the price the user was shown and the allowed slippage.
        if (quotedPrice != null) body.put("quotedPrice", quotedPrice)
        if (maxSlippagePercent != null) body.put("maxSlippagePercent", maxSlippagePercent)
        val r = post("/api/trade/orders", body, token = accessToken)
        // A response without "order" yields zero quantity and amount rather than throwing.
        val order = r.optJSONObject("order") ?: JSONObject()
        return SpotOrderResult(
            message = r.optString("message", null),
            receivedQty = order.optDouble("filledQty", order.optDouble("estimatedQty", 0.0)),
            receivedAmount = order.optDouble("receivedAmount", 0.0),
            raw = r,
        )
    }

    // -------------------------------------------------------------------------
    // P2P order actions — feedback and appeals.
    // -------------------------------------------------------------------------

    /** POST /api/p2p/orders/{id}/rate — rate an order. */
    fun rateOrder(accessToken: String, orderId: String, rating: Int, comment: String?): String {
        // A null comment is sent as an empty string. The key is always present and trimmed.
        val body = JSONObject().put("stars", rating).put("comment", (comment ?: "").trim())
        val r = post("/api/p2p/orders/$orderId/rate", body, token = accessToken)
        return r.optString("message", "Rating submitted")
    }

    /** Map the API's `kyc.status` strings onto the existing [VerificationStatus] enum. */
    fun mapKycStatusString(s: String?): VerificationStatus = when (s?.uppercase()) {
        "VERIFIED", "APPROVED" -> VerificationStatus.VERIFIED
        "PENDING", "PENDING_REVIEW", "UNDER_REVIEW", "SUBMITTED" -> VerificationStatus.UNDER_REVIEW
        "REJECTED", "DECLINED", "DENIED" -> VerificationStatus.REJECTED
        else -> VerificationStatus.UNVERIFIED
    }

    /** POST /api/p2p/orders/{id}/appeal { reason, description, images } — raise a dispute/appeal on an order. */
    fun raiseDispute(
        accessToken: String,
        orderId: String,
        reason: String,
        description: String,
        images: List<String>,
    ): String {
        val atts = JSONArray()
        for (a in images) atts.put(a)
        val body = JSONObject().put("reason", reason).put("description", description).put("images", atts)
        val r = post("/api/p2p/orders/$orderId/appeal", body, token = accessToken)
        return r.optString("message", "Appeal submitted")
    }

    // -------------------------------------------------------------------------
    // Support tickets
    // -------------------------------------------------------------------------

    fun getSupportTicketMessages(ticketId: String): List<SupportChatMessageDto> {
        // This uses the session token rather than a caller-supplied one.
        val r = get("/api/support/ticket/$ticketId/messages", token = BitegitSession.accessToken)
        val arr = r.optJSONArray("messages") ?: JSONArray()
        val out = ArrayList<SupportChatMessageDto>(arr.length())
        for (i in 0 until arr.length()) {
            val m = arr.optJSONObject(i) ?: continue
            // optString with a null default gives null when the key is absent. A blank value is
            // also treated as no attachment.
            val attachment = m.optString("image", null)
            out.add(
                SupportChatMessageDto(
                    id = m.optString("id").ifBlank { m.optString("sender") + "_" + i },
                    sender = m.optString("sender"),
                    text = m.optString("text"),
                    senderName = m.optString("senderName", null),
                    attachmentUrl = if (attachment.isNullOrBlank()) null else attachment,
                ),
            )
        }
        return out
    }

    fun markSupportRead(ticketId: String) {
        post("/api/support/ticket/$ticketId/read", token = BitegitSession.accessToken)
    }

    // -------------------------------------------------------------------------
    // Grid bots
    // -------------------------------------------------------------------------

    fun listGridBots(accessToken: String, status: String?): List<GridBotDto> {
        // A null or blank status omits the filter and lists bots of every status.
        val path = if (status.isNullOrBlank()) "/api/bots/grid" else "/api/bots/grid?status=$status"
        val r = get(path, token = accessToken)
        val arr = r.optJSONArray("bots") ?: return emptyList()
        val out = ArrayList<GridBotDto>()
        for (i in 0 until arr.length()) {
            // Entries that are not objects, or that parseGridBot turns into null, are skipped.
            val bot = arr.optJSONObject(i)?.let { parseGridBot(it) } ?: continue
            out.add(bot)
        }
        return out
    }

    // -------------------------------------------------------------------------
    // KYC
    // -------------------------------------------------------------------------

    /** Identity details. POST /api/p2p/kyc/basic-details. */
    fun kycBasicDetails(accessToken: String, fullName: String, mobile: String, address: String, country: String, dob: String, idType: String) {
        // This never throws. The caller cannot tell whether the details were stored.
        try {
            val body = JSONObject().put("fullName", fullName).put("mobile", mobile).put("address", address)
                .put("country", country).put("dob", dob).put("idType", idType)
            post("/api/p2p/kyc/basic-details", body, token = accessToken)
        } catch (e: Exception) { /* non-fatal */ }
    }

    // =====================================================================
    // Auth — email/password login + OAuth (Google, Apple, Telegram)
    // =====================================================================

    fun login(email: String, password: String, totpCode: String?): LoginResult {
        val body = JSONObject().put("email", email).put("password", password)
        // A blank code is omitted entirely, so the request looks like a first attempt.
        if (!totpCode.isNullOrBlank()) body.put("totpCode", totpCode)
        val r = post("/auth/login", body)
        // This is checked before reading tokens. getJSONObject and getString throw a JSONException
        // on a missing key, which would otherwise hide the two-factor prompt.
        if (r.optBoolean("twoFactorRequired", false)) {
            // A code that was sent but still asked for again was rejected.
            throw TwoFactorRequiredError(!totpCode.isNullOrBlank())
        }
        return LoginResult(
            r.optString("message", null),
            parseUser(r.getJSONObject("user")),
            r.getString("accessToken"),
            r.getString("refreshToken"),
        )
    }

    fun logout(accessToken: String) {
        // Failures are ignored, so logout never throws.
        runCatching { post("/auth/logout", accessToken) }
    }

    fun oauthConfig(): OAuthConfig {
        val r = get("/auth/oauth/config")
        // A missing or blank bot username becomes null.
        val botUsername = r.optString("telegramBotUsername", "")
        return OAuthConfig(
            r.optBoolean("google", false),
            r.optBoolean("apple", false),
            r.optBoolean("telegram", false),
            botUsername.ifBlank { null },
        )
    }

    fun oauthGoogle(idToken: String): LoginResult {
        val body = JSONObject().put("idToken", idToken)
        return parseOAuthLogin(post("/auth/oauth/google", body))
    }

    fun oauthApple(identityToken: String, nonce: String?, fullName: String?): LoginResult {
        val body = JSONObject().put("identityToken", identityToken)
        // Blank nonce and name are left out of the body rather than sent empty.
        if (!nonce.isNullOrBlank()) body.put("nonce", nonce)
        if (!fullName.isNullOrBlank()) body.put("fullName", fullName)
        return parseOAuthLogin(post("/auth/oauth/apple", body))
    }

    fun oauthTelegram(fields: Map<String, String>): LoginResult {
        val body = JSONObject()
        // Every field is copied as given, key for key.
        for ((key, value) in fields) body.put(key, value)
        return parseOAuthLogin(post("/auth/oauth/telegram", body))
    }

}
