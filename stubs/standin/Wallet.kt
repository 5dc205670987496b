/*
 * Stand-in server, wallet: the exchange API's /api/wallet/... (summary, assets, convert quote and
 * convert at the simulated price, transfer to another user), /api/deposits (deposit wallets with
 * per-user addresses, deposits that credit the balance) and /api/withdrawals (e-mailed code,
 * requests held in escrow until they complete after standin.withdrawalSeconds, cancel).
 * No chain is watched: a submitted deposit is credited at once.
 */
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest

private val EVM = setOf("ERC20", "BEP20", "ARBITRUMONE", "OPTIMISM", "POLYGON", "BASE", "AVAXC", "ZKSYNC", "LINEA", "OPBNB")
private const val B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

/** Assets the wallet holds and prices: USDT and the simulated coins. */
internal val assets: List<String> get() = listOf("USDT") + Market.coins.map { it.symbol }

internal fun knownAsset(c: Call, key: String): String =
    c.str(key).uppercase().also { if (Market.usd(it) == null) throw Fail(400, "Unsupported asset $it") }

internal fun networksOf(asset: String): List<String> = when (asset) {
    "USDT" -> listOf("TRC20", "ERC20", "BEP20", "SOL")
    "USDC" -> listOf("ERC20", "BEP20", "SOL", "BASE")
    "ETH" -> listOf("ERC20", "ARBITRUMONE", "OPTIMISM", "BASE")
    "BNB" -> listOf("BEP20")
    "TRX" -> listOf("TRC20")
    "AVAX" -> listOf("AVAXC")
    else -> when (Market.coin(asset)?.platform) {
        "ethereum" -> listOf("ERC20"); "solana" -> listOf("SOL"); "arbitrum-one" -> listOf("ARBITRUMONE")
        "optimism" -> listOf("OPTIMISM"); else -> listOf(asset)
    }
}

private fun network(c: Call, asset: String): String =
    c.str("network").uppercase().also { if (it !in networksOf(asset)) throw Fail(400, "$asset can't be sent on $it.") }

internal fun checkAddress(network: String, a: String) {
    val ok = when {
        network in EVM -> Regex("0x[0-9a-fA-F]{40}").matches(a)
        network == "TRC20" -> Regex("T[1-9A-HJ-NP-Za-km-z]{33}").matches(a)
        network == "BTC" -> Regex("bc1[0-9a-z]{25,60}|[13][1-9A-HJ-NP-Za-km-z]{25,34}").matches(a)
        else -> Regex("[0-9A-Za-z:_-]{20,100}").matches(a)
    }
    if (!ok) throw Fail(400, "That address isn't valid for $network.")
}

/** The user's own deposit address on [network]; EVM networks share one. */
internal fun depositAddress(u: User, network: String): String {
    val family = if (network in EVM) "EVM" else network
    val d = MessageDigest.getInstance("SHA-256").digest("${u.id}/$family/${setting("seed", 7)}".toByteArray())
    fun pick(alphabet: String, n: Int) = (0 until n).map { alphabet[((d[it % 32].toInt() and 0xff) + it * 7) % alphabet.length] }.joinToString("")
    return when (family) {
        "EVM" -> "0x" + d.take(20).joinToString("") { "%02x".format(it) }
        "TRC20" -> "T" + pick(B58, 33)
        "BTC" -> "bc1q" + pick("qpzry9x8gf2tvdw0s3jn54khce6mua7l", 38)
        "SOL" -> pick(B58, 44)
        else -> pick(B58, 34)
    }
}

private fun confirmations(network: String) = when (network) { "BTC" -> 2; "ERC20" -> 12; "TRC20" -> 19; "BEP20" -> 15; else -> 1 }

/** Network fee in units of [asset]: a USD figure per network at the simulated price. */
private fun withdrawFee(asset: String, network: String): Double =
    r8(when (network) { "ERC20" -> 4.0; "BTC" -> 8.0; "TRC20" -> 1.0; else -> 0.3 } / Market.usd(asset)!!)

/** A fifth of a trading fee (USD) goes to the referrer, in USDT. */
internal fun payCommission(u: User, feeUsd: Double) {
    val referrer = u.referredBy?.let { st.userById(it) } ?: return
    val amount = r8(feeUsd * 0.2)
    referrer.credit("USDT", amount)
    u.commission = r8(u.commission + amount)
}

/** Settles pending withdrawals older than standin.withdrawalSeconds (default 60). */
private fun settle(u: User) {
    for (w in u.withdrawals) if (w.getString("status") == "pending" && now() - w.getLong("createdMs") >= setting("withdrawalSeconds", 60) * 1000) {
        u.unlock(w.getString("currency"), w.getDouble("amount"), refund = false)
        w.put("status", "completed").put("completedAt", iso(now()))
            .put("txHash", MessageDigest.getInstance("SHA-256").digest(w.getString("id").toByteArray()).joinToString("") { "%02x".format(it) })
    }
}

private fun quote(c: Call): JSONObject {
    val from = knownAsset(c, "fromAsset")
    val to = knownAsset(c, "toAsset")
    if (from == to) throw Fail(400, "Pick two different assets.")
    val amount = c.num("fromAmount")
    val price = Market.usd(from)!! / Market.usd(to)!!
    val gross = amount * price
    val fee = r8(gross * 0.002)
    return JSONObject().put("fromAsset", from).put("toAsset", to).put("fromAmount", amount).put("price", sig(price))
        .put("feePercent", 0.2).put("fee", fee).put("estimatedReceive", r8(gross - fee)).put("expiresInSeconds", 10)
}

/** Refuses when the price moved from the quoted one by more than maxSlippagePercent (default 1). */
internal fun checkSlippage(c: Call, price: Double) {
    val quoted = c.optNum("quotedPrice")?.takeIf { it > 0 } ?: return
    val max = c.optNum("maxSlippagePercent") ?: 1.0
    if (Math.abs(price - quoted) / quoted * 100 > max) throw Fail(409, "The price moved more than $max%. Please try again with a new quote.")
}

internal fun walletRoutes() {
    on("GET", "/api/wallet/summary") { c ->
        val u = c.user()
        settle(u)
        val rows = (u.balances.keys + u.locked.keys).distinct().map { a ->
            val p = Market.usd(a) ?: 0.0
            val free = u.bal(a)
            val held = u.locked[a] ?: 0.0
            JSONObject().put("asset", a).put("available", free).put("locked", held).put("price", sig(p)).put("usdValue", r2((free + held) * p))
        }
        val available = rows.sumOf { it.getDouble("available") * it.getDouble("price") }
        val locked = rows.sumOf { it.getDouble("locked") * it.getDouble("price") }
        val earn = u.earnPrincipal + u.earnAccrued
        JSONObject().put("summary", JSONObject().put("total_balance", r2(available + locked + earn)).put("available_balance", r2(available))
            .put("locked_balance", r2(locked)).put("earn_balance", r2(earn)).put("currency", "USD"))
            .put("balances", JSONArray(rows))
    }
    on("GET", "/api/wallet/assets") { c ->
        val u = c.user()
        JSONObject().put("assets", JSONObject().apply { put("USDT", u.bal("USDT")); u.balances.forEach { (k, v) -> if (v > 0) put(k, v) } })
            .put("convertible", JSONArray(assets))
    }
    on("POST", "/api/wallet/convert/quote") { c -> c.user(); quote(c) }
    on("POST", "/api/wallet/convert") { c ->
        val u = c.user()
        val q = quote(c)
        checkSlippage(c, q.getDouble("price"))
        val from = q.getString("fromAsset")
        val to = q.getString("toAsset")
        u.debit(from, q.getDouble("fromAmount"))
        u.credit(to, q.getDouble("estimatedReceive"))
        u.converts++
        payCommission(u, q.getDouble("fee") * Market.usd(to)!!)
        val conversion = JSONObject(q.toString()).put("toAmount", q.getDouble("estimatedReceive")).put("referenceId", st.nextId("CV")).put("createdAt", iso(now()))
        JSONObject().put("message", "Converted ${q.getDouble("fromAmount")} $from to ${q.getDouble("estimatedReceive")} $to").put("conversion", conversion)
    }
    on("POST", "/api/wallet/transfer") { c ->
        val u = c.user()
        // A transfer's missing or wrong code is a 401 that names two-factor, as the app's transfer form reads it.
        try { u.require2fa(c.opt("totp")) } catch (e: Fail) { throw Fail(401, e.message ?: "Enter your two-factor code.") }
        val to = st.userByEmail(c.str("recipientEmail")) ?: throw Fail(404, "No account uses that e-mail.")
        if (to === u) throw Fail(400, "You can't send to yourself.")
        val asset = knownAsset(c, "asset")
        val amount = c.num("amount")
        u.debit(asset, amount)
        to.credit(asset, amount)
        JSONObject().put("message", "Sent $amount $asset to ${to.email}").put("transfer", JSONObject().put("referenceId", st.nextId("TR"))
            .put("asset", asset).put("amount", amount).put("recipientEmail", to.email).put("note", c.opt("note") ?: "").put("createdAt", iso(now())))
    }

    on("GET", "/api/deposits") { c -> JSONObject().put("deposits", JSONArray(c.user().deposits)) }
    on("GET", "/api/deposits/wallets") { c ->
        val u = c.user()
        JSONObject().put("coins", JSONArray(assets.map { a ->
            JSONObject().put("coin", a).put("defaultNetwork", networksOf(a).first()).put("networks", JSONArray(networksOf(a).map { n ->
                JSONObject().put("network", n).put("address", depositAddress(u, n)).put("minConfirmations", confirmations(n)).put("qrCodeUrl", "")
            }))
        }))
    }
    on("POST", "/api/deposits") { c ->
        val u = c.user()
        val coin = knownAsset(c, "coin")
        val network = network(c, coin)
        val amount = c.num("amount")
        val tx = c.opt("txHash")
        if (tx != null && st.users.any { o -> o.deposits.any { it.optString("txHash") == tx } }) throw Fail(409, "That transaction was already credited.")
        u.credit(coin, amount)
        val d = JSONObject().put("id", st.nextId("DP")).put("coin", coin).put("network", network)
            .put("address", c.opt("address") ?: depositAddress(u, network)).put("amount", amount).put("status", "CREDITED")
            .put("txHash", tx ?: "").put("proofUrl", c.opt("proofUrl") ?: "").put("createdAt", iso(now()))
        u.deposits.add(0, d)
        JSONObject().put("message", "Deposit of $amount $coin credited").put("deposit", d)
    }

    on("GET", "/api/withdrawals") { c -> val u = c.user(); settle(u); JSONObject().put("withdrawals", JSONArray(u.withdrawals)) }
    on("POST", "/api/withdrawals/send-otp") { c ->
        val u = c.user()
        st.issueCode(u.email, "withdrawal")
        JSONObject().put("message", "Verification code sent to ${u.email.take(1)}***@${u.email.substringAfter('@')}")
    }
    on("POST", "/api/withdrawals") { c ->
        val u = c.user()
        val asset = knownAsset(c, "currency")
        val network = network(c, asset)
        val address = c.str("address")
        val amount = c.num("amount")
        checkAddress(network, address)
        if (u.whitelistOnly && u.whitelist.none { it.optString("address") == address && it.optString("network") == network })
            throw Fail(403, "Withdrawals are limited to your whitelisted addresses.")
        val fee = withdrawFee(asset, network)
        if (amount < fee * 2) throw Fail(400, "The minimum withdrawal is ${r8(fee * 2)} $asset.")
        if (amount > u.bal(asset)) throw Fail(400, "Insufficient $asset balance")
        u.require2fa(c.opt("totp"))
        st.checkCode(u.email, "withdrawal", c.opt("emailCode"))
        u.lock(asset, amount)
        val id = st.nextId("wd_")
        val w = JSONObject().put("requestId", id).put("id", id).put("currency", asset).put("amount", amount).put("fee", fee)
            .put("receiveAmount", r8(amount - fee)).put("address", address).put("network", network).put("status", "pending")
            .put("createdAt", iso(now())).put("createdMs", now())
        u.withdrawals.add(0, w)
        JSONObject().put("message", "Withdrawal submitted").put("withdrawal", w)
    }
    on("POST", "/api/withdrawals/{id}/cancel") { c ->
        val u = c.user()
        settle(u)
        val w = u.withdrawals.firstOrNull { it.getString("id") == c.arg(0) } ?: throw Fail(404, "Withdrawal not found.")
        if (w.getString("status") != "pending") throw Fail(409, "This withdrawal can no longer be cancelled.")
        u.unlock(w.getString("currency"), w.getDouble("amount"), refund = true)
        w.put("status", "cancelled")
        JSONObject().put("message", "Withdrawal cancelled").put("withdrawal", w)
    }
}
