/*
 * Renders the detail page for one trading pair and keeps its candle data live. Candles come from
 * BinanceKlines.fetch when the screen opens, again every two minutes, and again on each pair or
 * timeframe change. Each PriceRepository tick rewrites the close, high and low of the newest
 * candle. Header figures prefer tick values and fall back to values derived from the last 24 hours
 * of candles. All screen state lives in remembered variables inside CoinDetailScreen and is handed
 * to the chart, tabs and sheets as values plus change callbacks, so those children never hold it
 * themselves.
 */
@file:JvmName("CoinDetailScreenFile")

package app.ui.screens2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.SmartToy
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.Candle
import app.market.ChartDrawing
import app.market.ChartIndicators
import app.market.ChartType
import app.chart.DrawingTool
import app.market.FillMode
import app.market.MovingAverageType
import app.ui.components.PairSwitcherSheet
import app.ui.theme.RiverColors
import com.fenvero.app.data.BinanceKlines
import com.fenvero.app.data.PriceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Label and type pairs offered by the chart's main-indicator picker. The chosen label is kept
 * apart from the type, and the screen's starting label "MA" matches the first entry.
 */
val mainIndicatorOptions = listOf(
    "MA" to MovingAverageType.MA,
    "EMA" to MovingAverageType.EMA,
    "BOLL" to MovingAverageType.BOLL,
    "SAR" to MovingAverageType.SAR,
    "VWAP" to MovingAverageType.VWAP,
    "SUPER" to MovingAverageType.SUPERTREND,
    "S/R" to MovingAverageType.SR,
)

/**
 * Label and fill-mode pairs for the sub-indicator picker. The screen starts from FillMode.NONE,
 * which is not in this list.
 */
val subIndicatorOptions = listOf(
    "VOL" to FillMode.VOL,
    "MACD" to FillMode.MACD,
    "RSI" to FillMode.RSI,
    "KDJ" to FillMode.KDJ,
)

/**
 * Coin page: header with pair and actions, tab row, the selected tab body and the sheets
 * opened from the chart toolbar.
 */
@Composable
fun CoinDetailScreen(
    symbol: String,
    onBack: () -> Unit,
    onTradeClick: () -> Unit,
) {
    // Keyed on the symbol argument, so a new argument resets the pair. The pair switcher can
    // change sym locally without the caller knowing.
    var sym by remember(symbol) { mutableStateOf(symbol) }
    // Holds one of the six tab labels used in the tab row below; the when block renders the
    // matching body.
    var tab by remember { mutableStateOf("Chart") }
    var timeframe by remember { mutableStateOf("15m") }
    var type by remember { mutableStateOf(MovingAverageType.MA) }
    var period by remember { mutableStateOf("MA") }
    var indicator by remember { mutableStateOf(FillMode.NONE) }
    var scale by remember { mutableStateOf(ChartType.CANDLE) }
    // This flag reaches the chart as drawerOpen and the settings sheet as showGrid, so toggling it
    // in the sheet changes what the chart receives.
    var drawerOpen by remember { mutableStateOf(true) }
    var showChartSettings by remember { mutableStateOf(false) }
    var drawingTool by remember { mutableStateOf<DrawingTool?>(null) }
    // Drawings and horizontal lines are keyed on sym, so switching pairs starts both from empty
    // lists.
    var drawings by remember(sym) { mutableStateOf(emptyList<ChartDrawing>()) }
    var showDrawingTools by remember { mutableStateOf(false) }
    var isFavorite by remember { mutableStateOf(true) }
    var showPairSwitcher by remember { mutableStateOf(false) }
    var showTools by remember { mutableStateOf(false) }
    var showBotSheet by remember { mutableStateOf(false) }
    var showBotSetup by remember { mutableStateOf(false) }
    var horizontalLines by remember(sym) { mutableStateOf(emptyList<Double>()) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Candles and loading are keyed on pair and timeframe, so a change resets them to an empty
    // list and true before the fetch below runs.
    var candles by remember(sym, timeframe) { mutableStateOf(emptyList<Candle>()) }
    var loading by remember(sym, timeframe) { mutableStateOf(true) }
    // Restarted whenever pair or timeframe changes, which cancels any fetch still running for the
    // old keys. A null or empty result leaves the list as it was. After a key change that list is
    // empty, so the chart shows no candles with loading false.
    LaunchedEffect(sym, timeframe) {
        loading = true
        val fetched = BinanceKlines.fetch(sym, timeframe).orEmpty()
        if (fetched.isNotEmpty()) candles = fetched
        loading = false
    }
    val lastCandle = candles.lastOrNull()
    val firstCandle = candles.firstOrNull()
    // Candles of the last 24 hours, counted back from the latest candle.
    val dayCandles = if (lastCandle != null) {
        // 86,400,000 ms is 24 hours. With 15m candles (900,000 ms each) and no gaps, the inclusive
        // cutoff keeps 97 candles: the latest plus the 96 before it.
        val cutoff = lastCandle.time - 86_400_000L
        candles.filter { it.time >= cutoff }.ifEmpty { listOf(lastCandle) }
    } else {
        emptyList()
    }
    // Collects the shared map of ticks keyed by symbol, so every tick for any pair recomposes this
    // screen. Only the entry for sym is used here, but the whole map goes to the pair switcher.
    val ticks by PriceRepository.ticks.collectAsState()
    val tick = ticks[sym]
    val livePrice = tick?.lastPrice
    // Runs once per new tick timestamp. It replaces the newest candle, keeping its open, volume
    // and time, and stretching high and low to include the tick price. Example: open 100, high
    // 105, low 98, close 102 and tick price 107 give high 107, low 98, close 107. Nothing happens
    // until the first fetch has filled candles.
    LaunchedEffect(tick?.updatedAtMs, sym, timeframe) {
        val t = tick ?: return@LaunchedEffect
        val last = candles.lastOrNull() ?: return@LaunchedEffect
        val p = t.lastPrice
        candles = candles.dropLast(1) + Candle(last.open, max(last.high, p), min(last.low, p), p, last.volume, last.time)
    }
    // Refetches every 120,000 ms (two minutes). The loop ends only when pair or timeframe changes
    // or the screen leaves composition. A successful refetch replaces all live-patched candles
    // with server data.
    LaunchedEffect(sym, timeframe) {
        while (true) {
            delay(120_000)
            val fetched = BinanceKlines.fetch(sym, timeframe).orEmpty()
            if (fetched.isNotEmpty()) candles = fetched
        }
    }
    // The flash target color. It is set for each tick and returned to textPrimary 300 ms later.
    var priceFlash by remember { mutableStateOf(RiverColors.textPrimary) }
    // A new tick within 300 ms cancels this effect and starts it again, so the flash restarts
    // rather than stacking. Color follows the sign of the 24h change, not the move since the
    // previous tick.
    LaunchedEffect(tick?.updatedAtMs) {
        val t = tick ?: return@LaunchedEffect
        priceFlash = if (t.pctChange24h >= 0.0) RiverColors.green else RiverColors.red
        delay(300)
        priceFlash = RiverColors.textPrimary
    }
    // Animates both the switch to the flash color and the return over 300 ms, so the price fades
    // instead of jumping.
    val animatedPriceColor = animateColorAsState(priceFlash, tween(300), label = "coinDetailPriceFlash")
    // Falls back from the live tick to the last candle close, then to a placeholder while nothing
    // has loaded.
    val price = tick?.let { ChartIndicators.formatPrice(it.lastPrice) }
        ?: lastCandle?.let { ChartIndicators.formatPrice(it.close) }
        ?: "···"
    val dayOpen = dayCandles.firstOrNull()?.open
    // Without a tick, change is measured from the open of the first candle in the 24h window.
    // Example: open 200 and last close 210 give (210 − 200) / 200 × 100 = 5.0, shown as "+5.00%".
    // A zero or missing open gives null, shown as a dash.
    val pctChange: Double? = if (tick != null) {
        tick.pctChange24h
    } else if (lastCandle != null && dayOpen != null && dayOpen != 0.0) {
        (lastCandle.close - dayOpen) / dayOpen * 100.0
    } else {
        null
    }
    // A null change counts as zero, so the dash is drawn green.
    val pctColor = if ((pctChange ?: 0.0) >= 0.0) RiverColors.green else RiverColors.red
    // Tick figures of zero or below are treated as absent, and the window's candle extremes are
    // used instead.
    val high24h = tick?.high24h?.takeIf { it > 0.0 } ?: dayCandles.maxOfOrNull { it.high }
    val low24h = tick?.low24h?.takeIf { it > 0.0 } ?: dayCandles.minOfOrNull { it.low }
    val volume24h = tick?.volume24h?.takeIf { it > 0.0 }
        ?: if (dayCandles.isNotEmpty()) dayCandles.sumOf { it.volume } else null
    // Without a tick turnover, this estimates it as last close times base volume. Example: close
    // 2.5 and volume 1,000,000 give 2,500,000, shown by formatCompact as "2.50M".
    val quoteVolume24h = tick?.quoteVolume24h?.takeIf { it > 0.0 }
        ?: if (volume24h != null && lastCandle != null) lastCandle.close * volume24h else null

    // A Box so the snackbar host and the sheets below can be layered over the page column.
    Box(Modifier.fillMaxSize().background(RiverColors.surface)) {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        modifier = Modifier.clickable { onBack() }.padding(start = 4.dp, end = 14.dp).size(22.dp),
                        tint = RiverColors.textPrimary,
                    )
                    // Tapping the pair name opens the pair switcher sheet drawn near the end of
                    // this Box.
                    Row(
                        Modifier.clickable { showPairSwitcher = true },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            formatPair(sym), fontSize = 17.sp, fontWeight = FontWeight.Bold, color = RiverColors.textPrimary,
                            maxLines = 1, overflow = TextOverflow.Ellipsis,
                        )
                        Spacer(Modifier.width(4.dp))
                        Text("▾", fontSize = 13.sp, color = RiverColors.textSecondary)
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "Ai", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = RiverColors.textPrimary,
                        modifier = Modifier.clickable { showMessage(scope, snackbarHostState, "AI assistant coming soon") },
                    )
                    Spacer(Modifier.width(16.dp))
                    // Toggles only this local flag, which is not keyed and starts as true.
                    Icon(
                        if (isFavorite) Icons.Filled.Star else Icons.Outlined.StarBorder,
                        contentDescription = "Favorite",
                        modifier = Modifier.clickable { isFavorite = !isFavorite },
                        tint = if (isFavorite) RiverColors.favorite else RiverColors.textMuted,
                    )
                    Spacer(Modifier.width(14.dp))
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = "More",
                        modifier = Modifier.clickable { showMessage(scope, snackbarHostState, "More options coming soon") },
                        tint = RiverColors.textPrimary,
                    )
                }
            }

            // Scrolls sideways so all six labels fit on narrow screens.
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                listOf("Chart", "Data", "Insights", "About", "Copy", "Bot").forEach { t ->
                    val selected = tab == t
                    Column(
                        Modifier.clickable { tab = t }.padding(bottom = 8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            t, fontSize = 16.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                            color = if (selected) RiverColors.textPrimary else RiverColors.textSecondary,
                        )
                        // Only the selected tab gets the 15 by 2 dp underline bar beneath its
                        // label.
                        if (selected) {
                            Spacer(Modifier.height(4.dp))
                            Box(
                                Modifier.width(15.dp).height(2.dp)
                                    .background(RiverColors.textPrimary, RoundedCornerShape(2.dp))
                            )
                        }
                    }
                }
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(RiverColors.divider))

            // Any tab value not matched here falls through to ComingSoonBlock with that label as
            // its title.
            when (tab) {
                "Chart" -> {
                    // weight(1f) lets the list take the leftover height, so the divider and action
                    // bar below stay pinned at the bottom.
                    LazyColumn(Modifier.weight(1f)) {
                        item {
                            Row(
                                Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Column(Modifier.weight(1f)) {
                                    Text(price, fontSize = 26.sp, fontWeight = FontWeight.Bold, color = animatedPriceColor.value)
                                    Text(
                                        pctChange?.let { String.format(Locale.US, "%+.2f%%", it) } ?: "—",
                                        fontSize = 13.sp, color = pctColor,
                                    )
                                }
                                Column(horizontalAlignment = Alignment.End) {
                                    Text(
                                        "24h High ${high24h?.let { ChartIndicators.formatPrice(it) } ?: "—"}",
                                        fontSize = 11.sp, color = RiverColors.textMuted,
                                    )
                                    Text(
                                        "24h Low ${low24h?.let { ChartIndicators.formatPrice(it) } ?: "—"}",
                                        fontSize = 11.sp, color = RiverColors.textMuted,
                                    )
                                    Text(
                                        "24h Vol ${volume24h?.let { formatCompact(it) } ?: "—"}",
                                        fontSize = 11.sp, color = RiverColors.textMuted,
                                    )
                                    Text(
                                        "24h Turnover ${quoteVolume24h?.let { formatCompact(it) } ?: "—"}",
                                        fontSize = 11.sp, color = RiverColors.textMuted,
                                    )
                                }
                            }
                        }
                        item {
                            // The chart owns no state of its own here. Every change it makes comes
                            // back through a callback that writes the screen's variables, which
                            // then flow back in on recomposition. A timeframe change also restarts
                            // both fetch effects above.
                            CandlestickChart(
                                symbol = sym,
                                candles = candles,
                                loading = loading,
                                timeframe = timeframe,
                                onTimeframeChange = { timeframe = it },
                                chartType = scale,
                                mainIndicator = type,
                                mainIndicatorLabel = period,
                                onMainIndicatorChange = { label, value -> period = label; type = value },
                                subIndicator = indicator,
                                onSubIndicatorChange = { indicator = it },
                                mainIndicatorOptions = mainIndicatorOptions,
                                subIndicatorOptions = subIndicatorOptions,
                                drawerOpen = drawerOpen,
                                drawingTool = drawingTool,
                                drawings = drawings,
                                onDrawingsChange = { drawings = it },
                                horizontalLines = horizontalLines,
                                onHorizontalLinesChange = { horizontalLines = it },
                                livePrice = livePrice,
                                lastCandle = lastCandle,
                                firstCandle = firstCandle,
                                onOpenChartSettings = { showChartSettings = true },
                                onOpenDrawingTools = { showDrawingTools = true },
                                onMessage = { showMessage(scope, snackbarHostState, it) },
                            )
                        }
                    }
                    Box(Modifier.fillMaxWidth().height(1.dp).background(RiverColors.divider))
                    Row(
                        Modifier.fillMaxWidth().background(RiverColors.surface)
                            .padding(start = 14.dp, end = 15.dp)
                            .padding(top = 8.dp, bottom = 14.dp),
                        horizontalArrangement = Arrangement.spacedBy(13.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            Modifier.clickable { showTools = true },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(Icons.Filled.Build, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(0xFFB8BCC2))
                            Text("Tools", fontSize = 10.sp, color = Color(0xFFB8BCC2))
                        }
                        // Opens the bot picker sheet. Picking there leads on to the grid bot setup
                        // sheet below.
                        Column(
                            Modifier.clickable { showBotSheet = true },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(Icons.Filled.SmartToy, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(0xFFB8BCC2))
                            Text("Bot", fontSize = 10.sp, color = Color(0xFFB8BCC2))
                        }
                        Spacer(Modifier.weight(1f))
                        Box(
                            Modifier.width(134.dp).height(49.dp).clip(RoundedCornerShape(12.dp))
                                .background(RiverColors.card)
                                .clickable { showMessage(scope, snackbarHostState, "Futures coming soon") },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text("Futures", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = RiverColors.textPrimary)
                        }
                        // Trade is the only action in this bar that leaves the screen; the others
                        // open sheets or show a snackbar.
                        Box(
                            Modifier.width(134.dp).height(49.dp).clip(RoundedCornerShape(12.dp))
                                .background(Color.White)
                                .clickable { onTradeClick() },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text("Trade", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = Color.Black)
                        }
                    }
                }
                "Data" -> DataTab(sym, lastCandle?.close ?: firstCandle?.open ?: 1.0, volume24h ?: 1.0)
                "Insights" -> InsightsTab(sym)
                "About" -> AboutTab(sym, lastCandle?.close ?: firstCandle?.open ?: 1.0)
                "Copy" -> CopyTab(sym, lastCandle?.close ?: firstCandle?.open ?: 1.0)
                "Bot" -> BotTab(sym)
                else -> ComingSoonBlock(tab)
            }
        }

        // Placed after the page column so snackbars are drawn over it, 24 dp above the bottom
        // edge.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp))

        // Overlays
        if (showPairSwitcher) {
            // Selecting a pair sets sym, which resets drawings, lines, candles and loading and
            // starts a new fetch for that pair.
            PairSwitcherSheet(
                ticks = ticks,
                current = sym,
                onDismiss = { showPairSwitcher = false },
                onSelect = { sym = it; showPairSwitcher = false },
            )
        }
        if (showTools) {
            // The price passed here prefers the live tick, then the last close, and can be null
            // before anything loads. The alert action opens chart settings and the indicators
            // action opens the drawing tools sheet.
            ChartToolsSheet(
                symbol = sym,
                priceText = price,
                price = livePrice ?: lastCandle?.close,
                onDismiss = { showTools = false },
                onComingSoon = { showMessage(scope, snackbarHostState, it) },
                onAlert = { showChartSettings = true },
                onIndicators = { showDrawingTools = true },
            )
        }
        if (showDrawingTools) {
            // The sheet is told it is locked whenever any drawing exists. Clearing empties the
            // drawings, drops the active tool and closes the sheet in one step.
            DrawingToolsSheet(
                selected = drawingTool,
                locked = drawings.isNotEmpty(),
                onPick = { drawingTool = it; showDrawingTools = false },
                onClear = { drawings = emptyList(); drawingTool = null; showDrawingTools = false },
                onDismiss = { showDrawingTools = false },
            )
        }
        if (showChartSettings) {
            ChartSettingsSheet(
                style = scale,
                showGrid = drawerOpen,
                onStyle = { scale = it },
                onGrid = { drawerOpen = it },
                onDismiss = { showChartSettings = false },
            )
        }
        if (showBotSheet) {
            // Selecting a bot closes this sheet before opening the setup sheet, so the two are
            // never shown together.
            ChartBotSheet(
                symbol = sym,
                onDismiss = { showBotSheet = false },
                onSelect = { showBotSheet = false; showBotSetup = true },
                onComingSoon = { showMessage(scope, snackbarHostState, it) },
            )
        }
        if (showBotSetup) {
            // Receives the same price fallback as the tools sheet, null included.
            GridBotSheet(
                symbol = sym,
                price = livePrice ?: lastCandle?.close,
                onDismiss = { showBotSetup = false },
            )
        }
    }
}

/**
 * Centered placeholder body for a tab with no content yet; the title is whatever label is passed
 * in.
 */
@Composable
fun ComingSoonBlock(title: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, color = RiverColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(6.dp))
            Text("Coming soon to this version.", color = RiverColors.textMuted, fontSize = 12.sp)
        }
    }
}

/**
 * Launches in the caller's scope because showSnackbar suspends until the message is dismissed.
 * Calls made while one is showing wait their turn in SnackbarHostState.
 */
fun showMessage(scope: CoroutineScope, host: SnackbarHostState, message: String) {
    scope.launch { host.showSnackbar(message) }
}

/**
 * Picks the unit from the absolute value but divides the signed value, so negatives keep their
 * sign. Example: −1,500 gives "-1.50K" and 2,340,000,000 gives "2.34B". Values under 1,000 print
 * with two decimals and no suffix.
 */
fun formatCompact(v: Double): String {
    val a = kotlin.math.abs(v)
    return when {
        a >= 1e9 -> String.format(Locale.US, "%.2fB", v / 1e9)
        a >= 1e6 -> String.format(Locale.US, "%.2fM", v / 1e6)
        a >= 1e3 -> String.format(Locale.US, "%.2fK", v / 1e3)
        else -> String.format(Locale.US, "%.2f", v)
    }
}

/**
 * Puts the slash before the four-letter quote, for example "BTCUSDT" becomes "BTC/USDT".
 * Strings shorter than six characters are returned unchanged.
 */
fun formatPair(s: String): String = if (s.length >= 6) "${s.substring(0, s.length - 4)}/${s.substring(s.length - 4)}" else s
