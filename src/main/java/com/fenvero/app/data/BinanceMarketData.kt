package com.fenvero.app.data

import android.util.Log
import app.market.BookRow
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object BinanceMarketData {
    private const val TAG = "BinanceMarketData"

    /** One public trade; time is the local HH:mm:ss of the trade. */
    data class RecentTrade(val time: String, val price: Double, val quantity: Double, val isBuy: Boolean)

    /**
     * Returns Pair(bids, asks) in the order the response lists them, or null unless both sides
     * keep at least one row.
     */
    suspend fun fetchDepth(symbol: String, limit: Int = 50): Pair<List<BookRow>, List<BookRow>>? = withContext(Dispatchers.IO) {
        val supportedLimits = intArrayOf(5, 10, 20, 50, 100, 500, 1000, 5000)
        /**
         * Rounds limit up to the next supported value. For example, 30 becomes 50 and 0 or a
         * negative value becomes 5. Anything over 5000 finds no match and falls back to 5000.
         */
        val safeLimit = supportedLimits.firstOrNull { it >= limit } ?: 5000
        /**
         * Uppercasing with Locale.ROOT keeps the symbol from changing under locale-specific casing
         * rules, such as the Turkish dotted i.
         */
        val url = URL("${System.getProperty("bitegit.binance.url", "https://api.binance.com")}/api/v3/depth?symbol=${symbol.uppercase(Locale.ROOT)}&limit=$safeLimit")
        var connection: HttpURLConnection? = null
        try {
            connection = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 8000
                readTimeout = 8000
                requestMethod = "GET"
            }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "depth non-200 for $symbol: ${connection.responseCode}")
                return@withContext null
            }
            val body = BufferedReader(InputStreamReader(connection.inputStream)).use { it.readText() }
            val json = JSONObject(body)
            val bids = parseSide(json.getJSONArray("bids"))
            val asks = parseSide(json.getJSONArray("asks"))
            // One empty side yields null, so callers never receive a half book.
            if (bids.isEmpty() || asks.isEmpty()) null else Pair(bids, asks)
        } catch (e: Exception) {
            Log.w(TAG, "depth fetch failed for $symbol: ${e.message}")
            null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Unlike fetchDepth, limit goes into the URL unchanged.
     */
    suspend fun fetchRecentTrades(symbol: String, limit: Int = 30): List<RecentTrade>? = withContext(Dispatchers.IO) {
        val url = URL("${System.getProperty("bitegit.binance.url", "https://api.binance.com")}/api/v3/trades?symbol=${symbol.uppercase(Locale.ROOT)}&limit=$limit")
        var connection: HttpURLConnection? = null
        try {
            connection = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 8000
                readTimeout = 8000
                requestMethod = "GET"
            }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "trades non-200 for $symbol: ${connection.responseCode}")
                return@withContext null
            }
            val body = BufferedReader(InputStreamReader(connection.inputStream)).use { it.readText() }
            val array = org.json.JSONArray(body)
            if (array.length() == 0) {
                return@withContext null
            }

            // A new formatter is made on each call, which keeps the SimpleDateFormat instance
            // confined to this call.
            val formatter = SimpleDateFormat("HH:mm:ss", Locale.US).apply {
                timeZone = TimeZone.getDefault()
            }
            val out = ArrayList<RecentTrade>(array.length())
            // Walks from the last element to the first, so the list comes out in the reverse of
            // the response order.
            for (i in array.length() - 1 downTo 0) {
                val item = array.getJSONObject(i)
                val price = toDoubleOrNull(item.optString("price")) ?: continue
                val quantity = toDoubleOrNull(item.optString("qty")) ?: continue
                // A trade without a time is stamped with the current clock.
                val timeMs = item.optLong("time", System.currentTimeMillis())
                // When the buyer is the maker, the taker sold. So isBuyerMaker = true gives isBuy
                // = false, and a missing flag counts as a buy.
                val isBuyerMaker = item.optBoolean("isBuyerMaker", false)
                out.add(
                    RecentTrade(
                        time = formatter.format(Date(timeMs)),
                        price = price,
                        quantity = quantity,
                        isBuy = !isBuyerMaker
                    )
                )
            }
            // Null when every row was skipped for an unparsable price or quantity.
            if (out.isEmpty()) null else out
        } catch (e: Exception) {
            Log.w(TAG, "trades fetch failed for $symbol: ${e.message}")
            null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Each row is a [price, quantity] pair of strings. Rows whose price or quantity doesn't parse
     * are skipped, and so are rows with zero or negative quantity, so ["100.5","0.00"] is dropped.
     * A row that is not an array throws, which ends the whole fetch in the caller's catch. Input
     * order is kept.
     */
    private fun parseSide(array: org.json.JSONArray): MutableList<BookRow> {
        val out = ArrayList<BookRow>(array.length())
        for (index in 0 until array.length()) {
            val row = array.getJSONArray(index)
            val price = toDoubleOrNull(row.getString(0)) ?: continue
            val quantity = toDoubleOrNull(row.getString(1)) ?: continue
            if (quantity <= 0.0) continue
            out.add(BookRow(price, quantity))
        }
        return out
    }
}

/** Binance sends numbers as strings; null when one does not parse. */
fun toDoubleOrNull(s: String): Double? = s.toDoubleOrNull()
