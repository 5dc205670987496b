/*
 * Keeps a process-wide list of saved withdraw destinations as Compose state. The list is loaded
 * once from SharedPreferences when the object is first used, and the whole list is rewritten to
 * storage after each change. save and remove first assign a new list, so observers see it at once,
 * and then call persist so storage follows. isSaved only reads the in-memory list.
 */
package com.fenvero.app.data

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.json.JSONArray
import org.json.JSONObject

/**
 * Saved withdraw address book, persisted as a JSON array in SharedPreferences.
 */
object WithdrawAddressBook {
    /**
     * Must stay above addresses: properties initialize top to bottom, and load() reads prefs while
     * addresses is being set up.
     */
    private val prefs = BitegitApplication.instance
        .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private const val PREFS = "bitegit_withdraw_address_book"
    private const val KEY = "addresses"

    /**
     * The setter is private, so only save and remove change the list, and each of them assigns a
     * fresh list so Compose sees the change.
     */
    var addresses by mutableStateOf(load())
        private set

    private fun load(): List<SavedWithdrawAddress> {
        val entries = try {
            // No stored key gives an empty book without parsing any JSON.
            val raw = prefs.getString(KEY, null) ?: return emptyList()
            val arr = JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                val obj = arr.optJSONObject(i) ?: return@mapNotNull null
                // Missing text fields become empty strings. A missing savedAtMillis takes the load
                // time, so that value shifts on every load until the entry is persisted.
                SavedWithdrawAddress(
                    id = obj.optString("id"),
                    label = obj.optString("label"),
                    address = obj.optString("address"),
                    network = obj.optString("network", ""),
                    // Entries without a coin tag default to USDT.
                    coin = obj.optString("coin", "USDT"),
                    savedAtMillis = obj.optLong("savedAtMillis", System.currentTimeMillis()),
                )
            }
        } catch (e: Exception) {
            // Corrupt JSON gives an empty book instead of failing. The bad text stays in storage
            // until the next persist overwrites it.
            emptyList()
        }
        // Entries with a blank address are dropped here, so the next persist removes them from
        // storage too.
        return entries.filter { it.address.isNotBlank() }
    }

    private fun persist() {
        val arr = JSONArray()
        addresses.forEach { a ->
            arr.put(
                JSONObject()
                    .put("id", a.id)
                    .put("label", a.label)
                    .put("address", a.address)
                    .put("network", a.network)
                    .put("coin", a.coin)
                    .put("savedAtMillis", a.savedAtMillis),
            )
        }
        // The whole list is rewritten each time. apply() updates memory at once and writes to disk
        // in the background without reporting failure.
        prefs.edit().putString(KEY, arr.toString()).apply()
    }

    /**
     * Only the given address is trimmed, and both fields are compared ignoring case. For example,
     * " abc" on "trc20" matches a stored "ABC" on "TRC20".
     */
    fun isSaved(address: String, network: String): Boolean =
        addresses.any { it.address.equals(address.trim(), ignoreCase = true) && it.network.equals(network, ignoreCase = true) }

    /**
     * Saves an address, de-duplicated by address and network: an existing
     * entry only gets its label updated, otherwise a new entry is prepended.
     */
    fun save(label: String, address: String, network: String, coin: String) {
        val addr = address.trim()
        // A blank address returns without any change or persist.
        if (addr.isEmpty()) return
        val existing = addresses.firstOrNull {
            it.address.equals(addr, ignoreCase = true) && it.network.equals(network, ignoreCase = true)
        }
        if (existing != null) {
            addresses = addresses.map {
                if (it.id == existing.id) {
                    // A blank label keeps the old one. The entry's coin, network and savedAtMillis
                    // stay as they were.
                    it.copy(label = if (label.isBlank()) it.label else label)
                } else {
                    it
                }
            }
        } else {
            // The id joins the current millis with a random 0..9999 suffix. With 2 saved entries,
            // a blank label becomes "Address 3". The new entry goes first.
            addresses = listOf(
                SavedWithdrawAddress(
                    id = "wa_${System.currentTimeMillis()}_${(0..9999).random()}",
                    // Blank labels get a numbered default.
                    label = label.ifBlank { "Address ${addresses.size + 1}" },
                    address = addr,
                    network = network,
                    coin = coin,
                    savedAtMillis = System.currentTimeMillis(),
                ),
            ) + addresses
        }
        persist()
    }

    fun remove(id: String) {
        addresses = addresses.filterNot { it.id == id }
        // This persists even when no entry had that id, rewriting the unchanged list.
        persist()
    }
}
