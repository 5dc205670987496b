/*
 * Keeps a map from each tracked symbol to its latest quote in a StateFlow, filled by a background
 * polling loop. start launches that loop once, and each pass calls pollOnce, which walks the
 * symbol list in order. fetchOne fetches each symbol on the IO dispatcher and returns a price and
 * a percent change, or null. Every successful fetch publishes a fresh copy of the map, so the map
 * changes one symbol at a time. A symbol that fails keeps its previous entry.
 */
package com.fenvero.app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.util.Log

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONObject

/**
 * Polls Yahoo Finance for current prices + daily change % for the tokenized
 * tradfi asset universe (stocks, commodities, indices, FX). Updates every
 * 20s, in-memory only; not persisted.
 */
object TradFiQuoteRepository {

    /**
     * The list order sets the fetch order within a pass. A symbol that
     * YahooFinanceQuotes.yahooSymbolFor cannot map is skipped on every pass and never gets an
     * entry.
     */
    val TRACKED_SYMBOLS = listOf(
        "NVDA", "AAPL", "TSLA", "MSFT", "HOOD", "CSCO", "MARA", "AMZN",
        "XAUUSD", "XAGUSD", "USOUSD",
        "NAS100", "EURUSD"
    )

    /**
     * Keys are these tracked symbols, not the provider tickers.
     */
    private val _quotes = MutableStateFlow<Map<String, TradFiQuote>>(emptyMap())
    val quotes: StateFlow<Map<String, TradFiQuote>> = _quotes

    private var pollJob: Job? = null
    /**
     * The SupervisorJob stops a failing child from cancelling the scope, so start can launch a new
     * loop later.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun start() {
        // Calling start again while a loop is running does nothing; a finished or cancelled loop
        // gets replaced.
        if (pollJob?.isActive == true) return
        pollJob = scope.launch {
            while (true) {
                try {
                    pollOnce()
                } catch (t: Throwable) {
                    Log.e("TradFiQuoteRepository", "poll loop iteration failed", t)
                }
                // There are 13 symbols with a 250 ms pause after each, so a pass takes at least
                // 3.25 s plus request time. Passes therefore start about 23 s or more apart.
                delay(20_000)
            }
        }
    }

    suspend fun pollOnce() {
        TRACKED_SYMBOLS.forEach { symbol ->
            val quote = fetchOne(symbol)
            if (quote != null) {
                val previousPrice = _quotes.value[symbol]?.lastPrice
                // The new price is compared with the last published one. For example, 100.0 then
                // 101.0 gives 1, a later 99.5 gives -1, and the first fetch for a symbol gives 0.
                val direction = when {
                    previousPrice == null -> 0
                    quote.first > previousPrice -> 1
                    quote.first < previousPrice -> -1
                    else -> 0
                }
                // Copying before put leaves the map already handed to readers unchanged.
                val updated = HashMap(_quotes.value).apply {
                    put(
                        symbol,
                        TradFiQuote(
                            symbol = symbol,
                            lastPrice = quote.first,
                            pctChange = quote.second,
                            direction = direction,
                            updatedAtMs = System.currentTimeMillis()
                        )
                    )
                }
                _quotes.value = updated
            }
            // Short pause between consecutive requests to the same host.
            delay(250)
        }
    }

    /** Returns (price, percent change vs. previous close), or null when unavailable. */
    private suspend fun fetchOne(instrumentSymbol: String): Pair<Double, Double>? = withContext(Dispatchers.IO) {
        // An instrument with no provider ticker returns null before any network access.
        val ticker = YahooFinanceQuotes.yahooSymbolFor(instrumentSymbol) ?: return@withContext null
        var connection: HttpURLConnection? = null
        val encoded = URLEncoder.encode(ticker, "UTF-8")
        // A system property can override the base URL. The request asks for daily bars over five
        // days.
        val url = URL("${System.getProperty("bitegit.yahoo.url", "https://query2.finance.yahoo.com")}/v8/finance/chart/$encoded?interval=1d&range=5d")
        try {
            connection = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 8000
                readTimeout = 8000
                requestMethod = "GET"
                setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36")
            }
            // A non-200 response yields null, so the symbol keeps its old entry.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.w("TradFiQuoteRepository", "non-200 for $ticker: ${connection.responseCode}")
                return@withContext null
            }
            val body = BufferedReader(InputStreamReader(connection.inputStream)).use { it.readText() }
            val result = JSONObject(body)
                .optJSONObject("chart")?.optJSONArray("result")
                ?.optJSONObject(0) ?: return@withContext null
            val meta = result.optJSONObject("meta") ?: return@withContext null
            val price = meta.optDouble("regularMarketPrice", Double.NaN)
            // chartPreviousClose is preferred, with previousClose as the fallback.
            val previousClose = meta.optDouble(
                "chartPreviousClose",
                meta.optDouble("previousClose", Double.NaN)
            )
            // A zero close is rejected so the percent is never infinite. For example, a price of
            // 105.0 against a close of 100.0 gives 5.0.
            if (price.isNaN() || previousClose.isNaN() || previousClose == 0.0) return@withContext null
            Pair(
                price,
                ((price - previousClose) / previousClose) * 100.0
            )
        } catch (e: Exception) {
            Log.w("TradFiQuoteRepository", "fetch failed for $ticker: ${e.message}")
            null
        } finally {
            // Runs on every exit path, early returns included.
            connection?.disconnect()
        }
    }
}
