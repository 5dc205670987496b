package com.fenvero.app.data

import android.util.Log
import app.market.Candle
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Fetches historical OHLC candles (klines) for a spot symbol from the public Binance REST
 * API (`GET https://api.binance.com/api/v3/klines`) and returns them as a `List<Candle>`.
 */
object BinanceKlines {

    /** Map an app timeframe (e.g. `1m 15m 1h 4h 1D`) to a Binance kline interval. Unknown /
     *  unsupported values fall back to `1h`. */
    fun binanceInterval(timeframe: String): String = when (timeframe) {
        "1m" -> "1m";  "15m" -> "15m"; "4h" -> "4h"
        "1D", "1d" -> "1d"; "1w" -> "1w"
        else -> "1h"
    }

    /**
     * Fetch up to [limit] klines for [symbol] (e.g. `BTCUSDT`) at [timeframe]. Returns the
     * decoded candles, or `null` if the request or parse fails or yields nothing.
     * Runs on `Dispatchers.IO`.
     */
    suspend fun fetch(symbol: String, timeframe: String, limit: Int = 1000): List<Candle>? =
        withContext(Dispatchers.IO) {
            val interval = binanceInterval(timeframe)
            // Locale.ROOT keeps uppercasing the same on every device, whatever the user's locale
            // rules.
            val sym = symbol.uppercase(Locale.ROOT)
            val url = URL("${System.getProperty("bitegit.binance.url", "https://api.binance.com")}/api/v3/klines?symbol=$sym&interval=$interval&limit=$limit")
            var conn: HttpURLConnection? = null
            try {
                conn = (url.openConnection() as HttpURLConnection).apply {
                    // Connect and each read give up after 8 s. The timeout exception reaches the
                    // catch and yields null.
                    connectTimeout = 8000; readTimeout = 8000; requestMethod = "GET"
                }
                // A non-200 status returns null without reading the body. The finally block still
                // disconnects.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    Log.w("BinanceKlines", "non-200 response for $symbol/$timeframe: ${conn.responseCode}")
                    return@withContext null
                }
                val json = BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() }
                val arr = JSONArray(json)
                // An empty array is treated as failure, so callers get null and never an empty
                // list.
                if (arr.length() == 0) return@withContext null
                val out = ArrayList<Candle>(arr.length())
                for (i in 0 until arr.length()) {
                    val k = arr.getJSONArray(i)   // [openTime, open, high, low, close, volume, ...]
                    // A row whose OHLC field won't parse is skipped instead of failing the whole
                    // fetch. A bad volume becomes 0.0.
                    val o = k.getString(1).toDoubleOrNull() ?: continue
                    val h = k.getString(2).toDoubleOrNull() ?: continue
                    val l = k.getString(3).toDoubleOrNull() ?: continue
                    val c = k.getString(4).toDoubleOrNull() ?: continue
                    val v = k.getString(5).toDoubleOrNull() ?: 0.0
                    out.add(Candle(o, h, l, c, v, k.getLong(0)))
                }
                // If every row was skipped, the result is null too.
                out.ifEmpty { null }
            } catch (e: Exception) {
                // A structurally malformed row makes getJSONArray or getLong throw, which aborts
                // the whole fetch.
                Log.w("BinanceKlines", "fetch failed for $symbol/$timeframe: ${e.message}")
                null
            } finally {
                conn?.disconnect()
            }
        }
}
