/*
 * Stand-in server, trading: the exchange API's /api/trade/orders (spot market orders filled at
 * the simulated price, 0.1 % fee), /api/earn/... (flexible USDT savings accruing per second),
 * /api/trade/positions (the spot holdings those orders bought, valued at the simulated price),
 * /api/bots/grid (grid bots whose fills are counted from the simulated price path) and
 * /api/price-alerts, /api/me/price-alerts (alerts marked when the price path crossed them).
 */
package standin

import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.floor

private const val EARN_APR = 5.0
private const val YEAR_MS = 365.25 * 86_400_000

private fun base(c: Call): String {
    val s = c.str("symbol").uppercase().replace("/", "").removeSuffix("USDT")
    if (Market.coin(s) == null || s == "USDT") throw Fail(400, "Unsupported symbol ${c.str("symbol")}")
    return s
}

/** Prices along [from, to] at one-minute steps or finer, at most 5000 samples. */
private fun path(key: String, from: Long, to: Long): List<Pair<Long, Double>> {
    val step = maxOf(60_000L, (to - from) / 5000)
    return (0..((to - from) / step)).map { from + it * step }.plus(to).map { it to Market.price(key, it) }
}

private fun accrue(u: User) {
    val t = now()
    if (u.earnPrincipal > 0) u.earnAccrued = r8(u.earnAccrued + u.earnPrincipal * EARN_APR / 100 * (t - u.earnAt) / YEAR_MS)
    u.earnAt = t
}

private fun position(u: User): JSONObject = JSONObject().put("position", JSONObject().put("active", u.earnPrincipal > 0)
    .put("asset", "USDT").put("principal", u.earnPrincipal).put("accrued", u.earnAccrued).put("aprPercent", EARN_APR).put("minSubscribe", 10.0))

/** Replays the grid over the price path: a line crossed downward fills a buy, upward sells the nearest lower buy. */
private fun botJson(b: Bot): JSONObject {
    val step = (b.upper - b.lower) / b.grids
    val slice = b.investment / b.grids
    val held = ArrayList<Double>()
    var buys = 0
    var sells = 0
    var pnl = 0.0
    val prices = path(b.symbol, b.createdAt, if (b.status == "running") now() else b.stoppedAt)
    fun level(p: Double) = floor((p - b.lower) / step).toInt().coerceIn(-1, b.grids)
    var at = level(prices.first().second)
    for ((_, p) in prices) {
        val l = level(p)
        while (l < at) { if (at in 0 until b.grids) { held += b.lower + at * step; buys++ }; at-- }
        while (l > at) {
            at++
            val bought = held.removeLastOrNull() ?: continue
            sells++
            pnl += slice * ((b.lower + at * step) / bought - 1) * 0.998
        }
    }
    val last = prices.last().second
    return JSONObject().put("id", b.id).put("symbol", b.symbol + "USDT").put("status", b.status).put("lowerPrice", b.lower)
        .put("upperPrice", b.upper).put("gridCount", b.grids).put("investment", b.investment).put("realizedPnl", r8(pnl))
        .put("unrealizedPnl", r8(held.sumOf { slice * (last / it - 1) })).put("filledBuys", buys).put("filledSells", sells)
        .put("openOrders", if (b.status == "running") b.grids else 0).put("createdAt", iso(b.createdAt))
}

private fun alertJson(a: JSONObject): JSONObject {
    val target = a.getDouble("targetPrice")
    val above = a.getString("direction") == "above"
    val hit = path(a.getString("base"), a.getLong("createdMs"), now()).firstOrNull { if (above) it.second >= target else it.second <= target }
    return JSONObject(a.toString()).put("triggered", hit != null).put("triggeredAt", hit?.let { iso(it.first) } ?: JSONObject.NULL)
}

private fun addAlert(c: Call): JSONObject {
    val u = c.user()
    val key = base(c)
    val target = c.num("targetPrice")
    val ref = c.optNum("refPrice") ?: Market.price(key, now())
    val direction = (c.opt("direction") ?: if (target >= ref) "above" else "below").lowercase()
    if (direction != "above" && direction != "below") throw Fail(400, "direction must be above or below")
    val a = JSONObject().put("id", st.nextId("AL")).put("symbol", key + "USDT").put("base", key).put("targetPrice", target)
        .put("direction", direction).put("refPrice", ref).put("createdAt", iso(now())).put("createdMs", now())
    u.alerts.add(0, a)
    return JSONObject().put("alert", alertJson(a))
}

internal fun tradeRoutes() {
    on("GET", "/api/trade/orders") { c -> JSONObject().put("orders", JSONArray(c.user().spotOrders)) }
    on("GET", "/api/trade/positions") { c ->
        val held = c.user().spotOrders.groupBy { it.getString("symbol") }.mapNotNull { (symbol, orders) ->
            val buys = orders.filter { it.getString("side") == "buy" }
            val bought = buys.sumOf { it.getDouble("filledQty") }
            val qty = r8(bought - orders.filter { it.getString("side") == "sell" }.sumOf { it.getDouble("filledQty") })
            if (qty <= 0.0) return@mapNotNull null
            val entry = buys.sumOf { it.getDouble("amountUsdt") } / bought
            val mark = Market.price(symbol.removeSuffix("USDT"), now())
            JSONObject().put("symbol", symbol).put("quantity", qty).put("entryPrice", sig(entry)).put("markPrice", sig(mark))
                .put("pnl", r8((mark - entry) * qty))
        }
        JSONObject().put("positions", JSONArray(held))
    }
    on("POST", "/api/trade/orders") { c ->
        val u = c.user()
        val key = base(c)
        if ((c.opt("market") ?: "spot") != "spot") throw Fail(400, "Only spot orders are supported.")
        val side = c.str("side").lowercase()
        val amount = c.num("amountUsdt")
        if (amount < 1) throw Fail(400, "The minimum order is 1 USDT.")
        val price = Market.price(key, now())
        checkSlippage(c, price)
        val (qty, received) = when (side) {
            "buy" -> { u.debit("USDT", amount); val q = r8(amount * 0.999 / price); u.credit(key, q); q to q }
            "sell" -> { val q = r8(amount / price); u.debit(key, q); u.credit("USDT", r8(amount * 0.999)); q to r8(amount * 0.999) }
            else -> throw Fail(400, "side must be buy or sell")
        }
        payCommission(u, amount * 0.001)
        val o = JSONObject().put("id", st.nextId("SO")).put("symbol", key + "USDT").put("side", side).put("market", "spot")
            .put("amountUsdt", amount).put("referencePrice", sig(price)).put("price", sig(price)).put("filledQty", qty)
            .put("receivedAmount", received).put("fee", r8(amount * 0.001)).put("status", "filled").put("createdAt", iso(now()))
        u.spotOrders.add(0, o)
        JSONObject().put("message", "${side.replaceFirstChar { it.uppercase() }} order filled at ${Market.fmt(price, Market.decimals(price))}").put("order", o)
    }

    on("GET", "/api/earn/position") { c -> val u = c.user(); accrue(u); position(u) }
    on("POST", "/api/earn/subscribe") { c ->
        val u = c.user()
        val amount = c.num("amount")
        if (amount < 10) throw Fail(400, "The minimum subscription is 10 USDT.")
        accrue(u)
        u.debit("USDT", amount)
        u.earnPrincipal = r8(u.earnPrincipal + amount)
        position(u)
    }
    on("POST", "/api/earn/redeem") { c ->
        val u = c.user()
        accrue(u)
        val total = r8(u.earnPrincipal + u.earnAccrued)
        val amount = if (c.body.optBoolean("all", false)) total else c.num("amount")
        if (amount > total + 1e-9 || total <= 0) throw Fail(400, "You can redeem at most $total USDT.")
        val fromAccrued = minOf(amount, u.earnAccrued)
        u.earnAccrued = r8(u.earnAccrued - fromAccrued)
        u.earnPrincipal = r8(maxOf(0.0, u.earnPrincipal - (amount - fromAccrued)))
        u.credit("USDT", amount)
        position(u)
    }

    on("GET", "/api/bots/grid") { c ->
        val status = c.query["status"]?.lowercase()
        JSONObject().put("bots", JSONArray(c.user().bots.filter { status == null || it.status == status }.map { botJson(it) }))
    }
    on("POST", "/api/bots/grid") { c ->
        val u = c.user()
        val key = base(c)
        val lower = c.num("lowerPrice")
        val upper = c.num("upperPrice")
        val grids = c.body.optInt("gridCount", 0)
        val investment = c.num("investment")
        val price = Market.price(key, now())
        if (upper <= lower) throw Fail(400, "The upper price must be above the lower price.")
        if (price !in lower..upper) throw Fail(400, "The current price must lie within the range.")
        if (grids !in 2..150) throw Fail(400, "Use 2 to 150 grids.")
        if (investment < 10) throw Fail(400, "The minimum investment is 10 USDT.")
        u.lock("USDT", investment)
        val b = Bot(st.nextId("GB"), key, lower, upper, grids, investment)
        u.bots.add(0, b)
        JSONObject().put("bot", botJson(b))
    }
    on("POST", "/api/bots/grid/{id}/stop") { c ->
        val u = c.user()
        val b = u.bots.firstOrNull { it.id == c.arg(0) } ?: throw Fail(404, "Bot not found.")
        if (b.status != "running") throw Fail(409, "This bot is already stopped.")
        val result = botJson(b)
        b.status = "stopped"
        b.stoppedAt = now()
        u.unlock("USDT", b.investment, refund = true)
        u.credit("USDT", maxOf(-b.investment, result.getDouble("realizedPnl") + result.getDouble("unrealizedPnl")))
        JSONObject().put("bot", botJson(b))
    }

    on("GET", "/api/price-alerts") { c -> JSONObject().put("alerts", JSONArray(c.user().alerts.map { alertJson(it) })) }
    on("POST", "/api/price-alerts") { c -> addAlert(c) }
    on("POST", "/api/me/price-alerts") { c -> addAlert(c) }
    on("DELETE", "/api/price-alerts/{id}") { c ->
        if (!c.user().alerts.removeAll { it.getString("id") == c.arg(0) }) throw Fail(404, "Alert not found.")
        ok("Alert deleted")
    }
}
