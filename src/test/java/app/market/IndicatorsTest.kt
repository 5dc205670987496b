package app.market

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The K-line's indicators that ChartCanvasDrawer draws, worked out by hand on a few candles. */
class IndicatorsTest {
    /** Candles closing at [closes], each one a unit either side of its close. */
    private fun candles(vararg closes: Double) = closes.mapIndexed { i, c -> Candle(c, c + 1, c - 1, c, 1.0, i * 60_000L) }

    @Test fun averagesBandsSarAndRsiFollowTheirRules() {
        val rising = candles(1.0, 2.0, 3.0, 4.0, 8.0)
        assertEquals(listOf(null, null, 2.0, 3.0, 5.0), simpleMovingAverage(3, rising))
        assertEquals(listOf(null, null, 2.0, 3.0, 5.5), exponentialMovingAverage(3, rising))
        val band = bollingerBands(rising, period = 3)[2]!!
        assertEquals(2.0 + 2 * Math.sqrt(2.0 / 3), band.u, 1e-9)
        assertEquals(2.0 - 2 * Math.sqrt(2.0 / 3), band.l, 1e-9)
        assertNull(bollingerBands(rising, period = 3)[1])
        assertEquals(listOf(50.0, 100.0, 50.0), rsiSeries(candles(1.0, 2.0, 1.0)))
        // The stop trails a rise under the lows, then flips above to the trend's high when a bar breaks it.
        val sar = parabolicSar(candles(10.0, 11.0, 12.0, 13.0, 5.0))
        assertNull(sar[0])
        listOf(9.0, 9.0, 9.16).forEachIndexed { i, v -> assertEquals(v, sar[i + 1]!!.v, 1e-9) }
        assertEquals(true, sar[3]!!.bullish)
        assertEquals(14.0, sar[4]!!.v, 1e-9)
        assertEquals(false, sar[4]!!.bullish)
        assertEquals(9.0 to 0.0, supportResistance(rising))
    }
}
