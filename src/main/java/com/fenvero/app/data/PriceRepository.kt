/*
 * Polls a 24-hour ticker endpoint for a fixed symbol list and publishes a map from symbol to
 * PriceTick through a StateFlow. start launches a single loop on a background scope, and each
 * iteration runs pollOnce on the IO dispatcher. pollOnce makes one batched GET, parses the JSON
 * array and merges the results into the previous map. That previous snapshot sets each tick's up
 * or down direction and lets unchanged ticks keep their old instance and timestamp, while symbols
 * absent from a response keep their last tick.
 */
package com.fenvero.app.data

import android.util.Log
import com.fenvero.app.data.toDoubleOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Polls Binance's public 24hr ticker for a tracked symbol set and exposes the
 * latest snapshot as a [StateFlow].
 *
 * No API key is sent; one HTTP call returns every tracked quote.
 */
object PriceRepository {
    /** Symbols polled. */
    val TRACKED_SYMBOLS = listOf(
        "BTCUSDT", "ETHUSDT", "SOLUSDT", "XRPUSDT", "USDCUSDT", "DOGEUSDT",
        "LINKUSDT", "ADAUSDT", "SUIUSDT", "TRXUSDT", "AVAXUSDT", "DOTUSDT", "LTCUSDT",
        "BCHUSDT", "NEARUSDT", "APTUSDT", "ARBUSDT", "OPUSDT",
        "INJUSDT", "ATOMUSDT", "ICPUSDT", "FILUSDT", "XLMUSDT", "ETCUSDT",
        "SEIUSDT", "TIAUSDT", "PENGUUSDT",
    )

    /**
     * Stays empty until the first successful poll; only pollOnce writes it, and it always replaces
     * the whole map.
     */
    private val _ticks = MutableStateFlow<Map<String, PriceTick>>(emptyMap())
    val ticks: StateFlow<Map<String, PriceTick>> = _ticks

    /**
     * SupervisorJob keeps the scope alive if a child job fails, so start can launch a new loop
     * later.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var pollJob: Job? = null

    /** Idempotent — does nothing while a poll job is already running. */
    fun start() {
        // A job that has finished or been cancelled is replaced by a new loop.
        if (pollJob?.isActive == true) return
        pollJob = scope.launch {
            while (true) {
                // Errors are logged and the loop continues; the delay follows each attempt, so
                // polls are eight seconds plus the request time apart.
                try { pollOnce() } catch (e: Throwable) { Log.e("PriceRepository", "poll loop iteration failed", e) }
                delay(8_000)
            }
        }
    }

    private suspend fun pollOnce() = withContext(Dispatchers.IO) {
        // Binance ticker/24hr accepts a JSON-array form to batch quotes.
        val batchSymbols = TRACKED_SYMBOLS.joinToString(",", prefix = "[", postfix = "]") { "\"$it\"" }
        // Percent-encodes the brackets, quotes and commas, so ["BTCUSDT"] becomes
        // %5B%22BTCUSDT%22%5D.
        val encoded = java.net.URLEncoder.encode(batchSymbols, "UTF-8")
        // The base address can be overridden with the JVM system property bitegit.binance.url.
        val url = URL("${System.getProperty("bitegit.binance.url", "https://api.binance.com")}/api/v3/ticker/24hr?symbols=$encoded")
        val conn = (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 6_000
            readTimeout = 6_000
            requestMethod = "GET"
        }
        try {
            // A non-200 status returns early and leaves the snapshot unchanged, though the finally
            // block still disconnects.
            if (conn.responseCode != 200) {
                Log.w("PriceRepository", "non-200 response: ${conn.responseCode}")
                return@withContext
            }
            val body = BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() }
            val arr = JSONArray(body)
            val now = System.currentTimeMillis()
            val current = _ticks.value
            val merged = HashMap<String, PriceTick>(current)
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                val symbol = obj.getString("symbol")
                val last = obj.getString("lastPrice").toDoubleOrNull() ?: continue
                val pct = obj.getString("priceChangePercent").toDoubleOrNull() ?: 0.0
                // optString returns an empty string for a missing key, so missing statistics fall
                // back to 0.0.
                val vol = obj.optString("volume").toDoubleOrNull() ?: 0.0
                val quoteVol = obj.optString("quoteVolume").toDoubleOrNull() ?: 0.0
                val high = obj.optString("highPrice").toDoubleOrNull() ?: 0.0
                val low = obj.optString("lowPrice").toDoubleOrNull() ?: 0.0
                val previous = current[symbol]?.lastPrice
                // For example, a previous price of 100.0 and a new price of 101.5 give 1, and a
                // symbol's first appearance gives 0.
                val direction = when {
                    previous == null -> 0
                    last > previous -> 1
                    last < previous -> -1
                    else -> 0
                }
                val existing = current[symbol]
                // Reuse needs a flat tick following a flat tick with every field equal. A tick
                // that rose last poll is therefore rebuilt even at the same price, which resets
                // direction to 0 and refreshes updatedAtMs.
                val shouldReuse = existing != null &&
                    direction == 0 &&
                    existing.direction == 0 &&
                    existing.lastPrice == last &&
                    existing.pctChange24h == pct &&
                    existing.volume24h == vol &&
                    existing.quoteVolume24h == quoteVol &&
                    existing.high24h == high &&
                    existing.low24h == low
                merged[symbol] = if (shouldReuse) {
                    existing
                } else {
                    PriceTick(
                        symbol = symbol,
                        lastPrice = last,
                        pctChange24h = pct,
                        direction = direction,
                        updatedAtMs = now,
                        volume24h = vol,
                        quoteVolume24h = quoteVol,
                        high24h = high,
                        low24h = low,
                    )
                }
            }
            // StateFlow skips values equal to the current one, so a poll where every tick is
            // reused emits nothing.
            _ticks.value = merged
        } catch (e: Exception) {
            // Network and parse failures keep the previous snapshot.
            Log.w("PriceRepository", "poll failed: ${e.message}")
        } finally {
            conn.disconnect()
        }
    }
}
