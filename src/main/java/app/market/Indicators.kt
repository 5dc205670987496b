package app.market

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/*
 * The K-line's indicators, computed from the candles. Each list is indexed like the candles; a value that needs
 * more bars than there are before it is null.
 */

/** Mean close of the last [period] bars. */
fun simpleMovingAverage(period: Int, candles: List<KLinePoint>): List<Double?> {
    var sum = 0.0
    return candles.indices.map { i ->
        sum += candles[i].close
        if (i >= period) sum -= candles[i - period].close
        if (i + 1 >= period) sum / period else null
    }
}

/** Closes smoothed by 2 / (period + 1), starting from the mean of the first [period] closes. */
fun exponentialMovingAverage(period: Int, candles: List<KLinePoint>): List<Double?> =
    emaOf(candles.map { it.close }, period)

private fun emaOf(values: List<Double>, period: Int): List<Double?> {
    val k = 2.0 / (period + 1)
    var ema = 0.0
    return values.indices.map { i ->
        when {
            i + 1 < period -> null
            i + 1 == period -> values.subList(0, period).average().also { ema = it }
            else -> (values[i] * k + ema * (1 - k)).also { ema = it }
        }
    }
}

/** Bollinger bands: the 20-bar mean close with bands two standard deviations above and below. */
fun bollingerBands(candles: List<KLinePoint>, period: Int = 20, width: Double = 2.0): List<Boll?> {
    val middle = simpleMovingAverage(period, candles)
    return candles.indices.map { i ->
        middle[i]?.let { m ->
            val deviation = sqrt((i + 1 - period..i).sumOf { (candles[it].close - m) * (candles[it].close - m) } / period)
            Boll(m + width * deviation, m, m - width * deviation)
        }
    }
}

/**
 * Parabolic SAR (step 0.02, at most 0.2): the stop trails the trend and flips to the other side when the price
 * crosses it. The first bar has none.
 */
fun parabolicSar(candles: List<KLinePoint>, step: Double = 0.02, maxStep: Double = 0.2): List<SarPoint?> {
    if (candles.size < 2) return candles.map { null }
    val result = ArrayList<SarPoint?>(candles.size)
    result.add(null)
    var rising = candles[1].close >= candles[0].close
    var sar = if (rising) candles[0].low else candles[0].high
    var extreme = if (rising) candles[1].high else candles[1].low
    var factor = step
    for (i in 1 until candles.size) {
        val bar = candles[i]
        if (i > 1) {
            sar += factor * (extreme - sar)
            // The stop may not enter the previous two bars' range.
            sar = if (rising) min(sar, min(candles[i - 1].low, candles[i - 2].low)) else max(sar, max(candles[i - 1].high, candles[i - 2].high))
        }
        if (rising && bar.low < sar || !rising && bar.high > sar) {
            rising = !rising
            sar = extreme
            extreme = if (rising) bar.high else bar.low
            factor = step
        } else if (rising && bar.high > extreme || !rising && bar.low < extreme) {
            extreme = if (rising) bar.high else bar.low
            factor = min(factor + step, maxStep)
        }
        result.add(SarPoint(sar, rising))
    }
    return result
}

/** Volume-weighted average of the typical price (high + low + close) / 3 from the first bar on. */
fun volumeWeightedAveragePrice(candles: List<KLinePoint>): List<Double?> {
    var priceVolume = 0.0
    var volume = 0.0
    return candles.map {
        priceVolume += (it.high + it.low + it.close) / 3.0 * it.volume
        volume += it.volume
        if (volume > 0.0) priceVolume / volume else null
    }
}

/** Average true range smoothed over [period] bars, null before it. */
private fun averageTrueRange(candles: List<KLinePoint>, period: Int): List<Double?> {
    var atr = 0.0
    return candles.indices.map { i ->
        val bar = candles[i]
        val range = if (i == 0) bar.high - bar.low
        else max(bar.high - bar.low, max(abs(bar.high - candles[i - 1].close), abs(bar.low - candles[i - 1].close)))
        atr = if (i < period) atr + range / period else (atr * (period - 1) + range) / period
        if (i + 1 < period) null else atr
    }
}

/** SuperTrend (10 bars, 3 × ATR): the band under the price while it rises, over it while it falls. */
fun superTrendSeries(candles: List<KLinePoint>, period: Int = 10, multiplier: Double = 3.0): List<SuperPoint?> {
    val atr = averageTrueRange(candles, period)
    var upper = 0.0
    var lower = 0.0
    var up = true
    return candles.indices.map { i ->
        val range = atr[i] ?: return@map null
        val bar = candles[i]
        val mid = (bar.high + bar.low) / 2.0
        val basicUpper = mid + multiplier * range
        val basicLower = mid - multiplier * range
        val first = atr.getOrNull(i - 1) == null
        val previousClose = candles[max(i - 1, 0)].close
        upper = if (first || basicUpper < upper || previousClose > upper) basicUpper else upper
        lower = if (first || basicLower > lower || previousClose < lower) basicLower else lower
        up = if (first) bar.close >= mid else if (up) bar.close >= lower else bar.close > upper
        SuperPoint(if (up) lower else upper, up)
    }
}

/** Resistance (the highest high) and support (the lowest low) of the last [lookback] bars; null with no bars. */
fun supportResistance(candles: List<KLinePoint>, lookback: Int = 50): Pair<Double, Double>? {
    val recent = candles.takeLast(lookback)
    if (recent.isEmpty()) return null
    return recent.maxOf { it.high } to recent.minOf { it.low }
}

/** MACD (12, 26, 9): DIF is the fast EMA less the slow one, DEA the EMA of DIF, the histogram twice their gap. */
fun macdSeries(candles: List<KLinePoint>, fast: Int = 12, slow: Int = 26, signal: Int = 9): List<MacdPoint> {
    val dif = ArrayList<Double>(candles.size)
    var fastEma = 0.0
    var slowEma = 0.0
    candles.forEachIndexed { i, bar ->
        fastEma = if (i == 0) bar.close else bar.close * 2.0 / (fast + 1) + fastEma * (1 - 2.0 / (fast + 1))
        slowEma = if (i == 0) bar.close else bar.close * 2.0 / (slow + 1) + slowEma * (1 - 2.0 / (slow + 1))
        dif.add(fastEma - slowEma)
    }
    var dea = 0.0
    return dif.mapIndexed { i, d ->
        dea = if (i == 0) d else d * 2.0 / (signal + 1) + dea * (1 - 2.0 / (signal + 1))
        MacdPoint(d, dea, 2 * (d - dea))
    }
}

/** RSI over 14 bars, smoothed as Wilder does; 50 where nothing has moved yet, 100 where nothing has fallen. */
fun rsiSeries(candles: List<KLinePoint>, period: Int = 14): List<Double> {
    var gain = 0.0
    var loss = 0.0
    return candles.indices.map { i ->
        if (i > 0) {
            val change = candles[i].close - candles[i - 1].close
            val n = min(i, period).toDouble()
            gain = (gain * (n - 1) + max(change, 0.0)) / n
            loss = (loss * (n - 1) + max(-change, 0.0)) / n
        }
        when {
            loss == 0.0 && gain == 0.0 -> 50.0
            loss == 0.0 -> 100.0
            else -> 100.0 - 100.0 / (1.0 + gain / loss)
        }
    }
}

/** KDJ (9, 3, 3): K and D smooth the close's place in the 9-bar range by thirds, from 50; J = 3K − 2D. */
fun kdjSeries(candles: List<KLinePoint>, period: Int = 9): List<KdjPoint> {
    var k = 50.0
    var d = 50.0
    return candles.indices.map { i ->
        val window = candles.subList(max(0, i + 1 - period), i + 1)
        val low = window.minOf { it.low }
        val high = window.maxOf { it.high }
        val rsv = if (high > low) (candles[i].close - low) / (high - low) * 100.0 else 50.0
        k = (2 * k + rsv) / 3
        d = (2 * d + k) / 3
        KdjPoint(k, d, 3 * k - 2 * d)
    }
}
