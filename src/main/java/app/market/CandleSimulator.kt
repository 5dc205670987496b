package app.market

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

/**
 * Простой generator синтетических свечей (OHLCV).
 * Источник цены по тикеру — PRICES; для неизвестных тикеров — hash-based цена.
 * Алгоритм seeded by symbol+timeframe — стабильный узор между перезапусками.
 */
object CandleSimulator {

    /**
     * Every entry here is matched in timeframeMinutes; any other string silently maps to 60
     * minutes.
     */
    val TIMEFRAMES: List<String> = listOf("1m", "15m", "1h", "4h", "1D")

    fun timeframeMinutes(tf: String): Long = when (tf) {
        "1m" -> 1; "15m" -> 15; "1h" -> 60; "4h" -> 240; "1D" -> 1440; else -> 60
    }

    /**
     * Нормализуем биржевой symbol к базовому активу для lookup цены
     * (PRICES keyed by asset): отрезаем известный quote с конца. Примеры:
     *   BTCUSDT → BTC ; ETHUSD → ETH ; BTC → BTC.
     */
    fun normalizeSymbol(symbol: String): String {
        // Uppercasing first lets lowercase symbols such as btcusdt match the suffix list and
        // PRICES keys.
        val upper = symbol.uppercase()
        for (suffix in listOf("USDT", "USDC", "USD", "EUR", "AUD", "JPY")) {
            // The length check keeps a bare quote like USDC intact instead of reducing it to an
            // empty string.
            if (upper.endsWith(suffix) && upper.length > suffix.length) {
                return upper.substring(0, upper.length - suffix.length)
            }
        }
        return upper
    }

    /** Базовые цены по тикерам; остальные — hash-based. */
    private val PRICES: Map<String, Double> = mapOf(
        // crypto
        "BTC" to 64231.50, "ETH" to 3412.10, "SOL" to 142.35, "XRP" to 0.5231,
        "BNB" to 578.90, "DOGE" to 0.1123, "ADA" to 0.4021, "TON" to 6.812,
        "USDC" to 1.0009, "USDGO" to 1.0009, "HYPE" to 51.777, "GRVT" to 0.3145,
        "MMT" to 0.2121, "BANK" to 0.05669, "UNI" to 4.101, "TRX" to 0.32747,
        "PEPE" to 0.00000278, "ONDO" to 0.3864, "SUI" to 0.6848, "AAVE" to 91.4,
        "SHIB" to 0.00000487, "ICNT" to 0.1429, "KITE" to 0.09472, "LINK" to 8.139,
        "PENGU" to 0.005976, "TLM" to 0.001879, "SNX" to 0.2154, "WIF" to 0.1439,
        "JUP" to 0.1925, "STABLE" to 0.03403, "PLUME" to 0.0111, "APE" to 0.134,
        "XLM" to 0.1714, "FIL" to 0.7224, "GRASS" to 0.313,
        // stocks / ETF
        "SPY" to 744.66, "AAPL" to 307.44, "MU" to 821.00, "NVDA" to 199.47,
        "QQQ" to 687.51, "KSTR" to 30.140, "AEHR" to 95.00, "CSCO" to 127.00,
        "FERG" to 252.01, "SOXS" to 55.05, "DLLL" to 169.48, "HOOD" to 96.23,
        "MARA" to 13.00, "SNDK" to 1220.81, "SOXL" to 112.63, "KORU" to 14.748,
        "SKHY" to 145.67, "SKHYNIX" to 1090.08,
        // forex / commodities
        "XAUUSD" to 4044.07, "XAGUSD" to 57.638, "NAS100" to 28168.78,
        "USOUSD" to 87.175, "EURUSD" to 1.15349, "XAUEUR" to 3507.86,
        "XAUAUD" to 5750.68, "XAGAUD" to 81.963, "XAUJPY" to 637725.00,
        // extras
        "ASTEROID" to 0.007301, "BGB" to 1.6218, "BTW" to 0.3588, "KII" to 0.006452,
        "XAUT" to 4472.43, "ZEC" to 553.38, "AVAX" to 24.318, "DOT" to 4.512,
        "LTC" to 98.44, "BCH" to 487.20, "NEAR" to 3.114, "APT" to 5.882,
        "ARB" to 0.5241, "OP" to 0.8865, "INJ" to 13.207, "ATOM" to 4.628,
        "ICP" to 6.104, "ETC" to 17.402, "SEI" to 0.2861, "TIA" to 3.552,
        "RUNE" to 1.628,
    )

    /**
     * Генерит N свечей, последняя из которых — текущая. Внутри: random-walk
     * с дрифтом, который меняется каждые 20 свечей.
     */
    fun generateCandles(count: Int, symbol: String, timeframe: String): ArrayList<Candle> {
        val minutes = timeframeMinutes(timeframe)
        val asset = normalizeSymbol(symbol)
        // Сначала ищем по базовому активу, затем по полному symbol, иначе — hash-based цена.
        val startPrice = PRICES[asset]
            ?: PRICES[symbol.uppercase()]
            ?: run {
                // Fallback price is derived only from the asset name, so the same unknown ticker
                // always gets the same price. Example: h % 4 == 1 and h % 1000 == 500 gives 1.0 +
                // 50.0 = 51.0.
                val h = abs(asset.hashCode())
                when (h % 4) {
                    0 -> 0.01 + (h % 1000) / 1000.0 * 4.99
                    1 -> 1.0  + (h % 1000) / 10.0
                    2 -> 50.0 + (h % 5000) / 10.0
                    else-> 500 + (h % 20000) / 10.0
                }
            }

        // Same symbol and timeframe give the same random sequence, so the candle shapes repeat
        // across runs; only the timestamps move with the clock.
        val rng = Random((symbol.uppercase().hashCode().toLong() * 31) xor timeframe.hashCode().toLong())
        val now = System.currentTimeMillis()
        val tfMs = minutes * 60_000L
        // Align to the timeframe boundary for round candle times.
        val endCandleTs = (now / tfMs) * tfMs
        // A negative count makes the ArrayList constructor throw; zero returns an empty list.
        val dataPoints = ArrayList<Candle>(count)
        var prev = startPrice
        // Тренд на отрезок + volatility per step ~0.6%.
        var trend = (rng.nextDouble() - 0.5) * 0.0006
        repeat(count) { i ->
            if (i % 20 == 0) trend = (rng.nextDouble() - 0.5) * 0.0006   // каждые 20 свечей новый тренд
            // Oldest candle first; i = count - 1 lands exactly on endCandleTs.
            val ts = endCandleTs - (count - 1 - i) * tfMs
            val volatility = prev * 0.006
            val drift = trend * prev
            // Noise is within ±0.6% of the previous close, and trend adds at most ±0.03% per step.
            val noise = (rng.nextDouble() - 0.5) * 2 * volatility
            var close = drift + noise + prev
            // Keeps prices positive even if a large downward move would cross zero.
            if (close <= 0.0) close = prev * 0.999
            val open = prev
            val wickUp = rng.nextDouble() * volatility * 0.7
            val wickDn = rng.nextDouble() * volatility * 0.7
            val high = max(open, close) + wickUp
            val low = (min(open, close) - wickDn).coerceAtLeast(0.0001)
            // Volume is scaled inversely to price. BTC at 64231.50 gives about 0.0156, then 0.2 to
            // 2.0 times that.
            val volumeBase = 1000.0 / (startPrice.coerceAtLeast(0.0001))
            val volume = volumeBase * (0.2 + rng.nextDouble() * 1.8)
            dataPoints += Candle(open, high, low, close, volume, ts)
            prev = close
        }
        return dataPoints
    }
}
