/*
 * Stand-in for the market-data services the app reads: Binance REST (/api/v3/ticker/24hr, klines,
 * depth, trades), Yahoo chart (/v8/finance/chart/{symbol}) and CoinGecko (/api/v3/global,
 * /api/v3/coins/{id}). Every figure comes from one seeded simulation that moves with wall-clock
 * time: a price is base * exp(sum of smoothed random octaves of 15 s up to half a year), so any
 * moment past or present is computed directly and the same seed (setting standin.seed) gives the
 * same series. Wallet, convert, orders, bots and P2P seed ads price with the same simulation.
 */
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.sqrt

object Market {
    /** A coin: symbol, CoinGecko id, base price (USD), circulating and max supply, token platform. */
    class Coin(val symbol: String, val id: String, val base: Double, val supply: Double, val max: Double, val platform: String? = null)

    private const val B = 1e9
    private const val M = 1e6
    val coins = listOf(
        Coin("BTC", "bitcoin", 65000.0, 19.7 * M, 21 * M), Coin("ETH", "ethereum", 3200.0, 120.2 * M, 0.0),
        Coin("SOL", "solana", 150.0, 470 * M, 0.0), Coin("BNB", "binancecoin", 580.0, 146 * M, 200 * M),
        Coin("XRP", "ripple", 0.55, 55 * B, 100 * B), Coin("DOGE", "dogecoin", 0.13, 145 * B, 0.0),
        Coin("ADA", "cardano", 0.45, 35.5 * B, 45 * B), Coin("TON", "the-open-network", 5.5, 2.5 * B, 0.0),
        Coin("TRX", "tron", 0.12, 87 * B, 0.0), Coin("LTC", "litecoin", 75.0, 75 * M, 84 * M),
        Coin("BCH", "bitcoin-cash", 380.0, 19.7 * M, 21 * M), Coin("DOT", "polkadot", 6.5, 1.4 * B, 0.0),
        Coin("LINK", "chainlink", 14.0, 590 * M, 1 * B, "ethereum"), Coin("UNI", "uniswap", 8.0, 600 * M, 1 * B, "ethereum"),
        Coin("AVAX", "avalanche-2", 30.0, 390 * M, 720 * M), Coin("SUI", "sui", 1.2, 2.6 * B, 10 * B),
        Coin("AAVE", "aave", 110.0, 14.9 * M, 16 * M, "ethereum"), Coin("SHIB", "shiba-inu", 0.00002, 589_000 * B, 0.0, "ethereum"),
        Coin("PEPE", "pepe", 0.00001, 420_690 * B, 420_690 * B, "ethereum"), Coin("ONDO", "ondo-finance", 1.1, 1.4 * B, 10 * B, "ethereum"),
        Coin("SNX", "havven", 2.0, 330 * M, 0.0, "ethereum"), Coin("WIF", "dogwifcoin", 2.5, 1 * B, 1 * B, "solana"),
        Coin("JUP", "jupiter-exchange-solana", 0.9, 1.35 * B, 10 * B, "solana"), Coin("APE", "apecoin", 1.1, 600 * M, 1 * B, "ethereum"),
        Coin("XLM", "stellar", 0.1, 29 * B, 50 * B), Coin("FIL", "filecoin", 4.5, 560 * M, 1.96 * B),
        Coin("USDC", "usd-coin", 1.0, 33 * B, 0.0, "ethereum"), Coin("ATOM", "cosmos", 7.0, 390 * M, 0.0),
        Coin("ICP", "internet-computer", 9.0, 465 * M, 0.0), Coin("ETC", "ethereum-classic", 24.0, 147 * M, 210.7 * M),
        Coin("SEI", "sei-network", 0.4, 3.2 * B, 10 * B), Coin("TIA", "celestia", 6.0, 200 * M, 0.0),
        Coin("RUNE", "thorchain", 4.5, 340 * M, 500 * M), Coin("NEAR", "near", 5.0, 1.1 * B, 0.0),
        Coin("APT", "aptos", 8.5, 450 * M, 0.0), Coin("ARB", "arbitrum", 0.8, 3.2 * B, 10 * B, "arbitrum-one"),
        Coin("OP", "optimism", 1.8, 1.1 * B, 4.29 * B, "optimism"), Coin("INJ", "injective-protocol", 22.0, 97 * M, 100 * M),
        Coin("ZEC", "zcash", 30.0, 16 * M, 21 * M), Coin("XAUT", "tether-gold", 2350.0, 0.25 * M, 0.0, "ethereum"),
        Coin("HYPE", "hyperliquid", 20.0, 334 * M, 1 * B), Coin("PENGU", "pudgy-penguins", 0.012, 62.8 * B, 88.8 * B, "solana"),
        Coin("TLM", "alien-worlds", 0.01, 4.5 * B, 10 * B), Coin("GRASS", "grass", 1.8, 243 * M, 1 * B, "solana"),
    )

    /** TradFi instruments by Yahoo id: base price and yearly volatility. */
    private val tradfi: Map<String, Pair<Double, Double>> = mapOf(
        "NVDA" to (120.0 to .5), "AAPL" to (210.0 to .25), "SNDK" to (50.0 to .5), "TSLA" to (250.0 to .6),
        "MSFT" to (420.0 to .25), "GOOGL" to (170.0 to .3), "AMZN" to (185.0 to .3), "META" to (500.0 to .35),
        "SPY" to (550.0 to .15), "QQQ" to (480.0 to .2), "HOOD" to (25.0 to .7), "MARA" to (20.0 to .9),
        "MU" to (110.0 to .5), "CSCO" to (50.0 to .2), "NFLX" to (650.0 to .35),
        "GC=F" to (2350.0 to .15), "SI=F" to (29.0 to .25), "CL=F" to (78.0 to .35), "BZ=F" to (82.0 to .35),
        "PL=F" to (980.0 to .2), "PA=F" to (1000.0 to .3), "NG=F" to (2.5 to .6), "HG=F" to (4.5 to .2),
        "EURUSD=X" to (1.08 to .07), "GBPUSD=X" to (1.27 to .07), "USDJPY=X" to (155.0 to .08), "AUDUSD=X" to (0.66 to .09),
        "USDCAD=X" to (1.37 to .06), "USDCHF=X" to (0.9 to .07), "NZDUSD=X" to (0.61 to .09), "EURJPY=X" to (168.0 to .08),
        "^NDX" to (19500.0 to .2), "^DJI" to (39500.0 to .13), "^GSPC" to (5400.0 to .15), "^GDAXI" to (18500.0 to .15),
        "^FTSE" to (8200.0 to .12), "^N225" to (39000.0 to .18),
        "USDTINR" to (88.0 to .03),
    )

    private const val YEAR = 365.25 * 86_400
    private const val DAY = 86_400_000L

    fun coin(symbol: String) = coins.firstOrNull { it.symbol == symbol }

    private fun spec(key: String): Pair<Double, Double>? = tradfi[key] ?: coin(key)?.let {
        it.base to when (it.symbol) { "USDC" -> .002; "XAUT" -> .15; "BTC" -> .5; "ETH" -> .6; else -> .8 }
    }

    fun known(key: String) = spec(key) != null

    /** Simulated price of [key] (coin symbol, Yahoo id or USDTINR) at [t] ms. */
    fun price(key: String, t: Long): Double {
        val (base, vol) = spec(key) ?: throw Fail(404, "Unknown instrument $key")
        val h = key.hashCode().toLong() * 1_000_003L + setting("seed", 7) * 7_919L
        val s = t / 1000.0
        var x = 0.0
        var period = 15.0
        for (k in 0 until 21) {
            val u = s / period
            val i = floor(u).toLong()
            val f = u - i
            val w = f * f * (3 - 2 * f)
            val a = 2 * rnd(h, k.toLong(), i) - 1
            val b = 2 * rnd(h, k.toLong(), i + 1) - 1
            x += vol * sqrt(period / YEAR) * 0.9 * (a + (b - a) * w)
            period *= 2
        }
        return base * exp(x)
    }

    /** USD value of one unit of [asset] now, or null for assets without a price. */
    fun usd(asset: String): Double? = if (asset == "USDT") 1.0 else coin(asset)?.let { price(it.symbol, now()) }

    /** Uniform [0,1) from three numbers (splitmix64). */
    fun rnd(a: Long, b: Long, c: Long): Double {
        var z = a * -0x61c8864680b583ebL + b * -0x3d4d51c2d82b14b1L + c * 0x165667b19e3779f9L
        z = (z xor (z ushr 30)) * -0x40a7b892e31b1a47L
        z = (z xor (z ushr 27)) * -0x6b2fb644ecceee15L
        z = z xor (z ushr 31)
        return (z ushr 11) * (1.0 / (1L shl 53))
    }

    fun decimals(p: Double) = when { p >= 1000 -> 2; p >= 10 -> 3; p >= 1 -> 4; p >= 0.01 -> 6; else -> 8 }
    fun fmt(v: Double, d: Int): String = BigDecimal(v).setScale(d, RoundingMode.HALF_UP).toPlainString()
    private fun round(v: Double) = BigDecimal(v).setScale(decimals(v) + 2, RoundingMode.HALF_UP).toDouble()

    /** Units traded a day: 1 % of supply for coins, about 5 billion USD for the others. */
    private fun dailyUnits(key: String) = coin(key)?.supply?.times(0.01) ?: (5e9 / spec(key)!!.first)

    class Bar(val t0: Long, val t1: Long, val o: Double, val h: Double, val l: Double, val c: Double, val v: Double)

    /** OHLCV over [t0, t1), cut at now for the bar in progress. */
    fun bar(key: String, t0: Long, t1: Long): Bar {
        val end = minOf(t1, now())
        val samples = (0..7).map { price(key, t0 + (end - t0) * it / 7) }
        val o = samples.first()
        val c = samples.last()
        val h = key.hashCode().toLong()
        val v = dailyUnits(key) * (end - t0) / DAY * (0.6 + 0.8 * rnd(h, 3, t0)) * (1 + 30 * abs(c - o) / o)
        // Wicks for the moves between samples: up to half the bar's expected range.
        val wick = spec(key)!!.second * sqrt((end - t0) / 1000.0 / YEAR) * 0.5
        return Bar(t0, t1, o, samples.max() * (1 + wick * rnd(h, 4, t0)), samples.min() * (1 - wick * rnd(h, 5, t0)), c, v)
    }

    private val UNIT_MS = mapOf('m' to 60_000L, 'h' to 3_600_000L, 'd' to DAY, 'w' to 7 * DAY, 'M' to 30 * DAY)

    private fun binanceKey(c: Call): String {
        val sym = (c.query["symbol"] ?: "").uppercase()
        return sym.removeSuffix("USDT").takeIf { sym.endsWith("USDT") && coin(it) != null }
            ?: throw Fail(400, "Invalid symbol.", body = JSONObject().put("code", -1121).put("msg", "Invalid symbol."))
    }

    private fun ticker(base: String): JSONObject {
        val t = now()
        val bars = (24 downTo 1).map { bar(base, t - it * 3_600_000L, t - (it - 1) * 3_600_000L) }
        val open = bars.first().o
        val last = bars.last().c
        val d = decimals(last)
        val vol = bars.sumOf { it.v }
        val quote = bars.sumOf { it.v * (it.o + it.c) / 2 }
        // Binance's 24-hour ticker also carries fields such as weightedAvgPrice, prevClosePrice,
        // bidPrice, askPrice, firstId and count, which this reply leaves out.
        return JSONObject().put("symbol", base + "USDT").put("priceChange", fmt(last - open, d))
            .put("priceChangePercent", fmt((last - open) / open * 100, 3)).put("lastPrice", fmt(last, d)).put("openPrice", fmt(open, d))
            .put("highPrice", fmt(bars.maxOf { it.h }, d)).put("lowPrice", fmt(bars.minOf { it.l }, d))
            .put("volume", fmt(vol, 4)).put("quoteVolume", fmt(quote, 2)).put("openTime", t - DAY).put("closeTime", t)
    }

    private fun yahooStart(range: String, now: ZonedDateTime): ZonedDateTime {
        val n = range.dropLast(if (range.endsWith("mo")) 2 else 1).toLongOrNull() ?: 1
        return when {
            range == "ytd" -> now.withDayOfYear(1).truncatedTo(ChronoUnit.DAYS)
            range == "max" -> now.minusYears(20)
            range.endsWith("mo") -> now.minusMonths(n)
            range.endsWith("y") -> now.minusYears(n)
            else -> now.minusDays(n)
        }
    }

    /** Start of the bar of [interval] that holds [t], and the start of the next one. */
    private fun yahooAlign(interval: String, t: ZonedDateTime): Pair<ZonedDateTime, ZonedDateTime> {
        val n = interval.takeWhile { it.isDigit() }.toLongOrNull() ?: 1
        return when (interval.dropWhile { it.isDigit() }) {
            "m" -> t.truncatedTo(ChronoUnit.MINUTES).let { it.minusMinutes(it.minute % n) }.let { it to it.plusMinutes(n) }
            "h" -> t.truncatedTo(ChronoUnit.HOURS).let { it to it.plusHours(n) }
            "wk" -> t.truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).let { it to it.plusWeeks(n) }
            "mo" -> t.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1).let { it to it.plusMonths(n) }
            else -> t.truncatedTo(ChronoUnit.DAYS).let { it to it.plusDays(n) }
        }
    }

    private fun coinJson(coin: Coin): JSONObject {
        val t = now()
        val p = price(coin.symbol, t)
        val cap = p * coin.supply
        // Rank counts only the coins listed above, not every coin CoinGecko ranks.
        val rank = 1 + coins.count { price(it.symbol, t) * it.supply > cap }
        // The ath and atl here cover at most the last 1096 days, where CoinGecko's span the coin's
        // whole history.
        val days = (0..1095).map { t - it * DAY to price(coin.symbol, t - it * DAY) }
        val ath = days.maxBy { it.second }
        val atl = days.minBy { it.second }
        fun usd(v: Any) = JSONObject().put("usd", v)
        return JSONObject().put("id", coin.id).put("symbol", coin.symbol.lowercase())
            .put("name", coin.id.split('-').joinToString(" ") { w -> w.replaceFirstChar { it.uppercase() } })
            .put("asset_platform_id", coin.platform ?: JSONObject.NULL).put("genesis_date", JSONObject.NULL)
            .put("market_cap_rank", rank).put("description", JSONObject().put("en", ""))
            .put("market_data", JSONObject().put("current_price", usd(round(p))).put("market_cap", usd(Math.round(cap)))
                .put("fully_diluted_valuation", usd(Math.round(p * (if (coin.max > 0) coin.max else coin.supply))))
                .put("total_volume", usd(Math.round(dailyUnits(coin.symbol) * p)))
                .put("circulating_supply", coin.supply).put("total_supply", if (coin.max > 0) coin.max else coin.supply)
                .put("max_supply", if (coin.max > 0) coin.max else JSONObject.NULL)
                .put("ath", usd(round(ath.second))).put("ath_date", usd(iso(ath.first)))
                .put("atl", usd(round(atl.second))).put("atl_date", usd(iso(atl.first)))
                .put("price_change_percentage_24h", r2((p / price(coin.symbol, t - DAY) - 1) * 100)))
    }

    fun routes() {
        // The exchange's coins of one category (BitegitApi.fetchCoinsByCategory): a category is a chain ("solana",
        // "ethereum"…), each coin priced as its ticker is now.
        on("GET", "/api/markets/coins") { c ->
            val category = c.query["category"]?.takeIf { it.isNotBlank() } ?: throw Fail(400, "category is required")
            JSONObject().put("coins", JSONArray(coins.filter { it.platform.equals(category, ignoreCase = true) }.map { ticker(it.symbol).put("name", it.id) }))
        }
        on("GET", "/api/v3/ticker/24hr") { c ->
            val list = c.query["symbols"]?.let { JSONArray(it) }?.let { a -> (0 until a.length()).map { a.getString(it) } }
                ?: c.query["symbol"]?.let { listOf(it) }
            // With no symbol given, Binance returns every pair it lists; here only the coins
            // above, each against USDT.
            if (list == null) return@on JSONArray(coins.map { ticker(it.symbol) })
            val bases = list.map { s -> s.uppercase().removeSuffix("USDT").takeIf { s.uppercase().endsWith("USDT") && coin(it) != null }
                ?: throw Fail(400, "Invalid symbol.", body = JSONObject().put("code", -1121).put("msg", "Invalid symbol.")) }
            if (c.query["symbol"] != null) ticker(bases[0]) else JSONArray(bases.map { ticker(it) })
        }
        on("GET", "/api/v3/klines") { c ->
            val key = binanceKey(c)
            val interval = c.query["interval"] ?: throw Fail(400, "interval is required", body = JSONObject().put("code", -1102).put("msg", "Mandatory parameter 'interval' was not sent."))
            // Only the m, h, d, w and M units are read, so 1s is an invalid interval here though
            // Binance accepts it, and 1M is a fixed 30 days rather than a calendar month as on
            // Binance.
            val iv = (interval.dropLast(1).toLongOrNull() ?: 0) * (UNIT_MS[interval.last()] ?: 0)
            if (iv <= 0) throw Fail(400, "Invalid interval.", body = JSONObject().put("code", -1120).put("msg", "Invalid interval."))
            val limit = (c.query["limit"]?.toIntOrNull() ?: 500).coerceIn(1, 1000)
            val shift = if (interval.last() == 'w') 4 * DAY else 0L
            val last = Math.floorDiv(now() - shift, iv) * iv + shift
            JSONArray((limit - 1 downTo 0).map { i ->
                val b = bar(key, last - i * iv, last - i * iv + iv)
                val d = decimals(b.c)
                // Each kline has seven fields here; Binance adds quote asset volume, trade count,
                // two taker buy volumes and an unused field, twelve in all.
                JSONArray().put(b.t0).put(fmt(b.o, d)).put(fmt(b.h, d)).put(fmt(b.l, d)).put(fmt(b.c, d)).put(fmt(b.v, 5)).put(b.t1 - 1)
            })
        }
        on("GET", "/api/v3/depth") { c ->
            val key = binanceKey(c)
            val limit = (c.query["limit"]?.toIntOrNull() ?: 100).coerceIn(1, 5000)
            val t = now()
            val mid = price(key, t)
            val d = decimals(mid)
            val unit = Math.pow(10.0, -d.toDouble())
            val tick = maxOf(unit, Math.round(mid * 0.00005 / unit) * unit)
            val size = dailyUnits(key) / 20_000
            val sec = t / 1000
            fun side(sign: Int, salt: Long) = JSONArray((0 until limit).map { i ->
                val q = size * (0.05 + 3 * rnd(sec, salt, i.toLong()).let { it * it })
                JSONArray().put(fmt(mid + sign * tick * (i + 0.5), d)).put(fmt(q, 5))
            })
            JSONObject().put("lastUpdateId", t / 100).put("bids", side(-1, 1)).put("asks", side(1, 2))
        }
        on("GET", "/api/v3/trades") { c ->
            val key = binanceKey(c)
            val limit = (c.query["limit"]?.toIntOrNull() ?: 500).coerceIn(1, 1000)
            val t = now()
            val size = dailyUnits(key) / 50_000
            val h = key.hashCode().toLong()
            val out = ArrayList<JSONObject>()
            var slot = t / 400
            while (out.size < limit) {
                if (rnd(h, 5, slot) < 0.6) {
                    val time = minOf(t, slot * 400 + (rnd(h, 6, slot) * 400).toLong())
                    val p = price(key, time) * (1 + (rnd(h, 7, slot) - 0.5) * 0.0002)
                    val q = size * (0.02 + 4 * rnd(h, 8, slot).let { it * it })
                    val d = decimals(p)
                    // Binance's trade entries also hold quoteQty and isBestMatch, which are absent
                    // here.
                    out += JSONObject().put("id", slot).put("price", fmt(p, d)).put("qty", fmt(q, 5)).put("time", time)
                        .put("isBuyerMaker", rnd(h, 9, slot) < 0.5)
                }
                slot--
            }
            JSONArray(out.reversed())
        }
        on("GET", "/v8/finance/chart/{symbol}") { c ->
            val sym = c.arg(0)
            if (sym == "USDTINR" || !tradfi.containsKey(sym)) throw Fail(404, "Not Found", body = JSONObject().put("chart",
                JSONObject().put("result", JSONObject.NULL).put("error", JSONObject().put("code", "Not Found").put("description", "No data found, symbol may be delisted"))))
            val interval = c.query["interval"] ?: "1d"
            val range = c.query["range"] ?: "1mo"
            val nowZ = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneOffset.UTC)
            val bars = ArrayList<Bar>()
            // At most about 2000 bars: a long range with a short interval starts later.
            val (cur0, cur1) = yahooAlign(interval, nowZ)
            val earliest = nowZ.minusSeconds(java.time.Duration.between(cur0, cur1).seconds * 2000)
            var (start, next) = yahooAlign(interval, yahooStart(range, nowZ).let { if (it.isBefore(earliest)) earliest else it })
            val first = start.toInstant().toEpochMilli()
            while (!start.isAfter(nowZ)) {
                bars += bar(sym, start.toInstant().toEpochMilli(), next.toInstant().toEpochMilli())
                start = next
                next = yahooAlign(interval, start).second
            }
            fun col(f: (Bar) -> Double) = JSONArray(bars.map { round(f(it)) })
            JSONObject().put("chart", JSONObject().put("error", JSONObject.NULL).put("result", JSONArray().put(JSONObject()
                .put("meta", JSONObject().put("currency", "USD").put("symbol", sym).put("regularMarketPrice", round(price(sym, now())))
                    .put("chartPreviousClose", round(price(sym, first))).put("regularMarketTime", now() / 1000)
                    .put("dataGranularity", interval).put("range", range))
                .put("timestamp", JSONArray(bars.map { it.t0 / 1000 }))
                .put("indicators", JSONObject().put("quote", JSONArray().put(JSONObject().put("open", col { it.o })
                    .put("high", col { it.h }).put("low", col { it.l }).put("close", col { it.c })
                    .put("volume", JSONArray(bars.map { Math.round(it.v) }))))))))
        }
        on("GET", "/api/v3/global") {
            val t = now()
            val total = coins.sumOf { price(it.symbol, t) * it.supply }
            // CoinGecko's global data holds more fields, such as total_volume and
            // market_cap_percentage, which this reply leaves out.
            JSONObject().put("data", JSONObject().put("active_cryptocurrencies", coins.size)
                .put("total_market_cap", JSONObject().put("usd", Math.round(total))).put("updated_at", t / 1000))
        }
        on("GET", "/api/v3/coins/{id}") { c ->
            coinJson(coins.firstOrNull { it.id == c.arg(0) } ?: throw Fail(404, "coin not found", body = JSONObject().put("error", "coin not found")))
        }
    }
}

internal fun marketRoutes() = Market.routes()
