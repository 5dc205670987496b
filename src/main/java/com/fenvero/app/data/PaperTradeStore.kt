/*
 * Keeps a newest-first list of simulated orders in memory as Compose state and mirrors it to one
 * JSON array string under a single preferences key. The list is read from storage once, when the
 * object is first used. Each change replaces the whole list and then rewrites the entire array, so
 * readers of orders see the new list. Orders are stored as filled the moment they are placed.
 */
package com.fenvero.app.data

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Persists paper orders in SharedPreferences and exposes them as Compose state.
 */
object PaperTradeStore {
    private const val PREFS = "bitegit_paper_orders"
    private const val KEY_ORDERS = "orders"

    /** The running application's preferences, looked up at each use (ordersState's initializer reads them too). */
    private val prefs: SharedPreferences
        get() = BitegitApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * loadOrders runs when the object is first accessed, so the application instance must be
     * available by then.
     */
    private val ordersState = mutableStateOf<List<PaperOrder>>(loadOrders())

    val orders: List<PaperOrder> get() = ordersState.value

    private fun loadOrders(): List<PaperOrder> {
        val raw = prefs.getString(KEY_ORDERS, null) ?: return emptyList()
        return try {
            val arr = JSONArray(raw)
            buildList {
                for (i in 0 until arr.length()) {
                    // Entries that are not JSON objects are skipped. Missing text fields become
                    // empty strings or the given defaults, an unknown mode name falls back to
                    // SPOT, and a missing timestamp takes the load time.
                    val o = arr.optJSONObject(i) ?: continue
                    add(
                        PaperOrder(
                            id = o.optString("id"),
                            symbol = o.optString("symbol"),
                            side = o.optString("side"),
                            orderType = o.optString("orderType", "Limit"),
                            mode = runCatching { PaperOrderMode.valueOf(o.optString("mode", "SPOT")) }
                                .getOrDefault(PaperOrderMode.SPOT),
                            price = o.optDouble("price", 0.0),
                            quantity = o.optDouble("quantity", 0.0),
                            status = o.optString("status", "FILLED"),
                            timestampMillis = o.optLong("timestampMillis", System.currentTimeMillis()),
                        )
                    )
                }
            }
        } catch (_: Exception) {
            // Stored text that is not a JSON array drops every stored order.
            emptyList()
        }
    }

    private fun persist() {
        val arr = JSONArray()
        orders.forEach { o ->
            arr.put(
                JSONObject()
                    .put("id", o.id)
                    .put("symbol", o.symbol)
                    .put("side", o.side)
                    .put("orderType", o.orderType)
                    .put("mode", o.mode.name)
                    .put("price", o.price)
                    .put("quantity", o.quantity)
                    .put("status", o.status)
                    .put("timestampMillis", o.timestampMillis)
            )
        }
        // apply() writes in the background, while the in-memory list already holds the change.
        prefs.edit().putString(KEY_ORDERS, arr.toString()).apply()
    }

    fun clearOrders() {
        ordersState.value = emptyList()
        persist()
    }

    fun placeOrder(
        symbol: String,
        side: String,
        orderType: String,
        mode: PaperOrderMode,
        price: Double,
        quantity: Double,
    ): PaperOrder {
        // The id is the first 8 characters of a random UUID, uppercased, such as "3F2A9C1B". It is
        // not checked against existing ids.
        val order = PaperOrder(
            id = UUID.randomUUID().toString().take(8).uppercase(),
            symbol = symbol,
            side = side,
            orderType = orderType,
            mode = mode,
            price = price,
            quantity = quantity,
            status = "FILLED",
            timestampMillis = System.currentTimeMillis(),
        )
        // Prepending keeps index 0 as the newest order, and the persist call below saves that
        // order.
        ordersState.value = listOf(order) + ordersState.value
        persist()
        return order
    }
}
