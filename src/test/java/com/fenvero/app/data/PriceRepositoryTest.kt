/*
 * Starts StandInServer and PriceRepository's polling, then waits up to 20 s for the first
 * non-empty ticks map. It checks that the map holds exactly TRACKED_SYMBOLS and that BTCUSDT's
 * last price is within one percent of the server's own ticker reply. The finally cancels the
 * private pollJob by reflection before stopping the server.
 */
package com.fenvero.app.data

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PriceRepositoryTest {
    @Test fun publishesTheServersTickers() = runBlocking {
        val base = StandInServer.start()
        try {
            PriceRepository.start()
            val ticks = withTimeout(20_000) { PriceRepository.ticks.first { it.isNotEmpty() } }
            assertEquals(PriceRepository.TRACKED_SYMBOLS.toSet(), ticks.keys)
            val btc = JSONArray(URL("$base/api/v3/ticker/24hr?symbols=%5B%22BTCUSDT%22%5D").readText()).getJSONObject(0)
            val price = btc.getString("lastPrice").toDouble()
            // The delta is one percent of the server's price: at 60000, the two may differ by up
            // to 600.
            assertEquals(price, ticks.getValue("BTCUSDT").lastPrice, price * 0.01)
        } finally {
            // The poll loop would go on against the default (outside) URL once the server stops.
            (PriceRepository::class.java.getDeclaredField("pollJob").apply { isAccessible = true }.get(PriceRepository) as Job).cancel()
            StandInServer.stop()
        }
    }
}
