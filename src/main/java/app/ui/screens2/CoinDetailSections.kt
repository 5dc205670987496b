package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chart.DrawingTool
import app.market.Candle
import app.market.ChartIndicators
import app.market.FillMode
import app.market.MovingAverageType
import app.ui.theme.RiverColors
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

// The sections of the coin page's chart list (CoinDetailLazyContent) besides the stats and the chart itself.

/** Which side of the price a chart alert watches: createPriceAlert's direction. */
enum class AlertType { ABOVE, BELOW }

/**
 * The chart's toolbar: the timeframes ([period]; picking one marks [loading] until the candles come), Settings (sets
 * [settingsRequest]) and the sub-indicator picker ([subIndicator]; the shown one again hides the panel). The page hands
 * on [scope], [snackbar] and [emaPeriods] too; nothing shows what the toolbar does with them.
 */
@Composable
fun ChartToolbar(
    scope: CoroutineScope, period: MutableState<String?>, snackbar: SnackbarHostState, settingsRequest: MutableState<Unit?>,
    subIndicator: MutableState<FillMode>, emaPeriods: MutableState<List<Int>>, loading: MutableState<Boolean?>,
) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        CHART_TIMEFRAMES.forEach { tf ->
            Text(
                tf, fontSize = 12.sp, modifier = Modifier.clickable { if (period.value != tf) { loading.value = true; period.value = tf } },
                color = if (tf == period.value) RiverColors.textPrimary else RiverColors.textMuted,
                fontWeight = if (tf == period.value) FontWeight.Bold else FontWeight.Normal,
            )
        }
        Text("Settings", fontSize = 12.sp, color = RiverColors.textSecondary, modifier = Modifier.clickable { settingsRequest.value = Unit })
    }
    IndicatorRow(subIndicatorOptions.map { it.first }, subIndicatorOptions.firstOrNull { it.second == subIndicator.value }?.first) { label ->
        val mode = subIndicatorOptions.first { it.first == label }.second
        subIndicator.value = if (mode == subIndicator.value) FillMode.NONE else mode
    }
}

/** The book entries picked on the chart, in tap order, with Clear to drop them. */
@Composable
fun SelectedEntriesRow(entries: MutableState<List<OrderBookEntry>>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        entries.value.forEach { Text(ChartIndicators.formatPrice(it.price), fontSize = 11.sp, color = RiverColors.textSecondary) }
        Text("Clear", fontSize = 11.sp, color = RiverColors.textPrimary, modifier = Modifier.clickable { entries.value = emptyList() })
    }
}

/** The main indicator ([mainIndicator]), the drawing tool ([tool]) and the alert side ([alert]; picking it again clears it). */
@Composable
fun CoinNewsSection(alert: MutableState<AlertType?>, mainIndicator: MutableState<MovingAverageType>, tool: MutableState<DrawingTool>) {
    IndicatorRow(mainIndicatorOptions.map { it.first }, mainIndicatorOptions.firstOrNull { it.second == mainIndicator.value }?.first) { label ->
        mainIndicator.value = mainIndicatorOptions.first { it.first == label }.second
    }
    IndicatorRow(DrawingTool.values().map { it.name }, tool.value.name) { tool.value = DrawingTool.valueOf(it) }
    IndicatorRow(AlertType.values().map { it.name }, alert.value?.name) { name ->
        alert.value = AlertType.valueOf(name).takeIf { it != alert.value }
    }
}

@Composable
fun SectionDivider() = Box(Modifier.fillMaxWidth().height(1.dp).background(RiverColors.divider))

/** The newest candle's open, high, low and close, with the change since the [first] candle's open. */
@Composable
fun CoinInfoSection(last: Candle?, first: Candle?, symbol: MutableState<String>) {
    if (last == null) return
    val change = first?.open?.takeIf { it != 0.0 }?.let { (last.close - it) / it * 100.0 }
    Text(
        "${formatPair(symbol.value)}  O ${ChartIndicators.formatPrice(last.open)}  H ${ChartIndicators.formatPrice(last.high)}  " +
            "L ${ChartIndicators.formatPrice(last.low)}  C ${ChartIndicators.formatPrice(last.close)}" +
            (change?.let { String.format(Locale.US, "  Period %+.2f%%", it) } ?: ""),
        fontSize = 10.sp, color = RiverColors.textMuted, modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
    )
}

@Composable
fun BottomSpacer() = Spacer(Modifier.height(24.dp))

/** ChartToolsSheet as lowered code calls it (SwitchableComposableLambda's kind 1), with its composer. */
fun ChartToolsSheet(
    symbol: String, priceText: String?, price: Double?, onDismiss: () -> Unit, onComingSoon: (String) -> Unit, onAlert: (() -> Unit)?,
    onIndicators: (() -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int,
) = app.ui.invokeComposable(composer, changed) { ChartToolsSheet(symbol, priceText, price, onDismiss, onComingSoon, onAlert, onIndicators) }
