/*
 * Stand-in for the servers the app calls and that can't be had here: the exchange's own API
 * (BitegitApi, https://www.exchange-app.example) and the market-data services Binance REST
 * (/api/v3/ticker/24hr, klines, depth, trades), Yahoo chart (/v8/finance/chart/{symbol}) and
 * CoinGecko (/api/v3/global, /api/v3/coins/{id}). One local HTTP server on the JDK's
 * com.sun.net.httpserver, on 127.0.0.1 on a free port, serving all four (their paths don't clash).
 * State lives in memory (State.kt); every answer is computed from it and from the seeded market
 * simulation (Market.kt). This file: start/stop/main, routing, request and error plumbing, and the
 * local-only /_standin/codes path that shows the codes the server issued.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** An error reply: JSON {"message": ...} (or [body]) with [status]; 429 carries a wait time. */
class Fail(val status: Int, message: String, val retryAfter: Int? = null, val body: JSONObject? = null) :
    RuntimeException(message)

class Call(val ex: HttpExchange, val method: String, val path: String, val query: Map<String, String>, val body: JSONObject) {
    var groups: List<String> = emptyList()
    val ip: String get() = ex.remoteAddress.address.hostAddress
    val agent: String get() = ex.requestHeaders.getFirst("User-Agent") ?: "unknown"
    val device: String get() = ex.requestHeaders.getFirst("X-Client-Platform") ?: agent
    val token: String? get() = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.ifBlank { null }
    fun arg(i: Int) = groups[i]

    /** The signed-in user, or 401 (the app then refreshes its token once and retries). */
    fun user(): User = sessionOrNull()?.user ?: throw Fail(401, "Session expired. Please sign in again.")
    fun session(): Session = sessionOrNull() ?: throw Fail(401, "Session expired. Please sign in again.")
    fun sessionOrNull(): Session? = token?.let { st.sessionByAccess(it) }?.also { it.lastActive = now(); it.ip = ip }

    fun str(key: String): String = body.optString(key, "").trim().ifBlank { throw Fail(400, "$key is required") }
    fun opt(key: String): String? = body.optString(key, "").trim().ifBlank { null }
    fun num(key: String): Double {
        val v = body.optDouble(key, Double.NaN)
        if (v.isNaN() || v.isInfinite() || v <= 0) throw Fail(400, "$key must be a positive number")
        return v
    }
    fun optNum(key: String): Double? = body.optDouble(key, Double.NaN).takeIf { !it.isNaN() }
}

class Route(val method: String, val pattern: Regex, val handler: (Call) -> Any)

object StandInServer {
    private var server: HttpServer? = null
    private var url: String? = null
    private val lock = Any()

    /** Base URL of the running server ("http://127.0.0.1:PORT"), or null. */
    @JvmStatic val baseUrl: String? get() = url

    init {
        marketRoutes(); accountRoutes(); walletRoutes(); tradeRoutes(); p2pRoutes(); serviceRoutes()
        on("GET", "/_standin/codes") { c ->
            val email = (c.query["email"] ?: "").trim().lowercase()
            val codes = JSONObject()
            for ((k, v) in st.codes) if (k.first == email) codes.put(k.second, v.code)
            JSONObject().put("email", email).put("codes", codes).put("totp", totpCode(email) ?: JSONObject.NULL)
        }
    }

    /** Starts the server on 127.0.0.1 on a free port unless running, points the app's four base-URL settings at it and returns its URL. */
    @JvmStatic @Synchronized fun start(): String {
        url?.let { return it }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "standin-http").apply { isDaemon = true } }
        s.createContext("/") { handle(it) }
        s.start()
        val base = "http://127.0.0.1:${s.address.port}"
        for (key in SETTINGS) System.setProperty(key, base)
        server = s
        url = base
        return base
    }

    /** Stops the server, clears the settings (the app falls back to its own URLs) and drops all state. */
    @JvmStatic @Synchronized fun stop() {
        server?.stop(0)
        server = null
        url = null
        for (key in SETTINGS) System.clearProperty(key)
        synchronized(lock) { st = State() }
    }

    /** The latest code the server e-mailed to [email] for [purpose] ("signup", "reset", "withdrawal"), or null. */
    @JvmStatic fun issuedCode(email: String, purpose: String): String? =
        synchronized(lock) { st.codes[email.trim().lowercase() to purpose]?.code }

    /** The current RFC 6238 code for the user's 2FA secret (set up or enabled), or null. */
    @JvmStatic fun totpCode(email: String): String? = synchronized(lock) {
        st.userByEmail(email)?.let { it.totpSecret ?: it.pendingSecret }?.let { Totp.code(it, now() / 30_000) }
    }

    /** The support agent [agentName] answers [text] on the ticket [ticketId] (no agent side runs here); false without that ticket. */
    @JvmStatic fun agentReply(ticketId: String, agentName: String, text: String): Boolean = synchronized(lock) {
        val t = st.tickets.firstOrNull { it.id == ticketId } ?: return false
        t.messages += org.json.JSONObject().put("id", st.nextId("SM")).put("sender", "agent").put("senderName", agentName)
            .put("text", text).put("createdAt", iso(now()))
        true
    }

    @JvmStatic fun main(args: Array<String>) {
        println("Stand-in server at ${start()} (Ctrl-C to stop)")
        println("Codes the server e-mails, and the current 2FA code: GET ${url}/_standin/codes?email=...")
        println("P2P advertisers (sign in through forgot-password): " + synchronized(lock) { st.users.joinToString { it.email } })
        Thread.currentThread().join()
    }

    private val SETTINGS = listOf("bitegit.api.url", "bitegit.binance.url", "bitegit.yahoo.url", "bitegit.coingecko.url")

    private fun handle(ex: HttpExchange) {
        var status = 200
        val out: Any = try {
            val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val body = if (raw.isBlank()) JSONObject() else try { JSONObject(raw) } catch (e: JSONException) { throw Fail(400, "Malformed JSON body") }
            val call = Call(ex, ex.requestHeaders.getFirst("X-HTTP-Method-Override") ?: ex.requestMethod, ex.requestURI.path, query, body)
            val matching = routes.mapNotNull { r -> r.pattern.matchEntire(call.path)?.let { r to it } }
            val (route, match) = matching.firstOrNull { it.first.method == call.method }
                ?: throw Fail(if (matching.isEmpty()) 404 else 405, if (matching.isEmpty()) "Not found" else "Method not allowed")
            call.groups = match.groupValues.drop(1)
            synchronized(lock) { route.handler(call) }
        } catch (f: Fail) {
            status = f.status
            f.retryAfter?.let { ex.responseHeaders.add("Retry-After", "$it") }
            f.body ?: JSONObject().put("message", f.message).apply { f.retryAfter?.let { put("retryAfterSeconds", it) } }
        } catch (e: Throwable) {
            status = 500
            JSONObject().put("message", "Server error: ${e.message}")
        }
        val bytes = (if (out is JSONObject || out is JSONArray) out.toString() else JSONObject().put("ok", true).toString()).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

private val routes = ArrayList<Route>()

/** Adds a route; {name} in [path] matches one path segment, handed to the handler as call.arg(i). */
internal fun on(method: String, path: String, handler: (Call) -> Any) {
    routes += Route(method, Regex(path.replace(Regex("\\{\\w+\\}"), "([^/]+)")), handler)
}

/** Wall-clock milliseconds. Read through java.time so that Robolectric's paused clock, which stands in for System.currentTimeMillis in app code, doesn't stop the stand-in's time. */
internal fun now(): Long = java.time.Clock.systemUTC().millis()

internal fun iso(ms: Long): String = java.time.Instant.ofEpochMilli(ms).toString()

internal fun r8(v: Double): Double = Math.round(v * 1e8) / 1e8

internal fun ok(message: String? = null): JSONObject = JSONObject().put("ok", true).apply { if (message != null) put("message", message) }

/** Setting read at each use (system property), e.g. standin.accessTokenSeconds. */
internal fun setting(name: String, default: Long): Long = System.getProperty("standin.$name")?.toLongOrNull() ?: default
