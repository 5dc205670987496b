/*
 * Stand-in server's in-memory state (accounts, sessions, issued codes, balances, P2P ads and
 * orders, tickets) and its shared rules (balances, codes, tokens, TOTP), standing in for the
 * exchange server's database. Nothing is persisted; StandInServer.stop() drops it.
 */
package standin

import org.json.JSONObject
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private val random = SecureRandom()

internal var st = State()

internal fun randomToken(bytes: Int = 24): String =
    java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

internal fun randomDigits(n: Int): String = (1..n).joinToString("") { random.nextInt(10).toString() }

class User(val id: String, var email: String, var password: String, var username: String, val referralCode: String, val referredBy: String?) {
    val createdAt = now()
    val balances = LinkedHashMap<String, Double>()
    val locked = LinkedHashMap<String, Double>()
    var totpSecret: String? = null
    var pendingSecret: String? = null
    val recoveryCodes = ArrayList<String>()
    var antiPhishing = ""
    var loginAlerts = true
    var whitelistOnly = false
    val whitelist = ArrayList<JSONObject>()
    val activity = ArrayList<JSONObject>()
    val notif = linkedMapOf("newOrders" to true, "orderUpdates" to true, "chat" to true, "priceAlerts" to true, "email" to true, "security" to true)
    var kycStatus = "UNVERIFIED"
    var kycReviewAt = 0L
    val kyc = JSONObject()
    val methods = ArrayList<JSONObject>()
    val blocked = LinkedHashSet<String>()
    var earnPrincipal = 0.0
    var earnAccrued = 0.0
    var earnAt = 0L
    val pushTokens = LinkedHashMap<String, JSONObject>()
    val claimed = HashSet<String>()
    var commission = 0.0
    var location: JSONObject? = null
    val deposits = ArrayList<JSONObject>()
    val withdrawals = ArrayList<JSONObject>()
    val spotOrders = ArrayList<JSONObject>()
    val alerts = ArrayList<JSONObject>()
    val bots = ArrayList<Bot>()
    var converts = 0

    fun bal(asset: String) = balances[asset] ?: 0.0
    fun credit(asset: String, amount: Double) { balances[asset] = r8(bal(asset) + amount) }
    fun debit(asset: String, amount: Double) {
        if (amount > bal(asset) + 1e-9) throw Fail(400, "Insufficient $asset balance")
        balances[asset] = r8(maxOf(0.0, bal(asset) - amount))
    }
    /** Moves [amount] from available into locked (escrow, pending withdrawal). */
    fun lock(asset: String, amount: Double) { debit(asset, amount); locked[asset] = r8((locked[asset] ?: 0.0) + amount) }
    /** Takes [amount] out of locked; back to available when [refund]. */
    fun unlock(asset: String, amount: Double, refund: Boolean) {
        locked[asset] = r8(maxOf(0.0, (locked[asset] ?: 0.0) - amount))
        if (refund) credit(asset, amount)
    }
    val twoFactor get() = totpSecret != null
    val kycState: String get() {
        if (kycStatus == "PENDING" && now() >= kycReviewAt) kycStatus = "VERIFIED"
        return kycStatus
    }
    fun log(action: String, call: Call?) {
        activity.add(0, JSONObject().put("action", action).put("ipAddress", call?.ip ?: "").put("userAgent", call?.agent ?: "").put("at", iso(now())))
    }
    /** The user's 2FA check for sensitive actions: a TOTP (or recovery) code when 2FA is on, 403 otherwise. */
    fun require2fa(code: String?) {
        if (!twoFactor) return
        if (code.isNullOrBlank()) throw Fail(403, "Enter your two-factor code.")
        if (!checkSecondFactor(code)) throw Fail(403, "That two-factor code was not accepted.")
    }
    fun checkSecondFactor(code: String): Boolean {
        val secret = totpSecret ?: return false
        if (Totp.verify(secret, code)) return true
        return recoveryCodes.remove(code.trim().uppercase())
    }
}

class Session(val user: User, val device: String, var ip: String) {
    val id = randomToken(8)
    val signedInAt = now()
    var lastActive = signedInAt
    var access = randomToken()
    var accessExpires = 0L
    /** The access token before the last refresh stays good until it expires, as a signed token would. */
    var previous = ""
    var previousExpires = 0L
    var refresh = randomToken(32)
    var refreshExpires = 0L
    fun rotate() {
        previous = access
        previousExpires = accessExpires
        access = randomToken()
        refresh = randomToken(32)
        accessExpires = now() + setting("accessTokenSeconds", 900) * 1000
        refreshExpires = now() + setting("refreshTokenDays", 30) * 86_400_000
    }
}

class Code(val code: String, val sentAt: Long, var attempts: Int = 0) {
    val expires = sentAt + 10 * 60_000
}

class Offer(val id: String, val owner: User, val type: String, val asset: String, var price: Double, var total: Double,
            var minLimit: Double, var maxLimit: Double, var payments: List<String>, val window: Int, var remark: String) {
    var available = total
    var status = "ACTIVE"
    val createdAt = now()
}

class Order(val id: String, val offer: Offer, val buyer: User, val seller: User, val assetAmount: Double, val amountInr: Double, val paymentMethod: String) {
    val reference = "P2P" + id.filter { it.isDigit() }.padStart(8, '0')
    val createdAt = now()
    var updatedAt = createdAt
    var status = "CREATED"
    var paidAt: Long? = null
    var releasedAt: Long? = null
    var appealedBy: String? = null
    var cancelReason = ""
    val messages = ArrayList<JSONObject>()
    val ratings = HashMap<String, JSONObject>()
    fun roleOf(u: User) = if (u === buyer) "buyer" else "seller"
}

class Bot(val id: String, val symbol: String, val lower: Double, val upper: Double, val grids: Int, val investment: Double) {
    val createdAt = now()
    var status = "running"
    var stoppedAt = 0L
}

class Ticket(val id: String, val user: User?, val email: String, val name: String, val topic: String) {
    val messages = ArrayList<JSONObject>()
    var open = true
    var lastSeen = now()
    var typingAt = 0L
    var readAt = 0L
}

class State {
    val users = ArrayList<User>()
    val sessions = ArrayList<Session>()
    val codes = HashMap<Pair<String, String>, Code>()
    val offers = ArrayList<Offer>()
    val orders = ArrayList<Order>()
    val tickets = ArrayList<Ticket>()
    private var counter = 1000L
    fun nextId(prefix: String) = prefix + (++counter)

    fun userByEmail(email: String) = users.firstOrNull { it.email == email.trim().lowercase() }
    fun userById(id: String) = users.firstOrNull { it.id == id }
    fun sessionByAccess(token: String) = sessions.firstOrNull {
        (it.access == token && it.accessExpires > now()) || (it.previous == token && it.previousExpires > now())
    }

    fun newUser(email: String, password: String, referral: String?): User {
        val local = email.substringBefore('@').filter { it.isLetterOrDigit() }.take(14).ifBlank { "user" }
        var name = local
        var n = 1
        while (users.any { it.username.equals(name, true) }) name = local + (++n)
        val referrer = referral?.let { code -> users.firstOrNull { it.referralCode.equals(code.trim(), true) } }
        if (referral != null && referrer == null) throw Fail(400, "Unknown referral code")
        val id = nextId("")
        return User(id, email.trim().lowercase(), password, name, "R" + Integer.toString(id.toInt() * 7919, 36).uppercase(), referrer?.id)
            .also { users += it }
    }

    fun newSession(user: User, call: Call?): Session =
        Session(user, call?.device ?: "unknown", call?.ip ?: "").also { it.rotate(); sessions += it }

    /** Issues a fresh 6-digit code for [purpose]; one send a minute per address and purpose, else 429. */
    fun issueCode(email: String, purpose: String): String {
        val key = email.trim().lowercase() to purpose
        val wait = codes[key]?.let { 60 - ((now() - it.sentAt) / 1000).toInt() } ?: 0
        if (wait > 0) throw Fail(429, "Please wait ${wait}s before requesting another code.", wait)
        return randomDigits(6).also { codes[key] = Code(it, now()) }
    }

    /** Checks and, when right, consumes the code; five wrong tries void it. */
    fun checkCode(email: String, purpose: String, given: String?) {
        val key = email.trim().lowercase() to purpose
        val c = codes[key]?.takeIf { it.expires > now() && it.attempts < 5 } ?: throw Fail(400, "The verification code has expired. Request a new one.")
        if (c.code != given?.trim()) {
            c.attempts++
            throw Fail(400, "Incorrect verification code.")
        }
        codes.remove(key)
    }

    init { seedMerchants() }

    /** Two advertisers with verified KYC, balances and ads at the simulated USDT/INR rate, so the P2P market isn't empty. Their passwords are random: sign in as one through forgot-password. */
    private fun seedMerchants() {
        val rate = Market.price("USDTINR", now())
        for ((i, name) in listOf("RupeeDesk", "IndusOTC").withIndex()) {
            val u = newUser("${name.lowercase()}@merchants.standin", randomToken(), null)
            u.username = name
            u.kycStatus = "VERIFIED"
            u.credit("USDT", 20_000.0)
            u.credit("BTC", 0.5)
            val margin = 1 + 0.004 * (i + 1)
            offers += Offer(nextId("AD"), u, "SELL", "USDT", r2(rate * margin), 5_000.0, 500.0, 100_000.0, listOf("UPI", "IMPS"), 15, "")
            offers += Offer(nextId("AD"), u, "BUY", "USDT", r2(rate / margin), 5_000.0, 1_000.0, 200_000.0, listOf("UPI", "BANK"), 15, "")
            offers += Offer(nextId("AD"), u, "SELL", "BTC", r2(Market.price("BTC", now()) * rate * margin), 0.2, 1_000.0, 500_000.0, listOf("IMPS"), 30, "")
        }
    }
}

internal fun r2(v: Double) = Math.round(v * 100) / 100.0

/** A price to ten significant digits. */
internal fun sig(v: Double) = java.math.BigDecimal(v).round(java.math.MathContext(10)).toDouble()

/** RFC 6238 time-based codes (HMAC-SHA1, 30 s steps, 6 digits) over a base32 secret. */
object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun newSecret(): String {
        val bytes = ByteArray(20).also { random.nextBytes(it) }
        val sb = StringBuilder()
        var buffer = 0
        var bits = 0
        for (b in bytes) {
            buffer = (buffer shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) { sb.append(ALPHABET[(buffer shr (bits - 5)) and 31]); bits -= 5 }
        }
        return sb.toString()
    }

    private fun decode(secret: String): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (ch in secret.uppercase()) {
            val v = ALPHABET.indexOf(ch).takeIf { it >= 0 } ?: continue
            buffer = (buffer shl 5) or v
            bits += 5
            if (bits >= 8) { out.write((buffer shr (bits - 8)) and 0xff); bits -= 8 }
        }
        return out.toByteArray()
    }

    fun code(secret: String, step: Long): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(decode(secret), "HmacSHA1")) }
        val h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array())
        val o = h[h.size - 1].toInt() and 0xf
        val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
        return (bin % 1_000_000).toString().padStart(6, '0')
    }

    /** Accepts the current step and one on either side, for clock drift. */
    fun verify(secret: String, given: String): Boolean {
        val step = now() / 30_000
        return (-1..1).any { code(secret, step + it) == given.trim() }
    }
}
