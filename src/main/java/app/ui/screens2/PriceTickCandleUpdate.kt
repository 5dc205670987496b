package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.market.Candle
import app.market.CandleSimulator
import com.fenvero.app.data.PriceTick

/** Folds a live price tick into the latest candle, or starts a new candle when a new timeframe bucket begins. */
private fun priceTickCandleUpdate(
    tick: PriceTick?,
    candlesState: MutableState<List<Candle>>,
    timeframeState: State<String>,
) {
        val t = tick ?: return
        val candles = candlesState.value
        // Without a last candle there is nothing to extend or seed from.
        if (candles.isEmpty()) return
        val price = t.lastPrice
        val last = candles.last()
        // Which timeframe bucket does "now" fall into?
        val stepMin = CandleSimulator.timeframeMinutes(timeframeState.value)
        // Integer division floors the time to the bucket start: with a 15-minute step, 10:07
        // becomes 10:00.
        val bucket = System.currentTimeMillis() / (stepMin * 60_000L) * (stepMin * 60_000L)
        // Only a bucket later than the last candle opens a new one.
        candlesState.value = if (bucket > last.time) {
            // New candle opens for this timeframe — seeded from the last real close.
            candles + Candle(last.close, maxOf(last.close, price), minOf(last.close, price), price, 0.0, bucket)
        } else {
            // Same candle — tune H/L/C toward the live price.
            candles.dropLast(1) + Candle(last.open, maxOf(last.high, price), minOf(last.low, price), price, last.volume, last.time)
        }
}
