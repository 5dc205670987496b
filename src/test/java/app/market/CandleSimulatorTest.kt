/*
 * Checks CandleSimulator's generated candles (count, spacing on the timeframe grid, each open
 * equal to the previous close, sane highs and lows, a fixed first open and the same walk for
 * either case of symbol), and its symbol and timeframe parsing.
 */
package app.market

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The synthetic candles behind the charts of instruments without a live feed. */
class CandleSimulatorTest {
    @Test fun candlesAreASeededWalkEndingAtTheCurrentPeriod() {
        val candles = CandleSimulator.generateCandles(120, "ETHUSDT", "15m")
        assertEquals(120, candles.size)
        val step = 15 * 60_000L
        // The last candle's time is now floored to a whole 15-minute step of 900 000 ms, so the
        // series ends at the current period.
        assertEquals(System.currentTimeMillis() / step * step, candles.last().time)
        candles.zipWithNext { a, b ->
            assertEquals(step, b.time - a.time)
            assertEquals(a.close, b.open, 0.0)
        }
        candles.forEach { assertTrue(it.high >= maxOf(it.open, it.close) && it.low <= minOf(it.open, it.close) && it.low > 0) }
        assertEquals(3412.10, candles.first().open, 0.0)
        // The lower-case symbol gives the same closes, so the walk does not depend on the symbol's
        // case.
        assertEquals(candles.map { it.close }, CandleSimulator.generateCandles(120, "ethusdt", "15m").map { it.close })
    }

    @Test fun symbolsLoseTheirQuoteAndUnknownTimeframesAreHourly() {
        assertEquals("BTC", CandleSimulator.normalizeSymbol("btcusdt"))
        assertEquals("USDT", CandleSimulator.normalizeSymbol("USDT"))
        assertEquals(60L, CandleSimulator.timeframeMinutes("2h"))
    }
}
