package com.fenvero.app.data

import app.ui.screens2.VerificationStatus

import org.json.JSONArray
import org.json.JSONObject

class BitegitApi {

    /**
     * retryAfterSeconds stays null unless a wait time is supplied when the error is created.
     */
    class ApiError(message: String, val status: Int, val retryAfterSeconds: Int? = null) : Exception(message)

    fun fetchKycStatus(accessToken: String): VerificationStatus {
        val response = get("/api/p2p/kyc/status", accessToken)
        val statusObj = response.optJSONObject("kyc")
        val status = statusObj?.optString("status")
        /**
         * When the "kyc" object or its status is missing, null is passed on to the mapper.
         */
        return mapKycStatusString(status)
    }

    /**
     * This returns the raw reply. deposits() reads the same path and parses its "deposits" array.
     */
    fun fetchDeposits(accessToken: String): JSONObject = get("/api/deposits", accessToken)

    fun fetchWalletSummary(accessToken: String): JSONObject = get("/api/wallet/summary", accessToken)

    fun fetchWithdrawals(accessToken: String): JSONObject = get("/api/withdrawals", accessToken)

    // List portfolio assets for the authenticated user.
    // Backend shape: { assets: { BTC: 0.5, USDT: 1234.5, ... }, convertible: ["ETH","SOL",...] }
    fun fetchAssetBalances(accessToken: String): Pair<Map<String, Double>, List<String>> {
        val response = get("/api/wallet/assets", accessToken)
        val assetsObj = response.optJSONObject("assets") ?: JSONObject()
        val map = mutableMapOf<String, Double>()
        val keys = assetsObj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Values that are not numeric are stored as 0.0 rather than dropped.
            map[key] = assetsObj.optDouble(key, 0.0)
        }
        val arr = response.optJSONArray("convertible")
        val conv = mutableListOf<String>()
        if (arr != null) {
            for (i in 0 until arr.length()) conv.add(arr.optString(i))
        }
        return Pair(map, conv)
    }

    // ---- Asset conversion ----------------------------------------------

    fun convertQuote(accessToken: String, fromAsset: String, toAsset: String, fromAmount: Double): ConvertQuote {
        val body = JSONObject().apply {
            put("fromAsset", fromAsset)
            put("toAsset", toAsset)
            put("fromAmount", fromAmount)
        }
        val response = post("/api/wallet/convert/quote", body, accessToken)
        // Missing fields fall back to the requested assets or 0.0, so a missing price cannot be
        // told apart from a price of zero.
        return ConvertQuote(
            fromAsset = response.optString("fromAsset", fromAsset),
            toAsset = response.optString("toAsset", toAsset),
            price = response.optDouble("price", 0.0),
            feePercent = response.optDouble("feePercent", 0.0),
            receive = response.optDouble("estimatedReceive", 0.0),
            fee = response.optDouble("fee", 0.0),
        )
    }

    fun convert(
        accessToken: String,
        fromAsset: String,
        toAsset: String,
        fromAmount: Double,
        quotedPrice: Double?,
        maxSlippagePercent: Double?,
    ): ConvertResult {
        val body = JSONObject().apply {
            put("fromAsset", fromAsset)
            put("toAsset", toAsset)
            put("fromAmount", fromAmount)
            // The slippage guard fields are left out entirely when null, rather than sent as JSON
            // null.
            if (quotedPrice != null) put("quotedPrice", quotedPrice)
            if (maxSlippagePercent != null) put("maxSlippagePercent", maxSlippagePercent)
        }
        val response = post("/api/wallet/convert", body, accessToken)
        // Without a "conversion" object, receive is 0.0 and referenceId is null. The raw response
        // is kept for anything else the caller needs.
        val details = response.optJSONObject("conversion") ?: JSONObject()
        return ConvertResult(
            message = response.optString("message", null),
            receive = details.optDouble("toAmount", 0.0),
            referenceId = details.optString("referenceId", null),
            raw = response,
        )
    }

    fun fetchP2PAds(side: String, asset: String): List<P2PAdDto> {
        // No access token is passed here, unlike the account-specific calls.
        val response = get("/api/p2p/offers?side=$side&asset=$asset")
        val offers = response.optJSONArray("offers") ?: JSONArray()
        val ads = ArrayList<P2PAdDto>(offers.length())
        for (i in 0 until offers.length()) {
            val o = offers.optJSONObject(i) ?: continue
            val payments = ArrayList<String>()
            val paymentArr = o.optJSONArray("payments")
            if (paymentArr != null) {
                for (j in 0 until paymentArr.length()) {
                    payments.add(paymentArr.optString(j))
                }
            }
            ads.add(
                P2PAdDto(
                    id = o.optString("id", "ad-$i"),
                    merchant = o.optString("advertiser", o.optString("createdByUsername", "merchant")),
                    price = o.optDouble("price", 0.0),
                    // Falls back to "available"; null when neither amount is present.
                    availableCrypto = if (o.has("availableAmount")) o.optDouble("availableAmount") else o.optDouble("available", Double.NaN).takeIf { !it.isNaN() },
                    limitMinInr = o.optDouble("minLimit", 0.0),
                    limitMaxInr = o.optDouble("maxLimit", 0.0),
                    completionRate = o.optDouble("completionRate", 0.0),
                    totalOrders = o.optInt("orders", 0) + o.optInt("baseOrders", 0),
                    // Merchant badge rank, only when the backend supplies one.
                    badgeRank = if (o.has("merchantBadge")) o.optInt("merchantBadge") else null,
                    // Blank remarks become null.
                    terms = o.optString("remark", o.optString("terms", "")).trim().ifBlank { null },
                    paymentTypes = payments,
                )
            )
        }
        return ads
    }

    // Create a new P2P order matching a specific ad.
    fun createOrder(
        accessToken: String,
        offerId: String,
        amountInr: Double,
        paymentMethod: String
    ): P2POrderDto {
        val body = JSONObject().apply {
            put("offerId", offerId)
            put("amountInr", amountInr)
            put("paymentMethod", paymentMethod)
        }
        val response = post("/api/p2p/orders", body, accessToken)
        // Falls back to the top-level object when there is no "order" wrapper.
        val orderObj = response.optJSONObject("order") ?: response
        return parseOrder(orderObj)
    }

    fun addPaymentMethod(
        accessToken: String,
        category: String,
        provider: String,
        accountHolder: String,
        identifier: String,
        extraFields: Map<String, String>,
        id: String? = null
    ): P2PPaymentMethodDto {
        val body = JSONObject().apply {
            put("type", category)
            put("provider", provider)
            put("nickname", provider)
            put("accountHolder", accountHolder)
            put("qrCode", "")
            // The identifier goes into a different field for each category. For BANK, extraFields
            // are put last, so any key they share with an earlier field, such as accountHolder or
            // details, replaces it.
            when (category) {
                "UPI" -> put("upiId", identifier)
                "BANK" -> {
                    put("accountNumber", identifier)
                    put("details", identifier)
                    for ((k, v) in extraFields) put(k, v)
                }
                else -> put("details", identifier)
            }
        }
        // With an id, the existing method is updated by PATCH at its own path; without one, a new
        // method is created by POST.
        val path = if (id != null) "/api/p2p/payment-methods/$id" else "/api/p2p/payment-methods"
        val response = if (id != null) {
            request(path, "PATCH", body, accessToken)
        } else {
            post(path, body, accessToken)
        }
        // The method is read from "method", then "data", then the top-level object, so any of the
        // three reply shapes parse.
        val methodObj = response.optJSONObject("method") ?: response.optJSONObject("data") ?: response
        return parsePaymentMethod(methodObj)
    }

    fun deletePaymentMethod(accessToken: String, id: String) {
        delete("/api/p2p/payment-methods/$id", accessToken)
    }

    fun blockUser(accessToken: String, userId: String) {
        // This is posted with no request body.
        post("/api/p2p/block/$userId", accessToken)
    }

    fun cancelOrder(accessToken: String, orderId: String, reason: String?): P2POrderDto =
        updateOrderStatus(accessToken, orderId, "cancel", reason)

    private fun updateOrderStatus(accessToken: String, orderId: String, action: String, reason: String? = null): P2POrderDto {
        val body = JSONObject().apply {
            put("action", action)
            // A null reason is sent as an empty string, so the "reason" key is always present.
            put("reason", reason ?: "")
        }
        val response = post("/api/p2p/orders/$orderId/status", body, accessToken)
        // A reply without an "order" object is treated as a failure even when the call itself
        // returned. The status of 0 marks this case as separate from an HTTP status code.
        if (!response.has("order")) {
            throw ApiError(response.optString("message", "Unable to update order."), 0)
        }
        return parseOrder(response.getJSONObject("order"))
    }

    fun cancelAppeal(accessToken: String, orderId: String): String =
        post("/api/p2p/orders/$orderId/cancel-appeal", JSONObject(), accessToken)
            .optString("message", "Appeal cancelled")

    fun createAd(
        accessToken: String,
        type: String,
        asset: String,
        price: Double,
        availableAmount: Double,
        minLimit: Double,
        maxLimit: Double,
        payments: List<String>,
        paymentWindow: Int,
        remark: String?,
    ): String {
        // Type and asset are uppercased, so callers may pass any case.
        val body = JSONObject()
            .put("type", type.uppercase())
            .put("asset", asset.uppercase())
            .put("price", price)
            .put("availableAmount", availableAmount)
            .put("minLimit", minLimit)
            .put("maxLimit", maxLimit)
            .put("payments", JSONArray(payments))
            .put("paymentWindow", paymentWindow)
        // Blank remarks are left out of the request instead of being sent as whitespace.
        if (remark != null && !remark.isBlank()) {
            body.put("remark", remark)
        }
        val offer = post("/api/p2p/offers", body, accessToken).optJSONObject("offer")
        // A missing offer or missing id yields an empty string instead of an error, so callers
        // cannot tell a failed parse from a success by an exception.
        val id: String? = offer?.optString("id")
        return id ?: ""
    }

    fun deleteAd(accessToken: String, adId: String) {
        delete("/api/p2p/offers/$adId", accessToken)
    }

    fun addPriceAlert(accessToken: String, symbol: String, targetPrice: Double, direction: String) {
        val body = JSONObject()
            .put("symbol", symbol)
            .put("targetPrice", targetPrice)
            .put("direction", direction)
        post("/api/price-alerts", body, accessToken)
    }

    /**
     * This posts to the per-user alerts path and adds refPrice only when it is given, whereas
     * addPriceAlert posts to the shared path.
     */
    fun createPriceAlert(accessToken: String, symbol: String, targetPrice: Double, direction: String, refPrice: Double?) {
        val body = JSONObject()
            .put("symbol", symbol)
            .put("targetPrice", targetPrice)
            .put("direction", direction)
        if (refPrice != null) {
            body.put("refPrice", refPrice)
        }
        post("/api/me/price-alerts", body, accessToken)
    }

    fun deletePriceAlert(accessToken: String, id: String) {
        delete("/api/price-alerts/$id", accessToken)
    }

    fun addWithdrawalWhitelist(
        accessToken: String,
        label: String,
        address: String,
        network: String,
        totp: String?,
    ): SecurityStatus {
        val body = JSONObject()
            .put("label", label)
            .put("address", address)
            .put("network", network)
        // The TOTP code is sent only when it is non-blank.
        if (totp != null && !totp.isBlank()) {
            body.put("totp", totp)
        }
        return parseSecurity(post("/api/security/withdrawal-whitelist", body, accessToken).optJSONObject("security"))
    }

    fun cancelWithdrawal(accessToken: String, requestId: String): CancelWithdrawalResult {
        val response = post("/api/withdrawals/$requestId/cancel", accessToken)
        val withdrawal = response.optJSONObject("withdrawal")
        return CancelWithdrawalResult(
            response.optString("message", null),
            withdrawal?.optString("status", null),
            response,
        )
    }

    fun claimReward(accessToken: String, taskId: String): Double =
        post("/api/rewards/$taskId/claim", accessToken).optDouble("amount", 0.0)

    fun createGridBot(
        accessToken: String,
        symbol: String,
        lowerPrice: Double,
        upperPrice: Double,
        gridCount: Int,
        investment: Double,
    ): GridBotDto {
        val body = JSONObject()
            .put("symbol", symbol)
            .put("lowerPrice", lowerPrice)
            .put("upperPrice", upperPrice)
            .put("gridCount", gridCount)
            .put("investment", investment)
        val response = post("/api/bots/grid", body, accessToken)
        val botObj = response.optJSONObject("bot")
        // The bot is read from the "bot" wrapper when present, otherwise from the top-level reply.
        return parseGridBot(botObj ?: response)
    }

    fun depositWallets(accessToken: String): List<DepositCoinInfo> {
        // A missing "coins" array gives an empty list. Entries that are not objects are skipped.
        val coins = get("/api/deposits/wallets", accessToken).optJSONArray("coins") ?: return emptyList()
        val list = ArrayList<DepositCoinInfo>()
        for (i in 0 until coins.length()) {
            val coin = coins.optJSONObject(i) ?: continue
            val networks = ArrayList<DepositNetworkInfo>()
            val networkArr = coin.optJSONArray("networks")
            if (networkArr != null) {
                for (j in 0 until networkArr.length()) {
                    // Networks that are not objects are skipped. minConfirmations defaults to 1
                    // when absent.
                    val n = networkArr.optJSONObject(j) ?: continue
                    networks.add(
                        DepositNetworkInfo(
                            n.optString("network"),
                            n.optString("address"),
                            n.optInt("minConfirmations", 1),
                            n.optString("qrCodeUrl"),
                        )
                    )
                }
            }
            list.add(DepositCoinInfo(coin.optString("coin"), coin.optString("defaultNetwork"), networks))
        }
        return list
    }

    fun deposits(accessToken: String): List<DepositRecord> {
        val records = get("/api/deposits", accessToken).optJSONArray("deposits") ?: return emptyList()
        val list = ArrayList<DepositRecord>()
        for (i in 0 until records.length()) {
            val record = records.optJSONObject(i) ?: continue
            list.add(
                DepositRecord(
                    record.optString("id"),
                    record.optString("coin", "USDT"),
                    record.optString("network"),
                    record.optDouble("amount", 0.0),
                    record.optString("status", "PENDING"),
                    record.optString("createdAt", ""),
                )
            )
        }
        return list
    }

    fun earnPosition(accessToken: String): EarnPosition {
        val position = get("/api/earn/position", accessToken).optJSONObject("position")
        // A missing position is parsed from an empty object instead of failing.
        return parseEarn(position ?: JSONObject())
    }

    fun earnRedeem(accessToken: String, amount: Double?, redeemAll: Boolean): EarnPosition {
        val body = JSONObject()
        // redeemAll takes priority over amount. If redeemAll is false and amount is null, an empty
        // body is sent.
        if (redeemAll) {
            body.put("all", true)
        } else if (amount != null) {
            body.put("amount", amount)
        }
        val position = post("/api/earn/redeem", body, accessToken).optJSONObject("position")
        return parseEarn(position ?: JSONObject())
    }

    fun earnSubscribe(accessToken: String, amount: Double): EarnPosition {
        val body = JSONObject().put("amount", amount)
        val position = post("/api/earn/subscribe", body, accessToken).optJSONObject("position")
        return parseEarn(position ?: JSONObject())
    }

    // Removes the FCM push token registered for this user.
    fun deletePushToken(accessToken: String, fcmToken: String) {
        val body = JSONObject().put("token", fcmToken)
        // This is a DELETE that carries a JSON body naming the token to remove.
        request("/api/me/push-token", "DELETE", body, accessToken)
    }

    // Android update info and the promo list.
    fun fetchAppConfig(): AppConfig {
        // No access token is passed, so this call does not depend on a signed-in user.
        val root = get("/api/app/config")
        val android = root.optJSONObject("android") ?: JSONObject()
        val promosArr = root.optJSONArray("promos")
        // Promo entries that are not objects are skipped. A missing array gives an empty list.
        val promos = if (promosArr == null) emptyList() else buildList {
            for (i in 0 until promosArr.length()) {
                val o = promosArr.optJSONObject(i) ?: continue
                add(
                    AppPromo(
                        id = o.optString("id"),
                        imageUrl = o.optString("imageUrl"),
                        title = o.optString("title"),
                        body = o.optString("body"),
                        ctaText = o.optString("ctaText", "Learn more"),
                        ctaUrl = o.optString("ctaUrl"),
                        minIntervalHours = o.optInt("minIntervalHours", 24),
                    )
                )
            }
        }
        // When the "android" block is missing, both version codes default to 1 and the release
        // notes are empty.
        return AppConfig(
            latestVersionCode = android.optInt("latestVersionCode", 1),
            latestVersionName = android.optString("latestVersionName", "1.0.0"),
            apkUrl = android.optString("apkUrl", "https://www.exchange-app.example/downloads/app.apk"),
            releaseNotes = android.optString("releaseNotes", ""),
            minSupportedVersionCode = android.optInt("minSupportedVersionCode", 1),
            promos = promos,
        )
    }

}
