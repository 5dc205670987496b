/*
 * Wraps the app's backend HTTP calls in one singleton: most public methods build an org.json body,
 * send it through get, post, delete or request, and map the JSON reply onto the small data classes
 * declared at the end. request is the single transport for them all. It sets headers, writes the
 * body, reads the reply, returns an empty object for a blank 2xx reply, and turns any other status
 * into ApiError, refreshing the session once when a bearer token gets a 401. Tokens persist in
 * SharedPreferences through accessToken and refreshToken, while the 401 path reads and rotates
 * them through BitegitSession. Parsing mostly uses opt lookups with defaults, so a missing key
 * gives zero, empty text or a named fallback instead of an exception; the getString and
 * getJSONObject calls are the exceptions. Every call blocks on HttpURLConnection, so it must run
 * off Android's main thread.
 */
package com.fenvero.app.data

import android.content.Context
import app.ui.screens2.VerificationStatus
import com.fenvero.app.BuildConfig
import kotlinx.coroutines.sync.Mutex
import okhttp3.Headers
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * All backend calls.
 */
object BitegitApi {
    /**
     * Read on every access, so a system property set at runtime redirects all later calls; without
     * the "bitegit.api.url" property the build-config URL is used. Each method appends a path that
     * starts with "/", e.g. baseUrl + "/auth/login".
     */
    val baseUrl: String get() = System.getProperty("bitegit.api.url", BuildConfig.API_BASE_URL)

    // The session's store: BitegitSession keeps its tokens here, so they survive restarts.
    private val prefs get() = BitegitApplication.instance.getSharedPreferences("bitbuy", Context.MODE_PRIVATE)

    /**
     * Each read goes to SharedPreferences, so the value is never cached here. apply() updates the
     * in-memory value at once and writes to disk in the background, and assigning null removes the
     * key.
     */
    internal var accessToken: String?
        get() = prefs.getString("access_token", null)
        set(v) = prefs.edit().putString("access_token", v).apply()

    /**
     * Stored the same way as the access token, in the same preferences file and under its own key.
     */
    internal var refreshToken: String?
        get() = prefs.getString("refresh_token", null)
        set(v) = prefs.edit().putString("refresh_token", v).apply()

    private val refreshMutex = Mutex()

    /**
     * Serialises token refreshes across threads, so a rotating refresh token is spent only once.
     */
    private val refreshLock = Any()

    private val jsonHeaders get() = Headers.headersOf("Content-Type", "application/json")

    /**
     * status is the HTTP status for server errors; errors raised locally use 0 (an order update
     * with no "order"), 400 (a rejected username) or 500 (a refresh reply without a token).
     * retryAfterSeconds is set only when the server sends a positive "retryAfterSeconds".
     */
    class ApiError(message: String, val status: Int, val retryAfterSeconds: Int? = null) : Exception(message)

    /**
     * wrongCode is true when login sent a non-blank code and the server still asked for one, and
     * false when no code was sent; the message text follows from it.
     */
    class TwoFactorRequiredError(val wrongCode: Boolean) :
        Exception(if (wrongCode) "That two-factor code was not accepted." else "Enter your two-factor code.")

    /**
     * Sends no body. Passing a token adds the bearer header and enables the 401 refresh path in
     * request.
     */
    private fun get(path: String, token: String? = null): JSONObject = request(path, "GET", null, token)

    /**
     * The body may be null, which sends the POST with no body at all, unlike the two-argument
     * overload below.
     */
    private fun post(path: String, body: JSONObject?, token: String? = null): JSONObject = request(path, "POST", body, token)

    /**
     * DELETE without a body; deletePushToken calls request directly when it needs to send one.
     */
    private fun delete(path: String, token: String? = null): JSONObject = request(path, "DELETE", null, token)

    /**
     * Always sends "{}" as the body. A call such as post(path, accessToken) or post(path, token =
     * x) resolves here, because the body overload has no default for its body.
     */
    private fun post(path: String, token: String?): JSONObject = request(path, "POST", JSONObject(), token)

    /**
     * Blocking round trip used by every endpoint. isRetry marks the single replay after a token
     * swap, so a second 401 never starts another refresh and the recursion is at most one level
     * deep.
     */
    private fun request(
        path: String,
        method: String,
        body: JSONObject?,
        token: String?,
        isRetry: Boolean = false,
    ): JSONObject {
        // The caller supplies the full path, including any query string, which is concatenated
        // onto baseUrl as given.
        val connection = URL("$baseUrl$path").openConnection() as HttpURLConnection

        // The outer finally disconnects even when writing, reading or the nested retry throws, and
        // it runs only after a retried request has returned its result.
        return try {
            // setRequestMethod throws ProtocolException for a method it does not know, which on
            // the JVM includes PATCH; on Android the method is set directly.
            try {
                connection.requestMethod = method
            } catch (e: java.net.ProtocolException) {
                // The JVM's own HttpURLConnection (the test host) has no PATCH: it goes as POST with the override header.
                connection.requestMethod = "POST"
                // The intended verb travels in this header, so the server receives POST with
                // X-HTTP-Method-Override set to PATCH, for example.
                connection.setRequestProperty("X-HTTP-Method-Override", method)
            }
            // Both timeouts are 10 s. Exceeding one throws SocketTimeoutException, which reaches
            // the caller as an IOException and not as an ApiError.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            // Set on every request, GET and DELETE included, whether or not a body is written.
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("X-Client-Platform", "android-app")
            // Only authenticated calls pass a token. Login, register, refresh, OAuth, app config,
            // P2P ads and market coins send none, so a 401 on them skips the refresh logic.
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            // A null body leaves doOutput off, so nothing is written; post always supplies a
            // non-null body.
            if (body != null) {
                connection.doOutput = true
                // Opening the output stream starts the connection, and use closes the writer so
                // the body is flushed before the response code is read.
                OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { writer -> writer.write(body.toString()) }
            }

            // Blocks until the status line arrives; this is where connect failures and timeouts
            // surface.
            val status = connection.responseCode
            // errorStream can be null when a failed response has no body, which the safe call
            // below turns into an empty string.
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val response = stream?.let { input ->
                BufferedReader(InputStreamReader(input, Charsets.UTF_8)).use { it.readText() }
            }.orEmpty()
            // A blank body, a non-JSON body or a top-level JSON array all give null, because
            // runCatching swallows the parse failure instead of throwing.
            val json = if (response.isNullOrBlank()) null else runCatching { JSONObject(response) }.getOrNull()
            if (status in 200..299) {
                // Record that an authenticated request succeeded.
                if (token != null) BitegitSession.recordAuthSuccess()
                // A 2xx with an empty or unparseable body still succeeds, as an empty object, so
                // callers then read only their opt defaults.
                json ?: JSONObject()
            } else {
                // The server's "message" wins over any local text; a blank message counts as
                // absent.
                val apiMessage = json?.optString("message")?.takeIf { it.isNotBlank() }
                // Zero and negative values become null, so the 429 text below falls back to the
                // wording without a number.
                val retryAfterSeconds = json?.optInt("retryAfterSeconds", 0)?.takeIf { it > 0 }
                // Example: a 429 with retryAfterSeconds 30 and no message reads "Too many
                // attempts. Please try again in 30s."; a 503 with no message reads "Request failed
                // (503)".
                val humanMessage = apiMessage ?: when (status) {
                    429 -> retryAfterSeconds
                        ?.let { "Too many attempts. Please try again in ${it}s." }
                        ?: "Too many attempts. Please wait a moment and try again."
                    413 -> "That file is too large. Please choose a smaller image and try again."
                    else -> "Request failed ($status)"
                }
                // Concurrent 401s queue on refreshLock. The first caller refreshes, and each later
                // one sees a changed currentToken and takes the replay branch, so one rotating
                // refresh token is not spent twice. The lock stays held during the retried
                // request, and Java monitors are reentrant, so a nested 401 inside it does not
                // deadlock.
                if (status == 401 && token != null) synchronized(refreshLock) {
                    // A rejected current access token is refreshed once and the request retried.
                    val currentToken = BitegitSession.accessToken
                    // The refresh runs only when this is a first attempt, the failing call is not
                    // the refresh endpoint itself, the rejected token is still the session's
                    // current one, and a refresh token exists.
                    val isRetryableTokenSwap =
                        !isRetry &&
                            path != "/auth/refresh" &&
                            token == currentToken &&
                            !BitegitSession.refreshToken.isNullOrBlank()
                    if (isRetryableTokenSwap) {
                        val refreshToken = BitegitSession.refreshToken
                        // refreshAccessToken sends no bearer token, so its own 401 cannot recurse
                        // here. The !! relies on the non-blank check just above, made under the
                        // same lock, and any failure is captured instead of thrown.
                        val refreshOutcome = runCatching { refreshAccessToken(refreshToken!!) }
                        val refresh = refreshOutcome.getOrNull()
                        if (refresh != null) {
                            // The new tokens are stored before the retry so threads waiting on the
                            // lock pick them up. The refresh token may be null when the server did
                            // not rotate it.
                            BitegitSession.updateTokens(refresh.accessToken, refresh.refreshToken)
                            // The replay's result, or its exception, replaces this call's outcome,
                            // and the original ApiError is never thrown.
                            return request(
                                path = path,
                                method = method,
                                body = body,
                                token = refresh.accessToken,
                                isRetry = true,
                            )
                        }
                        // Reached only when the refresh failed. Its exception is inspected, while
                        // the ApiError thrown after this block still carries the original 401.
                        val refreshError = refreshOutcome.exceptionOrNull()
                        // A refresh rejected with 401 or 403 leads to BitegitSession.clear().
                        // Every other failure, including a network exception (status null) or the
                        // 500 raised for a missing accessToken, goes to handleAuthFailure.
                        when ((refreshError as? ApiError)?.status) {
                            401, 403 -> BitegitSession.clear()
                            else -> BitegitSession.handleAuthFailure()
                        }
                    } else if (!isRetry && path != "/auth/refresh" && !currentToken.isNullOrBlank() && token != currentToken) {
                        // Another call already replaced the token; retry once with the current one.
                        return request(path = path, method = method, body = body, token = currentToken, isRetry = true)
                    } else {
                        // Covers a 401 on a replay, a 401 on the refresh endpoint, a missing
                        // refresh token, and a token that differs from a blank current one.
                        BitegitSession.handleAuthFailure()
                    }
                }
                // Thrown for every non-2xx that did not return from a replay above.
                throw ApiError(humanMessage, status, retryAfterSeconds)
            }
        } finally {
            // Releases the connection after both success and failure; a nested retry disconnects
            // its own connection first.
            connection.disconnect()
        }
    }

    /**
     * A reply without a "kyc" object, or without a status, maps to UNVERIFIED through
     * mapKycStatusString.
     */
    fun fetchKycStatus(accessToken: String): VerificationStatus {
        val response = get("/api/p2p/kyc/status", accessToken)
        val statusObj = response.optJSONObject("kyc")
        val status = statusObj?.optString("status")
        return mapKycStatusString(status)
    }

    /**
     * Returns the raw reply; deposits() below calls the same endpoint and parses its "deposits"
     * array.
     */
    fun fetchDeposits(accessToken: String): JSONObject = get("/api/deposits", accessToken)

    fun fetchWalletSummary(accessToken: String): JSONObject = get("/api/wallet/summary", accessToken)

    fun fetchWithdrawals(accessToken: String): JSONObject = get("/api/withdrawals", accessToken)

    // List portfolio assets for the authenticated user.
    // Backend shape: { assets: { BTC: 0.5, USDT: 1234.5, ... }, convertible: ["ETH","SOL",...] }
    fun fetchAssetBalances(accessToken: String): Pair<Map<String, Double>, List<String>> {
        // Returns the balances keyed by asset code, plus the codes listed as convertible.
        val response = get("/api/wallet/assets", accessToken)
        // A missing "assets" object gives an empty map and not an error.
        val assetsObj = response.optJSONObject("assets") ?: JSONObject()
        val map = mutableMapOf<String, Double>()
        val keys = assetsObj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Numeric strings such as "0.5" are parsed by optDouble; other non-numeric values
            // become 0.0.
            map[key] = assetsObj.optDouble(key, 0.0)
        }
        val arr = response.optJSONArray("convertible")
        val conv = mutableListOf<String>()
        if (arr != null) {
            // Entries are read with optString, so a non-string element is kept as its text form.
            for (i in 0 until arr.length()) conv.add(arr.optString(i))
        }
        return Pair(map, conv)
    }

    // ---- Asset conversion ----------------------------------------------

    fun convertQuote(accessToken: String, fromAsset: String, toAsset: String, fromAmount: Double): ConvertQuote {
        // Sends the same three fields that convert() sends, minus its optional quote guard.
        val body = JSONObject().apply {
            put("fromAsset", fromAsset)
            put("toAsset", toAsset)
            put("fromAmount", fromAmount)
        }
        // Missing reply fields fall back to the requested assets or to 0.0; the amount received is
        // read from "estimatedReceive".
        val response = post("/api/wallet/convert/quote", body, accessToken)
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
        // quotedPrice and maxSlippagePercent are added only when non-null, so the server sees the
        // keys absent rather than null.
        val body = JSONObject().apply {
            put("fromAsset", fromAsset)
            put("toAsset", toAsset)
            put("fromAmount", fromAmount)
            if (quotedPrice != null) put("quotedPrice", quotedPrice)
            if (maxSlippagePercent != null) put("maxSlippagePercent", maxSlippagePercent)
        }
        val response = post("/api/wallet/convert", body, accessToken)
        // Without a "conversion" object, receive is 0.0 and referenceId is null, while raw still
        // holds the full reply.
        val details = response.optJSONObject("conversion") ?: JSONObject()
        return ConvertResult(
            message = response.optString("message", null),
            receive = details.optDouble("toAmount", 0.0),
            referenceId = details.optString("referenceId", null),
            raw = response,
        )
    }

    /**
     * Sent with no token, so the listing needs no session; side and asset are inserted into the
     * query unchanged.
     */
    fun fetchP2PAds(side: String, asset: String): List<P2PAdDto> {
        val response = get("/api/p2p/offers?side=$side&asset=$asset")
        val offers = response.optJSONArray("offers") ?: JSONArray()
        val ads = ArrayList<P2PAdDto>(offers.length())
        for (i in 0 until offers.length()) {
            // Non-object entries are skipped, but the index keeps counting, so a missing id on the
            // fourth entry becomes "ad-3" whether or not earlier entries were skipped.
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
                    advertiser = o.optString("advertiser", o.optString("createdByUsername", "merchant")),
                    price = o.optDouble("price", 0.0),
                    // Falls back to "available"; null when neither amount is present.
                    availableAmount = if (o.has("availableAmount")) o.optDouble("availableAmount") else o.optDouble("available", Double.NaN).takeIf { !it.isNaN() },
                    minLimit = o.optDouble("minLimit", 0.0),
                    maxLimit = o.optDouble("maxLimit", 0.0),
                    completionRate = o.optDouble("completionRate", 0.0),
                    orders = o.optInt("orders", 0) + o.optInt("baseOrders", 0),
                    // Merchant badge rank, only when the backend supplies one.
                    merchantBadge = if (o.has("merchantBadge")) o.optInt("merchantBadge") else null,
                    // Blank remarks become null.
                    terms = o.optString("remark", o.optString("terms", "")).trim().ifBlank { null },
                    payments = payments,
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
        // The amount is sent in INR under "amountInr"; the offer id picks the ad being matched.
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

    /**
     * With an id the method is edited in place through PATCH, and without one it is created with
     * POST. The category decides which key carries the identifier.
     */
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
            // nickname always mirrors the provider, and qrCode is always sent as an empty string.
            put("nickname", provider)
            put("accountHolder", accountHolder)
            put("qrCode", "")
            when (category) {
                "UPI" -> put("upiId", identifier)
                "BANK" -> {
                    put("accountNumber", identifier)
                    put("details", identifier)
                    // Extra fields go in after the fixed ones, and put replaces existing keys, so
                    // an extra "details" overrides the identifier.
                    for ((k, v) in extraFields) put(k, v)
                }
                else -> put("details", identifier)
            }
        }
        val path = if (id != null) "/api/p2p/payment-methods/$id" else "/api/p2p/payment-methods"
        val response = if (id != null) {
            // PATCH goes through request directly; on a JVM host it becomes POST with the override
            // header.
            request(path, "PATCH", body, accessToken)
        } else {
            post(path, body, accessToken)
        }
        // The reply may wrap the method in "method" or "data", and the top level is used when
        // neither is present.
        val methodObj = response.optJSONObject("method") ?: response.optJSONObject("data") ?: response
        return parsePaymentMethod(methodObj)
    }

    fun deletePaymentMethod(accessToken: String, id: String) {
        delete("/api/p2p/payment-methods/$id", accessToken)
    }

    fun blockUser(accessToken: String, userId: String) {
        // The two-argument post sends "{}" as the body; unblockUser uses DELETE on the same path.
        post("/api/p2p/block/$userId", accessToken)
    }

    fun cancelOrder(accessToken: String, orderId: String, reason: String?): P2POrderDto =
        updateOrderStatus(accessToken, orderId, "cancel", reason)

    /**
     * Shared by cancel, mark_paid and release. A null reason is sent as "" so the key is always
     * present.
     */
    private fun updateOrderStatus(accessToken: String, orderId: String, action: String, reason: String? = null): P2POrderDto {
        val body = JSONObject().apply {
            put("action", action)
            put("reason", reason ?: "")
        }
        val response = post("/api/p2p/orders/$orderId/status", body, accessToken)
        // Even a 2xx reply without an "order" object fails here, with status 0 and the server's
        // message or the fallback text.
        if (!response.has("order")) {
            throw ApiError(response.optString("message", "Unable to update order."), 0)
        }
        return parseOrder(response.getJSONObject("order"))
    }

    /**
     * Returns the server message, or "Appeal cancelled" when the reply has none.
     */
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
        // Type and asset are upper-cased with Kotlin's locale-invariant uppercase(), e.g. "sell"
        // and "usdt" become "SELL" and "USDT".
        val body = JSONObject()
            .put("type", type.uppercase())
            .put("asset", asset.uppercase())
            .put("price", price)
            .put("availableAmount", availableAmount)
            .put("minLimit", minLimit)
            .put("maxLimit", maxLimit)
            .put("payments", JSONArray(payments))
            .put("paymentWindow", paymentWindow)
        // A blank or null remark leaves the key out instead of sending empty text.
        if (remark != null && !remark.isBlank()) {
            body.put("remark", remark)
        }
        val offer = post("/api/p2p/offers", body, accessToken).optJSONObject("offer")
        val id: String? = offer?.optString("id")
        // Returns "" both when the reply lacks "offer" and when the offer lacks "id", because
        // optString defaults to "".
        return id ?: ""
    }

    fun deleteAd(accessToken: String, adId: String) {
        delete("/api/p2p/offers/$adId", accessToken)
    }

    /**
     * Posts to /api/price-alerts, while createPriceAlert below uses /api/me/price-alerts and can
     * add refPrice.
     */
    fun addPriceAlert(accessToken: String, symbol: String, targetPrice: Double, direction: String) {
        val body = JSONObject()
            .put("symbol", symbol)
            .put("targetPrice", targetPrice)
            .put("direction", direction)
        post("/api/price-alerts", body, accessToken)
    }

    fun createPriceAlert(accessToken: String, symbol: String, targetPrice: Double, direction: String, refPrice: Double?) {
        val body = JSONObject()
            .put("symbol", symbol)
            .put("targetPrice", targetPrice)
            .put("direction", direction)
        // refPrice is sent only when known, so the key is absent when null.
        if (refPrice != null) {
            body.put("refPrice", refPrice)
        }
        post("/api/me/price-alerts", body, accessToken)
    }

    /**
     * Deletes under /api/price-alerts, the path addPriceAlert and priceAlerts use.
     */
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
        // The TOTP goes in only when non-blank, the same rule the other security calls follow.
        if (totp != null && !totp.isBlank()) {
            body.put("totp", totp)
        }
        // A missing "security" object parses to defaults: 2FA off, zero codes, login alerts on and
        // an empty whitelist.
        return parseSecurity(post("/api/security/withdrawal-whitelist", body, accessToken).optJSONObject("security"))
    }

    /**
     * Uses the empty-body POST; message and status are null when the server omits them.
     */
    fun cancelWithdrawal(accessToken: String, requestId: String): CancelWithdrawalResult {
        val response = post("/api/withdrawals/$requestId/cancel", accessToken)
        val withdrawal = response.optJSONObject("withdrawal")
        return CancelWithdrawalResult(
            response.optString("message", null),
            withdrawal?.optString("status", null),
            response,
        )
    }

    /**
     * Returns the credited amount, or 0.0 when the reply has no numeric "amount".
     */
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
        // The bounds, grid count and investment are sent as given, with no checks on the client.
        val body = JSONObject()
            .put("symbol", symbol)
            .put("lowerPrice", lowerPrice)
            .put("upperPrice", upperPrice)
            .put("gridCount", gridCount)
            .put("investment", investment)
        val response = post("/api/bots/grid", body, accessToken)
        val botObj = response.optJSONObject("bot")
        // The bot may be wrapped in "bot" or sent at the top level.
        return parseGridBot(botObj ?: response)
    }

    fun depositWallets(accessToken: String): List<DepositCoinInfo> {
        // A reply without "coins" gives an empty list.
        val coins = get("/api/deposits/wallets", accessToken).optJSONArray("coins") ?: return emptyList()
        val list = ArrayList<DepositCoinInfo>()
        for (i in 0 until coins.length()) {
            val coin = coins.optJSONObject(i) ?: continue
            val networks = ArrayList<DepositNetworkInfo>()
            val networkArr = coin.optJSONArray("networks")
            if (networkArr != null) {
                for (j in 0 until networkArr.length()) {
                    // Non-object network entries are skipped; minConfirmations defaults to 1 and
                    // not 0.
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
        // Same endpoint as fetchDeposits, parsed here into records, with coin defaulting to "USDT"
        // and status to "PENDING".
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
        // No "position" gives an inactive position with zero amounts and a minimum subscription of
        // 1.0.
        return parseEarn(position ?: JSONObject())
    }

    fun earnRedeem(accessToken: String, amount: Double?, redeemAll: Boolean): EarnPosition {
        val body = JSONObject()
        // redeemAll wins over amount. With neither, the body is "{}" and the choice is left to the
        // server.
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
        // Returns the position after subscribing, parsed like earnPosition.
        val position = post("/api/earn/subscribe", body, accessToken).optJSONObject("position")
        return parseEarn(position ?: JSONObject())
    }

    // Removes the FCM push token registered for this user.
    fun deletePushToken(accessToken: String, fcmToken: String) {
        val body = JSONObject().put("token", fcmToken)
        // Goes through request because the DELETE helper cannot send a body, and this endpoint
        // takes the token to remove.
        request("/api/me/push-token", "DELETE", body, accessToken)
    }

    // Android update info and the promo list.
    fun fetchAppConfig(): AppConfig {
        // Fetched with no bearer token.
        val root = get("/api/app/config")
        val android = root.optJSONObject("android") ?: JSONObject()
        val promosArr = root.optJSONArray("promos")
        // A missing "promos" array gives an empty list, and non-object entries are skipped.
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
        return AppConfig(
            latestVersionCode = android.optInt("latestVersionCode", 1),
            latestVersionName = android.optString("latestVersionName", "1.0.0"),
            apkUrl = android.optString("apkUrl", "https://www.exchange-app.example/downloads/app.apk"),
            releaseNotes = android.optString("releaseNotes", ""),
            minSupportedVersionCode = android.optInt("minSupportedVersionCode", 1),
            promos = promos,
        )
    }

    // -------------------------------------------------------------------------
    // P2P marketplace / orders / chat
    // -------------------------------------------------------------------------

    fun getAdPostEligibility(accessToken: String): AdPostEligibility {
        // Both lookups are wrapped in runCatching, so a failure yields canPostAds false, a 0.0
        // deposit, or an empty order list instead of an exception.
        val deposit = runCatching { get("/api/p2p/security-deposit", token = accessToken) }.getOrNull() ?: JSONObject()
        // getMyOrders reads at most 50 active and 50 history orders, so every count below covers
        // only that window.
        val orders = runCatching { getMyOrders(accessToken) }.getOrDefault(emptyList())
        // Status is upper-cased before the check, so "released" and "Completed" both count as
        // completed.
        val completed = orders.filter { setOf("RELEASED", "COMPLETED").contains(it.status.uppercase()) }
        // Distinct counterparties of completed trades, by normalised username.
        val counterparties = completed.mapNotNull { order ->
            val name = if (order.myRole == "seller") order.buyerUsername else order.sellerUsername
            // Names are trimmed and lower-cased, so " Alice" and "alice" count once; null and
            // empty names are dropped.
            name?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        }.toSet()
        // Integer percent: 2 completed out of 3 orders gives 200 / 3 = 66, and no orders gives 0.
        val completionRate = if (orders.isNotEmpty()) completed.size * 100 / orders.size else 0
        // The required deposit is fixed at 500.0 here and not read from the server.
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
        // Entries that are blank, including missing ones read as "", are dropped.
        return (0 until arr.length()).map { arr.optString(it) }.filter { !it.isBlank() }
    }

    fun getMyOrders(accessToken: String): List<P2POrderDto> {
        // One round-trip via the bootstrap endpoint (active + history orders).
        val r = get("/api/p2p/orders/bootstrap?activeLimit=50&historyLimit=50", token = accessToken)
        val orders = r.optJSONArray("orders")
        // The combined "orders" array is used when it is non-empty; otherwise active orders come
        // first, then history. An order present in both lists appears twice.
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
            // Non-object entries are skipped before parsing.
            val o = arr.optJSONObject(i) ?: continue
            out.add(parseOrder(o))
        }
        return out
    }

    fun getOrderDetail(accessToken: String, orderId: String): P2POrderDto? {
        // Searches the same 50 + 50 window, so an older order returns null even if it exists.
        return getMyOrders(accessToken).firstOrNull { it.id == orderId }
    }

    fun getMessages(
        accessToken: String,
        orderId: String,
        buyerId: String?,
        selfRole: String?,
    ): List<P2PMessageDto> {
        // buyerId is used as the viewer's id when marking messages as mine.
        val r = get("/api/p2p/orders/$orderId/messages", token = accessToken)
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
        // Lists the caller's own offers and fills in defaults for each missing field.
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
                    type = o.optString("type", o.optString("adType", "sell").uppercase()),
                    currency = o.optString("asset", "USDT"),
                    fiatCurrency = "INR",
                    price = o.optDouble("price", 0.0),
                    minAmount = o.optDouble("minLimit", 0.0),
                    maxAmount = o.optDouble("maxLimit", 0.0),
                    availableAmount = if (o.has("availableAmount")) o.optDouble("availableAmount")
                    else o.optDouble("available", 0.0),
                    paymentMethods = payments,
                    status = o.optString("status", "ACTIVE"),
                    remark = o.optString("remark", ""),
                    totalAmount = if (o.has("totalAmount")) o.optDouble("totalAmount")
                    else o.optDouble("total", 0.0),
                ),
            )
        }
        return out
    }

    fun getPaymentMethods(accessToken: String): List<P2PPaymentMethodDto> {
        val r = get("/api/p2p/payment-methods", token = accessToken)
        // A reply without "methods" gives an empty list.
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
        // No "alerts" array gives an empty list.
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
        // Every flag defaults to true when absent, so an empty reply shows all notifications
        // enabled.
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
        // No "orders" array gives an empty list.
        val arr = r.optJSONArray("orders") ?: return emptyList()
        val out = ArrayList<SpotOrder>()
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            out.add(
                SpotOrder(
                    id = o.optString("id"),
                    symbol = o.optString("symbol"),
                    side = o.optString("side"),
                    amountUsdt = o.optDouble("amountUsdt", 0.0),
                    price = o.optDouble("referencePrice", o.optDouble("price", 0.0)),
                    status = o.optString("status", "filled"),
                    createdAt = o.optString("createdAt", o.optString("filledAt", "")),
                ),
            )
        }
        return out
    }

    /** GET /api/markets/coins — the coins of a [category] (a chain), each with its last price and 24h change. */
    fun fetchCoinsByCategory(category: String): List<app.ui.screens2.MarketListItem> {
        // The category is URL-encoded as UTF-8, so a value like "BNB Chain" arrives as
        // "BNB+Chain". The request carries no token.
        val arr = get("/api/markets/coins?category=" + java.net.URLEncoder.encode(category, "UTF-8")).optJSONArray("coins") ?: return emptyList()
        // mapNotNull drops non-object entries before mapping.
        return (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }.map {
            app.ui.screens2.MarketListItem(it.optString("symbol"), it.optString("name"), it.optDouble("lastPrice", 0.0),
                it.optDouble("priceChangePercent", 0.0))
        }
    }

    /** GET /api/trade/positions — the spot holdings bought with spot orders: quantity, average entry, mark price and PnL. */
    fun getPositions(accessToken: String): List<app.ui.screens2.CoreUtils.Position> {
        // No "positions" array gives an empty list.
        val arr = get("/api/trade/positions", token = accessToken).optJSONArray("positions") ?: return emptyList()
        return (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }.map {
            app.ui.screens2.CoreUtils.Position(it.optString("symbol"), it.optDouble("quantity", 0.0), it.optDouble("entryPrice", 0.0),
                it.optDouble("markPrice", 0.0), it.optDouble("pnl", 0.0))
        }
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
        // "market" is always "spot"; the USDT amount is the size of the order.
        val body = JSONObject().put("symbol", symbol).put("market", "spot").put("side", side).put("amountUsdt", amountUsdt)
        // Optional quote guard: the price the user was shown and the allowed slippage.
        if (quotedPrice != null) body.put("quotedPrice", quotedPrice)
        if (maxSlippagePercent != null) body.put("maxSlippagePercent", maxSlippagePercent)
        val r = post("/api/trade/orders", body, token = accessToken)
        // A reply without "order" gives zero quantities but still the message and raw reply.
        val order = r.optJSONObject("order") ?: JSONObject()
        return SpotOrderResult(
            message = r.optString("message", null),
            filledQty = order.optDouble("filledQty", order.optDouble("estimatedQty", 0.0)),
            receivedAmount = order.optDouble("receivedAmount", 0.0),
            raw = r,
        )
    }

    // -------------------------------------------------------------------------
    // P2P order actions — feedback and appeals.
    // -------------------------------------------------------------------------

    /** POST /api/p2p/orders/{id}/rate — rate an order. */
    fun rateOrder(accessToken: String, orderId: String, rating: Int, comment: String?): String {
        // The rating is sent as "stars", and a null comment becomes "" after trimming.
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
        // Images are sent as a JSON array of the given strings, in their original order.
        for (a in images) atts.put(a)
        val body = JSONObject().put("reason", reason).put("description", description).put("images", atts)
        val r = post("/api/p2p/orders/$orderId/appeal", body, token = accessToken)
        return r.optString("message", "Appeal submitted")
    }

    // -------------------------------------------------------------------------
    // Support tickets
    // -------------------------------------------------------------------------

    fun getSupportTicketMessages(ticketId: String): List<SupportChatMessageDto> {
        // Uses the session's access token instead of a parameter. When it is null the call goes
        // unauthenticated, and a 401 skips the refresh.
        val r = get("/api/support/ticket/$ticketId/messages", token = BitegitSession.accessToken)
        val arr = r.optJSONArray("messages") ?: JSONArray()
        val out = ArrayList<SupportChatMessageDto>(arr.length())
        for (i in 0 until arr.length()) {
            val m = arr.optJSONObject(i) ?: continue
            // Blank or missing images become null below, so the chat can test for null alone.
            val attachment = m.optString("image", null)
            out.add(
                SupportChatMessageDto(
                    id = m.optString("id").ifBlank { m.optString("sender") + "_" + i },
                    sender = m.optString("sender"),
                    text = m.optString("text"),
                    senderName = m.optString("senderName", null),
                    image = if (attachment.isNullOrBlank()) null else attachment,
                ),
            )
        }
        return out
    }

    /** The user's support tickets (GET /api/support/tickets). */
    fun supportTickets(accessToken: String): List<SupportTicketDto> {
        // A reply without "tickets" gives an empty list.
        val arr = get("/api/support/tickets", accessToken).optJSONArray("tickets") ?: JSONArray()
        return (0 until arr.length()).map { i ->
            val t = arr.getJSONObject(i)
            SupportTicketDto(t.optString("id"), t.optString("topic"), t.optBoolean("open"), t.optString("updatedAt"), t.optString("lastMessage"))
        }
    }

    fun markSupportRead(ticketId: String) {
        // Marks the ticket read using the session token and an empty body.
        post("/api/support/ticket/$ticketId/read", token = BitegitSession.accessToken)
    }

    // -------------------------------------------------------------------------
    // Grid bots
    // -------------------------------------------------------------------------

    fun listGridBots(accessToken: String, status: String?): List<GridBotDto> {
        // A null or blank status lists all bots; otherwise the status is added to the query
        // unchanged.
        val path = if (status.isNullOrBlank()) "/api/bots/grid" else "/api/bots/grid?status=$status"
        val r = get(path, token = accessToken)
        val arr = r.optJSONArray("bots") ?: return emptyList()
        val out = ArrayList<GridBotDto>()
        for (i in 0 until arr.length()) {
            // Non-object entries are skipped.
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
        // Every exception, ApiError included, is swallowed, so the caller cannot tell whether the
        // details were stored.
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
        // The code is sent only when non-blank, so a first attempt omits "totpCode".
        if (!totpCode.isNullOrBlank()) body.put("totpCode", totpCode)
        val r = post("/auth/login", body)
        // Checked before the user and tokens are read, because a two-factor reply carries neither.
        if (r.optBoolean("twoFactorRequired", false)) {
            // A code that was sent but still asked for again was rejected.
            throw TwoFactorRequiredError(!totpCode.isNullOrBlank())
        }
        // getJSONObject and getString throw JSONException when the user or either token is
        // missing.
        return LoginResult(
            r.optString("message", null),
            parseUser(r.getJSONObject("user")),
            r.getString("accessToken"),
            r.getString("refreshToken"),
        )
    }

    fun logout(accessToken: String) {
        // Any failure, network or HTTP, is ignored, so local sign-out can go ahead regardless.
        runCatching { post("/auth/logout", accessToken) }
    }

    fun oauthConfig(): OAuthConfig {
        // Fetched with no token; each provider flag defaults to false.
        val r = get("/auth/oauth/config")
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
        // Sends the Google ID token as "idToken" and parses the reply with parseOAuthLogin.
        return parseOAuthLogin(post("/auth/oauth/google", body))
    }

    fun oauthApple(identityToken: String, nonce: String?, fullName: String?): LoginResult {
        val body = JSONObject().put("identityToken", identityToken)
        // The nonce and full name are added only when non-blank.
        if (!nonce.isNullOrBlank()) body.put("nonce", nonce)
        if (!fullName.isNullOrBlank()) body.put("fullName", fullName)
        return parseOAuthLogin(post("/auth/oauth/apple", body))
    }

    fun oauthTelegram(fields: Map<String, String>): LoginResult {
        val body = JSONObject()
        // Every Telegram field is copied as a string, with no keys added or removed.
        for ((key, value) in fields) body.put(key, value)
        return parseOAuthLogin(post("/auth/oauth/telegram", body))
    }

    fun referralSummary(accessToken: String): ReferralSummary {
        // A missing "code" or "link" is read as "", and missing counts as 0.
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
        // Non-object entries return null from the List builder, and filterNotNull then drops them.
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
        // A missing "tasks" array gives no tasks, though the totals are still read.
        val tasks = data.optJSONArray("tasks") ?: JSONArray()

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
        // qrDataUrl is null when the server sends none, while secret and otpauthUrl default to "".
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
        // Returns the recovery codes, or an empty list when the reply has none.
        return if (recovery == null) emptyList() else List(recovery.length()) { index -> recovery.optString(index) }
    }

    fun twoFactorDisable(accessToken: String, code: String) {
        // The code is posted as "code", and the reply body is not read.
        post("/api/security/2fa/disable", JSONObject().put("code", code), accessToken)
    }

    fun regenerateRecoveryCodes(accessToken: String, code: String): List<String> {
        val json = JSONObject().put("code", code)
        val data = post("/api/security/2fa/recovery-codes", json, accessToken)
        val recovery = data.optJSONArray("recoveryCodes")
        // Returns the new recovery codes, or an empty list when none are sent.
        return if (recovery == null) emptyList() else List(recovery.length()) { index -> recovery.optString(index) }
    }

    fun setAntiPhishingCode(accessToken: String, code: String, totp: String?) {
        post(
            "/api/security/anti-phishing",
            JSONObject().put("code", code).apply {
                // The TOTP is added only when non-blank; the same pattern is used in the next two
                // calls.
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
        // Returns the updated security state, with defaults when "security" is missing.
        return parseSecurity(data.optJSONObject("security"))
    }

    fun removeWithdrawalWhitelist(accessToken: String, id: String, totp: String?): SecurityStatus {
        // The DELETE carries no body, so the TOTP goes in the query, e.g.
        // "/api/security/withdrawal-whitelist/abc?totp=123456".
        val query = if (totp.isNullOrBlank()) "" else "?totp=$totp"
        return parseSecurity(delete("/api/security/withdrawal-whitelist/$id$query", accessToken).optJSONObject("security"))
    }

    fun securitySessions(accessToken: String): List<DeviceSession> {
        val data = get("/api/security/sessions", accessToken)
        // No "sessions" array gives an empty list, and non-object entries are dropped.
        val sessions = data.optJSONArray("sessions") ?: return emptyList()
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
        // Posts "{}"; the reply is not read.
        post("/api/security/sessions/signout-all", JSONObject(), accessToken)
    }

    fun securityActivity(accessToken: String, limit: Int): List<ActivityEvent> {
        // The limit is passed through to the query unchanged.
        val data = get("/api/security/activity?limit=$limit", accessToken)
        val activity = data.optJSONArray("activity") ?: return emptyList()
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

    /**
     * Called by request on a 401 and sent without a bearer token, so its own failure cannot start
     * another refresh.
     */
    fun refreshAccessToken(refreshToken: String): RefreshResult {
        val body = JSONObject().put("refreshToken", refreshToken)
        val response = post("/auth/refresh", body)
        // Tokens may come at the top level or nested under "data".
        val nested = response.optJSONObject("data")
        // The top-level token wins. Otherwise a nested token is required: getString throws
        // JSONException when "data" lacks it, and with no "data" at all an ApiError with status
        // 500 is thrown.
        val accessToken = response.optString("accessToken").takeIf { it.isNotBlank() }
            ?: nested?.getString("accessToken")
            ?: throw ApiError("Refresh response had no accessToken", 500)
        // Null when neither place has a non-blank refresh token, which callers receive as the
        // server not rotating it.
        val newRefreshToken = response.optString("refreshToken").takeIf { it.isNotBlank() }
            ?: nested?.optString("refreshToken")?.takeIf { it.isNotBlank() }
        return RefreshResult(accessToken, newRefreshToken)
    }

    fun register(email: String, password: String, otpCode: String, referral: String?): LoginResult {
        // The referral is added only when non-blank.
        val body = JSONObject().put("email", email).put("password", password).put("otpCode", otpCode)
        if (!referral.isNullOrBlank()) {
            body.put("referral", referral)
        }
        val data = post("/auth/register", body)
        val message = data.optString("message", null)
        val user = parseUser(data.getJSONObject("user"))
        // Like login, this throws JSONException when the user or tokens are missing.
        return LoginResult(message, user, data.getString("accessToken"), data.getString("refreshToken"))
    }

    fun registerPushToken(accessToken: String, fcmToken: String, deviceModel: String, osVersion: String) {
        // The platform is always "android".
        val body = JSONObject().put("token", fcmToken).put("platform", "android")
            .put("deviceModel", deviceModel).put("osVersion", osVersion)
        post("/api/me/push-token", body, accessToken)
    }

    fun releaseCrypto(accessToken: String, orderId: String): P2POrderDto {
        // Runs the "release" action with an empty reason.
        return updateOrderStatus(accessToken, orderId, "release")
    }

    fun resetPassword(email: String, otpCode: String, newPassword: String): String {
        val body = JSONObject().put("email", email).put("otpCode", otpCode).put("newPassword", newPassword)
        // Returns the server message or the fixed success text.
        return post("/auth/forgot-password/reset", body)
            .optString("message", "Password reset successful. Please login.")
    }

    fun sendForgotPasswordOtp(email: String): String {
        val body = JSONObject().put("email", email)
        // Returns the server message or a fallback that does not reveal whether the account
        // exists.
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
            // Accuracy is widened to Double, and the key is absent when the value is null.
            body.put("accuracy", accuracy.toDouble())
        }
        // Location reporting is best effort; failures are ignored.
        runCatching {
            post("/auth/gps-location", body, accessToken)
        }
    }

    /**
     * Sends the message text as "text" to the order's messages path.
     */
    fun sendMessage(accessToken: String, orderId: String, text: String) {
        post("/api/p2p/orders/$orderId/messages", JSONObject().put("text", text), accessToken)
    }

    fun sendMessageImage(accessToken: String, orderId: String, imageDataUrl: String) {
        // Same endpoint as sendMessage, with the image data URL under "imageBase64" instead of
        // "text".
        post("/api/p2p/orders/$orderId/messages", JSONObject().put("imageBase64", imageDataUrl), accessToken)
    }

    fun sendSignupOtp(email: String): String {
        val body = JSONObject().put("email", email)
        // Returns the server message or "Verification code sent".
        return post("/auth/signup/send-otp", body).optString("message", "Verification code sent")
    }

    fun sendSupportHeartbeat(ticketId: String) {
        // Uses the session token and the empty-body POST; sendSupportTyping below does the same on
        // another path.
        post("/api/support/ticket/$ticketId/heartbeat", BitegitSession.accessToken)
    }

    fun sendSupportTyping(ticketId: String) {
        post("/api/support/ticket/$ticketId/typing", BitegitSession.accessToken)
    }

    fun sendSupportUserReply(ticketId: String, message: String, image: String?, name: String): String {
        // A null image is sent as "", and the method returns "messageId", or "" when absent.
        val body = JSONObject().put("message", message).put("image", image ?: "").put("name", name)
        return post("/api/support/ticket/$ticketId/user-reply", body, BitegitSession.accessToken)
            .optString("messageId")
    }

    fun sendWithdrawalOtp(accessToken: String): String? {
        // Null when the reply has no message.
        return post("/api/withdrawals/send-otp", accessToken).optString("message", null)
    }

    fun setAdActive(accessToken: String, adId: String, active: Boolean) {
        // Only status is set, so the PATCH body is {"status":"ACTIVE"} or {"status":"PAUSED"}.
        updateAd(accessToken, adId, status = if (active) "ACTIVE" else "PAUSED")
    }

    fun setNotifPref(accessToken: String, key: String, enabled: Boolean) {
        // Sends just the one changed flag, e.g. {"chat":false}, with PUT.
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
        // Uses the session token, which may be null for a user who is not signed in.
        val body = JSONObject().put("message", message).put("topic", topic)
            .put("connectAgent", connectAgent).put("name", name).put("email", email)
        if (!image.isNullOrBlank()) {
            body.put("image", image)
        }
        val data = post("/api/support/chat", body, BitegitSession.accessToken)
        // existing is false unless the server says the chat reuses a ticket.
        return SupportChatStartResult(data.optString("ticketId"), data.optBoolean("existing", false))
    }

    fun stopGridBot(accessToken: String, botId: String): GridBotDto {
        val data = post("/api/bots/grid/$botId/stop", accessToken)
        // The bot may come wrapped in "bot" or at the top level.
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
        // The proof URL and transaction hash are each added only when non-blank.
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
        // Consent is always sent as true; the image fields carry whatever strings the caller
        // passes.
        val body = JSONObject().put("consent", true)
            .put("aadhaarNumber", aadhaarNumber).put("aadhaarFrontImage", aadhaarFrontImage)
            .put("aadhaarBackImage", aadhaarBackImage).put("selfieWithDocumentImage", selfieWithDocumentImage)
            .put("fullName", fullName).put("idType", idType).put("dob", dob).put("mobile", mobile)
            .put("address", address).put("country", country)
        val data = post("/api/p2p/kyc/submit", body, accessToken)
        val kyc = data.optJSONObject("kyc")
        // The status is null when the reply has no "kyc" object.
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
        // The TOTP is added only when non-blank; the email code is always sent.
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
            id.takeIf { it.isNotBlank() }
        }
        return SubmitWithdrawalResult(
            data.optString("message", null),
            requestId,
            withdrawal?.optString("status", null),
            data,
        )
    }

    fun unblockUser(accessToken: String, userId: String) {
        // Removes the block that blockUser created, on the same path.
        delete("/api/p2p/block/$userId", accessToken)
    }

    fun updateAd(
        accessToken: String,
        adId: String,
        price: Double? = null,
        minLimit: Double? = null,
        maxLimit: Double? = null,
        payments: List<String>? = null,
        status: String? = null,
        remark: String? = null,
        totalAmount: Double? = null,
    ) {
        // Only non-null arguments are sent, so this is a partial update; with every field null the
        // body is "{}".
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
        // The new name is sent under "nickname".
        val body = JSONObject().put("nickname", newUsername)
        val data = request("/api/p2p/profile", "PUT", body, accessToken)
        // A missing "ok" counts as success; an explicit false throws ApiError with status 400.
        if (!data.optBoolean("ok", true)) throw ApiError(data.optString("message", "Could not update username"), 400)
        // Returns the name the server confirms, or the requested one when the reply omits it.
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
        if (note != null && !note.isBlank()) body.put("note", note)
        if (totp != null && !totp.isBlank()) body.put("totp", totp)
        val data = post("/api/wallet/transfer", body, accessToken)
        // referenceId is null when the reply has no "transfer" object.
        val tr = data.optJSONObject("transfer")
        return TransferResult(
            data.optString("message", null),
            tr?.optString("referenceId", null),
            data,
        )
    }

    /**
     * country is null when absent; the other AuthUser fields after role keep their defaults,
     * because they are never read here.
     */
    internal fun parseUser(json: JSONObject) = AuthUser(
        id = json.optString("id"),
        username = json.optString("username"),
        email = json.optString("email"),
        firstName = json.optString("firstName"),
        country = json.optString("country", null),
        role = json.optString("role"),
    )

    /**
     * Same shape as the login reply, and it throws JSONException when the user or a token is
     * missing.
     */
    private fun parseOAuthLogin(json: JSONObject) = LoginResult(
        json.optString("message", null),
        parseUser(json.getJSONObject("user")),
        json.getString("accessToken"),
        json.getString("refreshToken"),
    )

    /**
     * Absent fields give an inactive position, zero amounts and a minimum subscription of 1.0.
     */
    private fun parseEarn(json: JSONObject) = EarnPosition(
        json.optBoolean("active", false),
        json.optDouble("principal", 0.0),
        json.optDouble("accrued", 0.0),
        json.optDouble("aprPercent", 0.0),
        json.optDouble("minSubscribe", 1.0),
    )

    /**
     * Missing numbers become 0 and missing text becomes "".
     */
    private fun parseGridBot(json: JSONObject) = GridBotDto(
        json.optString("id"),
        json.optString("symbol"),
        json.optString("status"),
        json.optDouble("lowerPrice", 0.0),
        json.optDouble("upperPrice", 0.0),
        json.optInt("gridCount", 0),
        json.optDouble("investment", 0.0),
        json.optDouble("realizedPnl", 0.0),
        json.optInt("filledBuys", 0),
        json.optInt("filledSells", 0),
        json.optInt("openOrders", 0),
        json.optString("createdAt"),
    )

    /**
     * myUserId is the buyerId passed by getMessages; a null id marks no message as mine.
     */
    private fun parseMessage(json: JSONObject, myUserId: String?): P2PMessageDto {
        val sender = json.optString("sender")
        val senderRole = json.optString("senderRole", "")
        val id = json.optString("id")
        val role = json.optString("role", "user")
        val text = json.optString("text")
        val imageBase64: String? = json.optString("imageBase64", null)
        val createdAt: String? = json.optString("createdAt", null)
        val isMine = myUserId != null && sender == myUserId
        // Any one of four signals marks a message as system, and the "System" sender name matches
        // in any letter case.
        val isSystem = json.optBoolean("isSystem", false) ||
            senderRole == "system" ||
            sender.equals("System", ignoreCase = true) ||
            json.optString("messageType") == "system"
        val readByBuyer = json.optBoolean("readByBuyer", false)
        val readBySeller = json.optBoolean("readBySeller", false)
        return P2PMessageDto(id, sender, role, text, imageBase64, createdAt, isMine, isSystem, readByBuyer, readBySeller)
    }

    private fun parseOrder(json: JSONObject): P2POrderDto {
        val id = json.optString("id")
        // The outer key wins, then the inner one; both absent gives null.
        val buyerUserId: String? = json.optString("buyerUserId", json.optString("buyerId", null))
        val sellerUserId: String? = json.optString("sellerUserId", json.optString("sellerId", null))
        val buyerUsername: String? = json.optString("buyerUsername", null)
        // The seller name falls back to the ad's "advertiser".
        val sellerUsername: String? = json.optString("sellerUsername", json.optString("advertiser", null))
        val asset = json.optString("asset", "USDT")
        val assetAmount = json.optDouble("assetAmount", 0.0)
        val amountInr = json.optDouble("amountInr", 0.0)
        val price = json.optDouble("price", 0.0)
        val paymentMethod = json.optString("paymentMethod")
        val status = json.optString("status", "CREATED")
        val myRole: String? = json.optString("myRole", null)
        val side: String? = json.optString("side", null)
        val appealedByRaw: String? = json.optString("appealedByRole", null)
        // Only "buyer" or "seller" are accepted as the appealing side.
        val appealedBy = appealedByRaw
            ?.lowercase(Locale.ROOT)
            ?.takeIf { it == "buyer" || it == "seller" }
        // Null when the key is absent; a present non-numeric value becomes 0.
        val remainingSeconds = if (json.has("remainingSeconds")) json.optInt("remainingSeconds") else null
        val reference: String? = json.optString("reference", null)
        val createdAt: String? = json.optString("createdAt", null)
        val updatedAt: String? = json.optString("updatedAt", null)
        // "paidAt" is preferred, with "markedPaidAt" as the fallback.
        val paidAt: String? = json.optString("paidAt", json.optString("markedPaidAt", null))
        val releasedAt: String? = json.optString("releasedAt", null)
        val completedAt: String? = json.optString("completedAt", null)
        return P2POrderDto(
            id,
            buyerUserId,
            sellerUserId,
            buyerUsername,
            sellerUsername,
            asset,
            assetAmount,
            amountInr,
            price,
            paymentMethod,
            status,
            myRole,
            side,
            appealedBy,
            remainingSeconds,
            reference,
            createdAt,
            updatedAt,
            paidAt,
            releasedAt,
            completedAt,
        )
    }

    /**
     * Example: upiId "" and accountNumber "1234" give "1234"; all three blank give "".
     */
    private fun parsePaymentMethod(json: JSONObject): P2PPaymentMethodDto {
        // The first non-blank of upiId, accountNumber and details is shown as the account detail.
        var details = json.optString("upiId")
        if (details.isBlank()) {
            details = json.optString("accountNumber")
            if (details.isBlank()) {
                details = json.optString("details")
            }
        }
        val id = json.optString("id")
        val type = json.optString("type", "OTHER")
        // The provider falls back to the nickname, which addPaymentMethod sets to the same value.
        val provider = json.optString("provider", json.optString("nickname"))
        val accountHolder = json.optString("accountHolder")
        return P2PPaymentMethodDto(id, type, provider, accountHolder, details)
    }

    /**
     * A null object parses as empty, giving 2FA off, zero codes, login alerts on and an empty
     * whitelist.
     */
    private fun parseSecurity(json: JSONObject?): SecurityStatus {
        val source = json ?: JSONObject()
        val whitelist = ArrayList<WhitelistEntry>()
        val entries = source.optJSONArray("withdrawalWhitelist")
        if (entries != null) {
            for (index in 0 until entries.length()) {
                // Non-object whitelist entries are skipped.
                val entry = entries.optJSONObject(index) ?: continue
                whitelist.add(
                    WhitelistEntry(
                        entry.optString("id"),
                        entry.optString("label"),
                        entry.optString("address"),
                        entry.optString("network"),
                    ),
                )
            }
        }
        return SecurityStatus(
            source.optBoolean("twoFactorEnabled", false),
            source.optInt("recoveryCodesRemaining", 0),
            source.optString("antiPhishingCode", ""),
            source.optBoolean("loginAlerts", true),
            source.optBoolean("withdrawalWhitelistOnly", false),
            whitelist,
        )
    }

    data class ActivityEvent(
        val action: String,
        val ipAddress: String,
        val userAgent: String,
        val at: String,
    )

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

    /**
     * Filled by getAdPostEligibility: requiredDeposit is the fixed 500.0, uniqueUsers counts
     * distinct completed counterparties, and completionRate is an integer percent.
     */
    data class AdPostEligibility(
        val canPostAds: Boolean,
        val securityDeposit: Double,
        val requiredDeposit: Double,
        val completedOrders: Int,
        val uniqueUsers: Int,
        val completionRate: Int,
        val netVolumeUsdt: Double,
    )

    /**
     * Built by getMyAds, where fiatCurrency is always "INR" and the amounts fall back to 0.0.
     */
    data class MyAdDto(
        val id: String,
        val type: String,
        val currency: String,
        val fiatCurrency: String,
        val price: Double,
        val minAmount: Double,
        val maxAmount: Double,
        val availableAmount: Double,
        val paymentMethods: List<String>,
        val status: String,
        val remark: String = "",
        val totalAmount: Double = 0.0
    )

    // ==================== Auth ====================

    data class AuthUser(
        val id: String,
        val email: String,
        val username: String,
        val firstName: String,
        val country: String?,
        val role: String,
        val emailVerified: Boolean = false,
        val merchantStatus: String? = null,
        val does2fa: Boolean = false,
        val defaultCurrency: String = "INR",
        val lastLoginAt: String? = null
    )

    /**
     * Built by login, register and the OAuth calls; both tokens are always non-null here.
     */
    data class LoginResult(
        val message: String?,
        val user: AuthUser,
        val accessToken: String,
        val refreshToken: String
    )

    /**
     * Every flag defaults to true in getNotifPrefs.
     */
    data class NotifPrefs(
        val newOrders: Boolean,
        val orderUpdates: Boolean,
        val chat: Boolean,
        val priceAlerts: Boolean,
        val email: Boolean,
        val security: Boolean
    )

    data class GridBotDto(
        val id: String,
        val symbol: String,
        val status: String,
        val lowerPrice: Double,
        val upperPrice: Double,
        val gridCount: Int,
        val investment: Double,
        val realizedPnl: Double,
        val filledBuys: Int,
        val filledSells: Int,
        val openOrders: Int,
        val createdAt: String
    )

    data class EarnPosition(
        val active: Boolean,
        val principal: Double,
        val accrued: Double,
        val aprPercent: Double,
        val minSubscribe: Double
    )

    // Nested OAuth configuration and P2P advertisement and message data types.
    data class OAuthConfig(
        val google: Boolean,
        val apple: Boolean,
        val telegram: Boolean,
        val telegramBotUsername: String?,
    ) {
        // Only the enabled flags add a display name, e.g. google and telegram on give {"Google",
        // "Telegram"}.
        fun enabledProviders(): Set<String> =
            buildSet {
                if (google) add("Google")
                if (apple) add("Apple")
                if (telegram) add("Telegram")
            }
    }

    /**
     * availableAmount is null only when neither amount key is present; merchantBadge is null when
     * the server sends none.
     */
    data class P2PAdDto(
        val id: String,
        val advertiser: String,
        val price: Double,
        val availableAmount: Double?,
        val minLimit: Double,
        val maxLimit: Double,
        val completionRate: Double,
        val orders: Int,
        val payments: List<String>,
        val merchantBadge: Int?,
        val terms: String? = null,
    )

    /**
     * isMe is true only when the sender equals the id passed to parseMessage.
     */
    data class P2PMessageDto(
        val id: String,
        val sender: String,
        val role: String,
        val text: String,
        val imageBase64: String?,
        val createdAt: String?,
        val isMe: Boolean,
        val isSystem: Boolean,
        val readByBuyer: Boolean,
        val readBySeller: Boolean,
    )

    // Nested data classes for P2P orders, P2P payment methods, price alerts and
    // referral summaries.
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

    /**
     * identifier holds the first non-blank of upiId, accountNumber and details.
     */
    data class P2PPaymentMethodDto(
        val id: String,
        val type: String,
        val provider: String,
        val accountHolder: String,
        val identifier: String,
    )

    data class PriceAlert(val id: String, val symbol: String, val targetPrice: Double, val direction: String, val createdAt: String)
    data class ReferralSummary(val code: String, val link: String, val referredCount: Int, val totalCommission: Double)

    // Nested data types for referrals, rewards, security status, spot orders and order results.
    data class ReferredUser(
        val email: String,
        val username: String,
        val joinedAt: String,
        val commission: Double
    )
    /**
     * refreshToken is null when the server did not send a new one.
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
    /**
     * Returned by every security mutation that reads "security", so screens can redraw from one
     * value.
     */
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
    data class SpotOrderResult(
        val message: String?,
        val filledQty: Double,
        val receivedAmount: Double,
        val raw: JSONObject
    )

    data class TotpSetup(val secret: String, val otpauthUrl: String, val qrDataUrl: String?)

    data class SubmitKycResult(val status: String?, val message: String?, val raw: JSONObject)

    data class TransferResult(val message: String?, val referenceId: String?, val raw: JSONObject)

    data class SubmitWithdrawalResult(
        val message: String?,
        val withdrawalId: String?,
        val status: String?,
        val raw: JSONObject,
    )

    data class WhitelistEntry(val id: String, val label: String, val address: String, val network: String)

    data class SupportChatMessageDto(
        val id: String,
        val sender: String,
        val text: String,
        val senderName: String?,
        val image: String?,
    ) {
        // True only for the exact sender "user"; any other value, agents included, reads as not
        // the user.
        val isUser: Boolean get() = sender == "user"
    }

    data class SupportChatStartResult(val ticketId: String, val existing: Boolean)

    /** updatedAt is ISO-8601, so it sorts as text. */
    data class SupportTicketDto(val id: String, val topic: String, val open: Boolean, val updatedAt: String, val lastMessage: String)

    /**
     * receive comes from "estimatedReceive" in the quote reply.
     */
    data class ConvertQuote(val fromAsset: String, val toAsset: String, val price: Double, val feePercent: Double, val receive: Double, val fee: Double)
    data class ConvertResult(val message: String?, val receive: Double, val referenceId: String?, val raw: JSONObject)
    data class CancelWithdrawalResult(val message: String?, val status: String?, val raw: JSONObject)
    data class DepositCoinInfo(val coin: String, val defaultNetwork: String, val networks: List<DepositNetworkInfo>)
    /**
     * minConfirmations defaults to 1 in depositWallets.
     */
    data class DepositNetworkInfo(val network: String, val address: String, val minConfirmations: Int, val qrCodeUrl: String)
    data class DepositRecord(val id: String, val coin: String, val network: String, val amount: Double, val status: String, val createdAt: String)
    data class DeviceSession(val current: Boolean, val device: String, val ipAddress: String, val signedInAt: String, val lastActiveAt: String)
}
