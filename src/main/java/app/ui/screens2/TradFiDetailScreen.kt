/*
 * Shows one TradFi instrument: a header, its price and percent change, a timeframe picker, a line
 * chart of closes and the latest candle's open, high, low and close. Candles arrive through
 * FetchQuotesAction into a per-instrument state, and the live quote is read from
 * TradFiQuoteRepository's StateFlow map by symbol. Each value shown falls back from the live quote
 * to the newest candle to the instrument's own figure. Picking a timeframe restarts the fetch, and
 * a quote change restarts the flash effect.
 */
package app.ui.screens2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.Candle
import app.market.ChartIndicators
import app.ui.theme.AppColors
import com.fenvero.app.data.TradFiQuoteRepository
import com.fenvero.app.data.YahooFinanceQuotesKt
import java.util.Locale

/**
 * One TradFi instrument: the live quote (TradFiQuoteRepository, flashing on a move) over the
 * instrument's Yahoo candles for the picked timeframe (FetchQuotesAction).
 */
@Composable
fun TradFiDetailScreen(instrument: Instrument, onBack: () -> Unit) {
    // remember is keyed on the instrument, so opening another one resets loading, error, timeframe
    // and candles.
    val loading = remember(instrument) { mutableStateOf(true) }
    val error = remember(instrument) { mutableStateOf(false) }
    val timeframe = remember(instrument) { mutableStateOf(YahooFinanceQuotesKt.getTRADFI_TIMEFRAMES().first()) }
    val candles = remember(instrument) { mutableStateOf<List<*>?>(null) }
    // Keyed on instrument and timeframe: a new pick cancels the running fetch and starts another.
    LaunchedEffect(instrument, timeframe.value) { FetchQuotesAction(instrument, loading, error, timeframe, candles) }
    // A null quote means no live figure yet, and the candle and list fallbacks are used.
    val quote = TradFiQuoteRepository.quotes.collectAsState().value[instrument.symbol]
    val flash = remember { mutableStateOf(AppColors.Neutral) }
    // Restarted on every new quote; Neutral in flash means the price is drawn in the normal text
    // colour.
    LaunchedEffect(quote) { tradFiFlashJob(quote, flash) }
    val bars = candles.value.orEmpty().filterIsInstance<Candle>()
    val last = bars.lastOrNull()
    // The live quote first, then the newest candle, then the list's demo figure.
    val price = quote?.lastPrice?.let(ChartIndicators::formatPrice) ?: last?.close?.let(ChartIndicators::formatPrice) ?: instrument.price
    // Formats with a forced sign and two decimals, e.g. 1.234 becomes "+1.23%" and -0.5 becomes
    // "-0.50%".
    val pct = quote?.let { String.format(Locale.US, "%+.2f%%", it.pctChange) } ?: instrument.pct

    Column(Modifier.fillMaxSize().background(AppColors.Background)) {
        Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.TextPrimary,
                modifier = Modifier.clickable { onBack() }.size(22.dp),
            )
            Spacer(Modifier.width(12.dp))
            TradFiIcon(instrument, 28.dp)
            Column(Modifier.padding(start = 10.dp)) {
                Text(instrument.symbol, color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Text(instrument.name, color = AppColors.TextMuted, fontSize = 11.sp)
            }
        }
        Text(
            price, color = if (flash.value == AppColors.Neutral) AppColors.TextPrimary else flash.value,
            fontSize = 26.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 16.dp),
        )
        // The colour goes by the leading minus, so the instrument's fallback text is coloured the
        // same way.
        Text(
            pct, color = if (pct.startsWith("-")) AppColors.Negative else AppColors.Positive,
            fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp),
        )
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(18.dp)) {
            YahooFinanceQuotesKt.getTRADFI_TIMEFRAMES().forEach { tf ->
                Text(
                    tf, fontSize = 14.sp,
                    color = if (tf == timeframe.value) AppColors.TextPrimary else AppColors.TextSecondary,
                    fontWeight = if (tf == timeframe.value) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.clickable { timeframe.value = tf },
                )
            }
        }
        Box(Modifier.fillMaxWidth().height(220.dp).padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
            when {
                loading.value -> CircularProgressIndicator(Modifier.size(24.dp), color = AppColors.Accent, strokeWidth = 2.dp)
                // An empty candle list shows the message, so the canvas below always has at least
                // one bar.
                error.value || bars.isEmpty() -> Text("Chart unavailable", color = AppColors.TextSecondary, fontSize = 13.sp)
                else -> Canvas(Modifier.fillMaxSize()) {
                    val lo = bars.minOf { it.low }
                    // A flat series, where the highest high equals the lowest low, uses a span of
                    // 1.0 to avoid dividing by zero.
                    val span = (bars.maxOf { it.high } - lo).takeIf { it > 0.0 } ?: 1.0
                    // Bars are spread evenly across the width, e.g. 3 bars on 300 px give a step
                    // of 150 and x at 0, 150 and 300; one bar divides by 1.
                    val step = size.width / (bars.size - 1).coerceAtLeast(1)
                    // y runs from the bottom at the lowest low to the top at lowest low plus span,
                    // since screen y grows downward.
                    fun point(i: Int) = Offset(i * step, (size.height * (1 - (bars[i].close - lo) / span)).toFloat())
                    // Green when the last close is at or above the first; a single bar draws no
                    // segment, because the loop starts at 1.
                    val color = if (bars.last().close >= bars.first().close) AppColors.Positive else AppColors.Negative
                    for (i in 1 until bars.size) drawLine(color, point(i - 1), point(i), strokeWidth = 2f)
                }
            }
        }
        if (last != null) {
            listOf("Open" to last.open, "High" to last.high, "Low" to last.low, "Close" to last.close).forEach { (label, v) ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(label, color = AppColors.TextSecondary, fontSize = 13.sp)
                    Text(ChartIndicators.formatPrice(v), color = AppColors.TextPrimary, fontSize = 13.sp)
                }
            }
        }
    }
}
