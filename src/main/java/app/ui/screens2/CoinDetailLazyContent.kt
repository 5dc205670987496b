/*
 * Fills a lazy list with the coin detail screen, one item each for the stats header, chart
 * toolbar, candlestick chart, optional picked-entries row, news section, divider, info section and
 * bottom spacer, in that order. The class serves as the list's content lambda, so the list calls
 * invoke with its scope. Several states feed more than one item: chartState reaches the header,
 * chart label and info section, and sortState, rangeState, tradeState and newsState are read both
 * by the chart and by the toolbar or news section.
 */
package app.ui.screens2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.market.Candle
import app.market.CandlestickChart
import app.market.ChartOverlay
import app.market.ChartType
import app.market.FillMode
import app.market.MovingAverageType
import app.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope

class CoinDetailLazyContent(
    private val coinSymbol: String,
    private val priceState: State<Color>,
    private val changePercent: Double?,
    private val updatedAt: Color,
    private val high: Double?,
    private val low: Double?,
    private val open: Double?,
    private val close: Double?,
    private val chartState: MutableState<String>,
    private val scope: CoroutineScope,
    private val periodState: MutableState<String?>,
    private val listState: SnackbarHostState,
    private val filterState: MutableState<Unit?>,
    private val sortState: MutableState<FillMode>,
    private val rangeState: MutableState<List<Int>>,
    private val loadState: MutableState<Boolean?>,
    private val tradeState: MutableState<ChartOverlay>,
    private val fee: Double?,
    private val orderBook: Candle?,
    private val alertState: MutableState<List<Candle>>,
    private val newsState: MutableState<MovingAverageType>,
    private val errorState: MutableState<ChartType>,
    private val retryState: MutableState<Boolean>,
    private val expandedState: MutableState<List<OrderBookEntry>>,
    private val favoriteState: MutableState<Boolean>,
    private val selectedState: MutableState<AlertType?>,
    private val quote: Candle?,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item { CoinStatsItem(coinSymbol, priceState, changePercent, updatedAt, high, low, open, close, chartState) }
        listScope.item { ChartToolbar(scope, periodState, listState, filterState, sortState, rangeState, loadState) }
        listScope.item {
            // Any overlay other than NONE makes the chart 358 dp tall instead of 274 dp, and the
            // spinner box below reuses this height so it covers exactly the chart area.
            val chartHeight = if (tradeState.value == ChartOverlay.NONE) 274.dp else 358.dp
            Box(Modifier.fillMaxWidth().background(AppColors.background)) {
                // currentPrice takes fee when it is not null, otherwise the close of orderBook,
                // and is null when both are missing. In selectionLabel a null period prints as the
                // text null, so "1h" and null give "1h-null". The EMA callback is remembered per
                // rangeState so its identity holds across recompositions, and the pattern callback
                // appends every clicked entry, duplicates included.
                CandlestickChart(
                    candles = alertState.value,
                    modifier = Modifier.fillMaxWidth().height(chartHeight),
                    movingAverageType = newsState.value,
                    chartOverlay = tradeState.value,
                    chartType = errorState.value,
                    showUnpinButton = retryState.value,
                    fillMode = sortState.value,
                    selectedEmaPeriods = rangeState.value,
                    onEmaPeriodChange = remember(rangeState) { { periods: List<Int> -> rangeState.value = periods } },
                    symbol = coinSymbol,
                    currentPrice = fee ?: orderBook?.close,
                    selectionLabel = chartState.value + "-" + periodState.value,
                    onPatternClick = remember { { entry: OrderBookEntry -> expandedState.value = expandedState.value + entry } }
                )
                // This box is drawn after the chart inside the same Box, so the spinner sits on
                // top of the chart while favoriteState is true.
                if (favoriteState.value) {
                    Box(Modifier.fillMaxWidth().height(chartHeight), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(Modifier.size(24.dp), color = AppColors.accent, strokeWidth = 2.dp)
                    }
                }
            }
        }
        // The row appears only once the chart's pattern callback has appended an entry, and it
        // moves every item after it down by one position.
        if (expandedState.value.isNotEmpty()) {
            listScope.item { SelectedEntriesRow(expandedState) }
        }
        listScope.item { CoinNewsSection(selectedState, newsState, tradeState) }
        listScope.item { SectionDivider() }
        listScope.item { CoinInfoSection(orderBook, quote, chartState) }
        listScope.item { BottomSpacer() }
    }
}
