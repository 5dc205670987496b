package com.fenvero.app.data

import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

object BitegitApi {
    private const val BASE_URL = "https://www.exchange-app.example"

    class ApiError(message: String, val status: Int, val retryAfterSeconds: Int? = null) : Exception(message)

    private fun get(path: String, token: String? = null): JSONObject = request(path, "GET", null, token)

    private fun post(path: String, body: JSONObject?, token: String? = null): JSONObject = request(path, "POST", body, token)

    private fun delete(path: String, token: String? = null): JSONObject = request(path, "DELETE", null, token)

    private fun request(
        path: String,
        method: String,
        body: JSONObject?,
        token: String?,
        isRetry: Boolean = false,
    ): JSONObject {
        /**
         * path is appended directly, so it must begin with "/".
         */
        val connection = URL("$BASE_URL$path").openConnection() as HttpURLConnection

        return try {
            connection.requestMethod = method
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("X-Client-Platform", "android-app")
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            if (body != null) {
                connection.doOutput = true
                // doOutput must be set before outputStream is opened, and the writer is closed
                // before responseCode is read, so the whole body is sent first.
                OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { writer -> writer.write(body.toString()) }
            }

            val status = connection.responseCode
            // Error responses are read from errorStream, which can be null; an absent body then
            // becomes an empty string.
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val response = stream?.let { input ->
                BufferedReader(InputStreamReader(input, Charsets.UTF_8)).use { it.readText() }
            }.orEmpty()
            // A blank or non-JSON body leaves json null, so a 2xx reply yields an empty object and
            // an error reply falls back to the status-based message.
            val json = if (response.isNullOrBlank()) null else runCatching { JSONObject(response) }.getOrNull()
            if (status in 200..299) {
                // Record that an authenticated request succeeded.
                if (token != null) BitegitSession.recordAuthSuccess()
                json ?: JSONObject()
            } else {
                val apiMessage = json?.optString("message")?.takeIf { it.isNotBlank() }
                // A missing, zero or negative retryAfterSeconds becomes null, so the 429 text
                // omits the wait time.
                val retryAfterSeconds = json?.optInt("retryAfterSeconds", 0)?.takeIf { it > 0 }
                // A non-blank server message always takes precedence over the local text.
                val humanMessage = apiMessage ?: when (status) {
                    429 -> retryAfterSeconds
                        ?.let { "Too many attempts. Please try again in ${it}s." }
                        ?: "Too many attempts. Please wait a moment and try again."
                    413 -> "That file is too large. Please choose a smaller image and try again."
                    else -> "Request failed ($status)"
                }
                // Refresh is attempted only when this is not already a retry, the failing call is
                // not the refresh endpoint itself, the token sent is still the session's current
                // one, and a refresh token exists; this caps each call at one refresh and one
                // retry.
                if (status == 401 && token != null) {
                    // A rejected current access token is refreshed once and the request retried.
                    val isRetryableTokenSwap =
                        !isRetry &&
                            path != "/auth/refresh" &&
                            token == BitegitSession.accessToken &&
                            !BitegitSession.refreshToken.isNullOrBlank()
                    if (isRetryableTokenSwap) {
                        val refreshToken = BitegitSession.refreshToken
                        // Any failure from the refresh call is caught here, including non-ApiError
                        // exceptions, so it only decides how the session is reset.
                        val refreshOutcome = runCatching { refreshAccessToken(refreshToken!!) }
                        val refresh = refreshOutcome.getOrNull()
                        if (refresh != null) {
                            BitegitSession.updateTokens(refresh.accessToken, refresh.refreshToken)
                            // The retry opens its own connection, and this one is disconnected by
                            // the finally block once the retry returns.
                            return request(
                                path = path,
                                method = method,
                                body = body,
                                token = refresh.accessToken,
                                isRetry = true,
                            )
                        }
                        val refreshError = refreshOutcome.exceptionOrNull()
                        // A refresh rejected with 401 or 403 clears the session, while network,
                        // server or parse failures leave that choice to handleAuthFailure; in both
                        // cases the original 401 is still thrown below.
                        when ((refreshError as? ApiError)?.status) {
                            401, 403 -> BitegitSession.clear()
                            else -> BitegitSession.handleAuthFailure()
                        }
                    } else {
                        BitegitSession.handleAuthFailure()
                    }
                }
                throw ApiError(humanMessage, status, retryAfterSeconds)
            }
        } finally {
            connection.disconnect()
        }
    }

    private fun parseUser(json: JSONObject) = AuthUser(
        id = json.optString("id"),
        username = json.optString("username"),
        email = json.optString("email"),
        role = json.optString("role"),
    )

    /**
     * user, accessToken and refreshToken are required and throw JSONException when missing;
     * message is null when absent.
     */
    private fun parseOAuthLogin(json: JSONObject) = LoginResult(
        json.optString("message", null),
        parseUser(json.getJSONObject("user")),
        json.getString("accessToken"),
        json.getString("refreshToken"),
    )

    /**
     * A missing minSubscribe defaults to 1.0 rather than 0.
     */
    private fun parseEarn(json: JSONObject) = EarnPosition(
        json.optBoolean("active", false),
        json.optDouble("principal", 0.0),
        json.optDouble("accrued", 0.0),
        json.optDouble("aprPercent", 0.0),
        json.optDouble("minSubscribe", 1.0),
    )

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

    private fun parseMessage(json: JSONObject, myUserId: String?): P2PMessageDto {
        val sender = json.optString("sender")
        val senderRole = json.optString("senderRole", "")
        val id = json.optString("id")
        val role = json.optString("role", "user")
        val text = json.optString("text")
        val imageBase64: String? = json.optString("imageBase64", null)
        val createdAt: String? = json.optString("createdAt", null)
        // Without a known user id, no message counts as the user's own.
        val isMine = myUserId != null && sender == myUserId
        // Any one of these four signals marks the message as a system message.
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
        // The second key is read only when the first is absent, e.g. {"buyerId":"7"} gives
        // buyerUserId "7".
        val buyerUserId: String? = json.optString("buyerUserId", json.optString("buyerId", null))
        val sellerUserId: String? = json.optString("sellerUserId", json.optString("sellerId", null))
        val buyerUsername: String? = json.optString("buyerUsername", null)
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
        // An absent remainingSeconds stays null, which keeps it distinct from a timer at 0.
        val remainingSeconds = if (json.has("remainingSeconds")) json.optInt("remainingSeconds") else null
        val reference: String? = json.optString("reference", null)
        val createdAt: String? = json.optString("createdAt", null)
        val updatedAt: String? = json.optString("updatedAt", null)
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
        val provider = json.optString("provider", json.optString("nickname"))
        val accountHolder = json.optString("accountHolder")
        return P2PPaymentMethodDto(id, type, provider, accountHolder, details)
    }

    /**
     * A null object yields all defaults, with login alerts on and an empty whitelist.
     */
    private fun parseSecurity(json: JSONObject?): SecurityStatus {
        val source = json ?: JSONObject()
        val whitelist = ArrayList<WhitelistEntry>()
        val entries = source.optJSONArray("withdrawalWhitelist")
        if (entries != null) {
            for (index in 0 until entries.length()) {
                // Array items that are not objects are skipped rather than failing the whole
                // parse.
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
}
