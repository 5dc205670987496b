package com.fenvero.app.data

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaperTradeStoreTest {
    @Test fun aPaperOrderIsStoredAndListed() {
        val buy = PaperTradeStore.placeOrder("BTCUSDT", "BUY", "Limit", PaperOrderMode.SPOT, 64000.0, 0.01)
        val sell = PaperTradeStore.placeOrder("ETHUSDT", "SELL", "Market", PaperOrderMode.FUTURES, 3400.0, 0.5)
        assertEquals(listOf(sell, buy), PaperTradeStore.orders.take(2))
        val saved = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("bitegit_paper_orders", Context.MODE_PRIVATE).getString("orders", null)
        val newest = JSONArray(saved).getJSONObject(0)
        assertEquals(sell.id to "FUTURES", newest.getString("id") to newest.getString("mode"))
        // The store's Compose state was written outside a composition: let Compose's main dispatcher apply it before
        // Robolectric resets the looper, or that dispatcher stalls for the later tests.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
