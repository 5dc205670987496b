/*
 * Maps an app instrument symbol to a Yahoo chart symbol, downloads its chart JSON over
 * HttpURLConnection on the IO dispatcher, and parses it into Candle objects. fetch drives the
 * whole path: symbol lookup, a URL built from the timeframe's interval and range, the request,
 * then parseChartJson. Every failure along the way ends as null rather than an exception: an
 * unmapped symbol, a non-200 status, a thrown error or a parse with no usable bar.
 */
package com.fenvero.app.data

import android.util.Log
import app.market.Candle
import com.fenvero.app.data.YahooFinanceQuotesKt.TRADFI_TO_YAHOO
import com.fenvero.app.data.YahooFinanceQuotesKt.yahooIntervalAndRange
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Fetches candles from the Yahoo Finance chart endpoint.
 */
object YahooFinanceQuotes {

    /**
     * The lookup uses the upper-cased symbol, so "abc" and "ABC" give the same result. A symbol
     * missing from the table gives null.
     */
    fun yahooSymbolFor(instrumentSymbol: String): String? =
        TRADFI_TO_YAHOO[instrumentSymbol.uppercase()]

    suspend fun fetch(
        instrumentSymbol: String,
        timeframe: String,
    ): List<Candle>? = withContext(Dispatchers.IO) {
        // An unmapped symbol returns null before any network work.
        val yahooSymbol = yahooSymbolFor(instrumentSymbol) ?: return@withContext null
        val (interval, range) = yahooIntervalAndRange(timeframe)
        // The base URL can be replaced through the bitegit.yahoo.url system property. Only the
        // symbol is URL-encoded; interval and range are inserted as returned.
        val urlStr = "${System.getProperty("bitegit.yahoo.url", "https://query2.finance.yahoo.com")}/v8/finance/chart/" +
            URLEncoder.encode(yahooSymbol, "UTF-8") +
            "?interval=$interval&range=$range"
        val url = URL(urlStr)
        var conn: HttpURLConnection? = null
        try {
            conn = url.openConnection() as HttpURLConnection
            // Connect and read each give up after 8 seconds, which throws and is caught below.
            conn.connectTimeout = 8000
            conn.readTimeout = 8000
            conn.requestMethod = "GET"
            // Browser-like User-Agent.
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36")
            val status = conn.responseCode
            // Any status other than 200 is logged and yields null, and the finally block still
            // disconnects.
            if (status != 200) {
                Log.w("YahooFinanceQuotes", "non-200 for $yahooSymbol/$timeframe: $status")
                return@withContext null
            }
            // The body is decoded with the platform default charset.
            val body = BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() }
            parseChartJson(body)
        } catch (e: Exception) {
            // This also catches parse errors, such as getJSONObject(0) on a non-object or
            // getDouble on text, so a malformed body yields null.
            Log.w("YahooFinanceQuotes", "fetch failed for $yahooSymbol/$timeframe: ${e.message}")
            null
        } finally {
            conn?.disconnect()
        }
    }

    /**
     * Parses chart.result[0].timestamp + .indicators.quote[0].{open,high,low,close,volume};
     * null when no usable bar is found.
     */
    private fun parseChartJson(body: String): List<Candle>? {
        val chart = JSONObject(body).optJSONObject("chart") ?: return null
        val results = chart.optJSONArray("result") ?: return null
        if (results.length() == 0) return null
        val r = results.getJSONObject(0)
        // Each missing array, or an empty result or quote list, ends parsing with null instead of
        // throwing.
        val timestamps = r.optJSONArray("timestamp") ?: return null
        val indicators = r.optJSONObject("indicators") ?: return null
        val quotes = indicators.optJSONArray("quote") ?: return null
        if (quotes.length() == 0) return null
        val q = quotes.getJSONObject(0)
        val oArr = q.optJSONArray("open") ?: return null
        val hArr = q.optJSONArray("high") ?: return null
        val lArr = q.optJSONArray("low") ?: return null
        val cArr = q.optJSONArray("close") ?: return null
        // Volume is the only optional array; without it, every bar gets 0.0 volume.
        val volArr = q.optJSONArray("volume")
        val out = ArrayList<Candle>(timestamps.length())
        // The timestamps array drives the loop. If a price array is shorter, isNull is true at the
        // missing indices, so those bars are skipped.
        for (i in 0 until timestamps.length()) {
            // Bars with a null open/high/low/close are skipped; a missing volume counts as 0.
            if (oArr.isNull(i) || hArr.isNull(i) || lArr.isNull(i) || cArr.isNull(i)) continue
            // Arguments go in open, high, low, close, volume, time order. Yahoo's seconds become
            // milliseconds, e.g. 1700000000 becomes 1700000000000.
            out.add(Candle(
                oArr.getDouble(i),
                hArr.getDouble(i),
                lArr.getDouble(i),
                cArr.getDouble(i),
                if (volArr != null && !volArr.isNull(i)) volArr.getDouble(i) else 0.0,
                timestamps.getLong(i) * 1000L,
            ))
        }
        // If every bar had a null price, the result is null, the same as when there is no data.
        return out.ifEmpty { null }
    }
}
