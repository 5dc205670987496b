package app.ui.screens2

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.CandlestickChart
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Timeline
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.AlertsActivity
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Container colour shared by every sheet here, also used as the ListItem background so that rows
 * blend into the sheet.
 */
private val SheetBg = Color(0xFF17181C)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetHandle() {
    // Full-width row that centres the small 32 by 4 dp rounded pill and adds 8 dp above and below
    // it; every sheet in this file passes it as dragHandle.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            Modifier
                .width(32.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(Color(0xFF3A3A3E)),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChartBotSheet(symbol: String, onDismiss: () -> Unit, onComingSoon: (String) -> Unit, onSelect: (() -> Unit)?) {
    // skipPartiallyExpanded makes the sheet open straight to its full height instead of stopping
    // halfway.
    val sheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The list is rebuilt on every recomposition; each entry pairs a row title suffix with a
    // subtitle and an icon, and the rows appear in this order.
    val bots = listOf(
        BotInfo("Spot grid", "Buy low and sell high automatically within a set price range", Ic.trendingIcon()),
        BotInfo("Futures grid", "Run grid strategy with leverage on USDT-M contracts", Ic.trendingIcon()),
        BotInfo("Martingale", "Average down in rounds and take profit on a rebound", Icons.Filled.TrendingUp),
        BotInfo("DCA (CTA)", "Dollar-cost average into a position on a fixed schedule", Icons.Filled.Timeline),
        BotInfo("Smart rebalance", "Hold a basket and auto-rebalance to target weights", Ic.tuneIcon()),
        BotInfo("Auto-Invest", "Recurring buys to build a long-term portfolio", Icons.Filled.CandlestickChart),
    )
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheet,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = SheetBg,
        contentColor = Color.White,
        dragHandle = { SheetHandle() },
    ) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 2.dp)) {
            Text("Quantitative analysis", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = AppColors.Headline)
            Text("Automated quantitative trading strategies", fontSize = 11.sp, color = AppColors.TextSecondary)
        }
        // Each headline is the result of Ic.normalizeSymbol(symbol), then "/USDT", then the bot
        // name. A tap calls onSelect only when it is non-null; with a null onSelect the rows still
        // look clickable but do nothing.
        bots.forEach { bot ->
            ListItem(
                colors = ListItemDefaults.colors(containerColor = SheetBg),
                leadingContent = { Icon(bot.icon, null, tint = AppColors.TextPrimary, modifier = Modifier.size(20.dp)) },
                headlineContent = {
                    Text("${Ic.normalizeSymbol(symbol)}/USDT ${bot.name}", fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = AppColors.Headline)
                },
                supportingContent = { Text(bot.subtitle, fontSize = 11.sp, color = AppColors.TextSecondary) },
                modifier = Modifier.clickable { onSelect?.invoke() },
            )
        }
    }
}

/** One row of the chart tools sheet. */
internal data class ToolItem(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val action: () -> Unit,
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChartToolsSheet(
    symbol: String,
    priceText: String?,
    price: Double?,
    onDismiss: () -> Unit,
    onComingSoon: (String) -> Unit,
    onAlert: (() -> Unit)?,
    onIndicators: (() -> Unit)?,
) {
    /**
     * Same fully expanded sheet state as the other sheets; ctx is taken from the composition so
     * the row actions can start activities.
     */
    val sheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val ctx = androidx.compose.ui.platform.LocalContext.current
    // The PnL calculator is opened from the tools list.
    var showPnl by remember { mutableStateOf(false) }
    /**
     * The calculator is composed next to this sheet, not in place of it, so both can be on screen
     * while showPnl is true; the calculator's own dismiss clears the flag, and this sheet stays
     * open.
     */
    if (showPnl) {
        PnLCalculatorSheet(symbol = symbol, price = price, onDismiss = { showPnl = false })
    }
    /**
     * Row order on screen follows this list, and each ToolItem action runs directly as the row's
     * click handler.
     */
    val items = listOf(
        ToolItem(
            "Price alert", "Get notified when ${priceText ?: "a price level"} is crossed", Icons.Filled.Notifications,
        ) {
            // EXTRA_PRICE is added only when a numeric price is known; with a null price
            // AlertsActivity receives just the symbol.
            val intent = android.content.Intent(ctx, AlertsActivity::class.java)
                .putExtra(AlertsActivity.EXTRA_SYMBOL, symbol)
                .apply { price?.let { putExtra(AlertsActivity.EXTRA_PRICE, it) } }
            // Starts the alerts screen without closing this sheet.
            ctx.startActivity(intent)
        },
        ToolItem(
            "Share", "Share ${Ic.normalizeSymbol(symbol)}/USDT price and chart", Ic.shareIcon(),
        ) {
            // Plain-text share. With priceText "64,000.00" the text reads "<symbol>/USDT is
            // 64,000.00"; with a null priceText the let yields null, orEmpty turns it into "", and
            // only "<symbol>/USDT" is sent.
            val send = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    android.content.Intent.EXTRA_TEXT,
                    "${Ic.normalizeSymbol(symbol)}/USDT${priceText?.let { " is $it" }.orEmpty()}",
                )
            }
            // Wrapping the intent in a chooser shows the system app picker each time instead of
            // reusing a remembered default app.
            ctx.startActivity(android.content.Intent.createChooser(send, "Share"))
        },
        ToolItem(
            "PnL calculator", "Estimate profit, loss and target price", Icons.Filled.Calculate,
        ) { showPnl = true },
        ToolItem(
            "Indicators", "MA · EMA · BOLL · SAR · VWAP · SuperTrend · S/R · VOL · MACD · RSI · KDJ — pick from the bar under the chart",
            Ic.tuneIcon(),
        ) { onDismiss() },
        ToolItem(
            "Drawing tools", "Trend line, ray, horizontal line, Fibonacci", Ic.drawIcon(),
        ) { onDismiss(); onIndicators?.invoke() },
        ToolItem(
            "Chart settings", "Candle type, line/area and grid", Ic.chartSettingsIcon(),
        ) { onDismiss(); onAlert?.invoke() },
    )
    /**
     * Rows are drawn from items with their actions attached as-is; the spacer below keeps the last
     * row clear of the sheet's bottom edge.
     */
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheet,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = SheetBg,
        contentColor = Color.White,
        dragHandle = { SheetHandle() },
    ) {
        items.forEach { item ->
            ListItem(
                colors = ListItemDefaults.colors(containerColor = SheetBg),
                leadingContent = { Icon(item.icon, null, tint = AppColors.TextPrimary, modifier = Modifier.size(20.dp)) },
                headlineContent = {
                    Text(item.title, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = AppColors.Headline)
                },
                supportingContent = { Text(item.subtitle, fontSize = 11.sp, color = AppColors.TextSecondary) },
                modifier = Modifier.clickable(onClick = item.action),
            )
        }
        Spacer(Modifier.height(12.dp))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GridBotSheet(
    symbol: String,
    price: Double?,
    onDismiss: () -> Unit,
) {
    // The token is read from BitegitSession on every recomposition. Because it is also a key of
    // the LaunchedEffect below, logging in or out while the sheet is open reloads the bot list.
    val sheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val ctx = androidx.compose.ui.platform.LocalContext.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val token = BitegitSession.accessToken
    val base = Ic.normalizeSymbol(symbol).uppercase()
    // The symbol sent to the API. "btcusdt" already ends in USDT once uppercased, so it becomes
    // "BTCUSDT". Any other input is the uppercased normalized base with "USDT" appended.
    val mainSymbol = if (symbol.uppercase().endsWith("USDT")) symbol.uppercase() else base + "USDT"
    // A missing price becomes 0.0, which the two range fields below treat as "no suggestion".
    val anchor = price ?: 0.0
    // The default range is 15% below and 15% above the price. For example, price 200.0 prefills
    // "170.00" and "230.00". remember has no key, so a later price change does not move values
    // already in the fields. With no usable price both fields start empty.
    var lower by remember {
        mutableStateOf(if (anchor > 0.0) (0.85 * anchor).formatInput() else "")
    }
    var upper by remember {
        mutableStateOf(if (anchor > 0.0) (anchor * 1.15).formatInput() else "")
    }
    // The grid count and the investment start at "12" and "100" and stay text until the start
    // button parses them.
    var grids by remember { mutableStateOf("12") }
    var invest by remember { mutableStateOf("100") }
    var running by remember { mutableStateOf(false) }
    // Only the size of this list is read, to show the running bot count, so its element type is
    // left as Any.
    var bots by remember { mutableStateOf<List<Any>>(emptyList()) }
    // Counter whose only job is to trigger a reload; incrementing it after a successful start
    // re-runs the LaunchedEffect.
    var refresh by remember { mutableStateOf(0) }
    // Reload the running bots whenever the session or the refresh counter changes.
    LaunchedEffect(refresh, token) {
        // Without a token the list is cleared and no request is made. Any failure of listGridBots
        // is swallowed by runCatching and also shows as an empty list, which hides the "Running
        // bots" line.
        bots = if (token.isNullOrEmpty()) {
            emptyList()
        } else {
            runCatching { withContext(Dispatchers.IO) { BitegitApi.listGridBots(token, null) } }.getOrDefault(emptyList())
        }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheet,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = SheetBg,
        contentColor = Color.White,
        dragHandle = { SheetHandle() },
    ) {
        Column(
            Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp),
        ) {
            Text("Spot grid bot", fontSize = 17.sp, fontWeight = FontWeight.Bold, color = AppColors.Headline)
            Text(
                "$base/USDT · Buy low, sell high automatically",
                fontSize = 12.sp, color = AppColors.TextSecondary,
            )
            Spacer(Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                PnlField("Min price", lower) { lower = it }
                PnlField("Max price", upper) { upper = it }
            }
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Keeps only digits and at most two of them, so typing "1a50" leaves "15" and the
                // count can never pass 99.
                PnlField("Number of grids", grids) { grids = it.filter(Char::isDigit).take(2) }
                PnlField("Investment (USDT)", invest) { invest = it }
            }
            Spacer(Modifier.height(14.dp))
            // running is set before the coroutine starts so the button disables itself at once,
            // which stops a double tap from sending two create requests.
            Button(
                onClick = {
                    running = true
                    scope.launch {
                        runCatching {
                            // Every field is parsed at the moment of the tap. Text that does not
                            // parse becomes 12 grids or 0.0 for the prices and the investment, and
                            // those values are still sent. A missing token is sent as an empty
                            // string, but the button is disabled in that case anyway.
                            withContext(Dispatchers.IO) { BitegitApi.createGridBot(
                                token.orEmpty(),
                                    symbol = mainSymbol,
                                    gridCount = grids.toIntOrNull() ?: 12,
                                    lowerPrice = lower.toDoubleOrNull() ?: 0.0,
                                    upperPrice = upper.toDoubleOrNull() ?: 0.0,
                                    investment = invest.toDoubleOrNull() ?: 0.0,
                            ) }
                        }
                            .onSuccess { refresh++ }
                            .onFailure { Toast.makeText(ctx, "Failed to start bot", Toast.LENGTH_SHORT).show() }
                        // Runs after both the success and the failure branch, so the button always
                        // comes back once the request ends.
                        running = false
                    }
                },
                enabled = !running && !token.isNullOrEmpty(),
                modifier = Modifier.fillMaxWidth().height(46.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF14BF3D), contentColor = AppColors.Headline),
            ) {
                // While a request is in flight the label becomes a small spinner with "Starting…".
                if (running) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = AppColors.Headline,
                            strokeWidth = 2.dp,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text("Starting\u2026")
                    }
                } else {
                    Text("Start Spot Grid", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
            // The count line appears only when the last load returned at least one bot.
            if (bots.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text("Running bots: ${bots.size}", fontSize = 12.sp, color = AppColors.TextSecondary)
            }
            Spacer(Modifier.height(6.dp))
            Text(
                "Paper trading only — no real funds are used. Requires log in.",
                fontSize = 10.sp, color = AppColors.TextSecondary, textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(14.dp))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PnLCalculatorSheet(symbol: String, price: Double?, onDismiss: () -> Unit) {
    // The result values below are recomputed on every recomposition directly from the four text
    // fields, so each keystroke updates the panel without any extra state.
    val sheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var isLong by remember { mutableStateOf(true) }
    var entry by remember { mutableStateOf(price?.formatInput() ?: "") }
    var amount by remember { mutableStateOf("") }
    var exit by remember { mutableStateOf("") }
    var leverage by remember { mutableStateOf("10") }

    val entryVal = entry.toDoubleOrNull()
    val exitVal = exit.toDoubleOrNull()
    val size = amount.toDoubleOrNull()
    // Leverage below 1 is raised to 1, so "0.5" counts as 1x. Text that does not parse stays null,
    // and then margin, ROE and the liquidation price all show "—".
    val lev = leverage.toDoubleOrNull()?.coerceAtLeast(1.0)

    // PnL is the price move times the position size, with the sign flipped for shorts. Long, entry
    // 100, exit 110, size 2 gives +20. The same trade as a short gives -20.
    val pnl = if (entryVal != null && exitVal != null && size != null) {
        (if (isLong) exitVal - entryVal else entryVal - exitVal) * size
    } else null
    // Margin is the position value divided by the leverage: 2 × 100 / 10 = 20 for the example
    // above.
    val margin = if (entryVal != null && size != null && lev != null && lev > 0) {
        size * entryVal / lev
    } else null
    // ROE is PnL as a percentage of margin: 20 / 20 × 100 = +100%. It needs a positive margin, so
    // a zero entry price or size leaves it blank instead of dividing by zero.
    val roe = if (pnl != null && margin != null && margin > 0) (pnl / margin) * 100.0 else null
    // The liquidation price moves 1/leverage away from the entry against the position. At 10x an
    // entry of 100 gives 90 for a long and 110 for a short. At 1x a long gives 0, and the formula
    // uses no maintenance margin.
    val liqPrice = if (entryVal != null && lev != null && lev > 0) {
        if (isLong) entryVal * (1.0 - 1.0 / lev) else entryVal * (1.0 + 1.0 / lev)
    } else null

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheet,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = SheetBg,
        contentColor = Color.White,
        dragHandle = { SheetHandle() },
    ) {
        Column(
            Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp),
        ) {
            Text("PnL calculator", fontSize = 17.sp, fontWeight = FontWeight.Bold, color = AppColors.Headline)
            Text(
                "${Ic.normalizeSymbol(symbol)}/USDT · Long/Short profit, loss & target price",
                fontSize = 12.sp, color = AppColors.TextSecondary,
            )
            Spacer(Modifier.height(12.dp))
            // Long / Short segmented control.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(Bg),
            ) {
                // Two equal-weight cells. Tapping a cell sets isLong to that cell's value, and the
                // colour is chosen from whether it is selected and which side it is: Border for a
                // selected long, Negative for a selected short, transparent otherwise.
                listOf(true to "Long", false to "Short").forEach { (long, label) ->
                    val selected = isLong == long
                    val bg = when {
                        selected && long -> AppColors.Border
                        selected -> AppColors.Negative
                        else -> Color.Transparent
                    }
                    Box(
                        Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(6.dp))
                            .background(bg)
                            .clickable { isLong = long }
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(label, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = AppColors.Headline)
                    }
                }
            }
            Spacer(Modifier.height(10.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), modifier = Modifier.fillMaxWidth()) {
                PnlField("Entry price", entry) { entry = it }
                PnlField("Position (${Ic.normalizeSymbol(symbol)})", amount) { amount = it }
            }
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), modifier = Modifier.fillMaxWidth()) {
                PnlField("Exit price", exit) { exit = it }
                PnlField("Leverage (x)", leverage) { leverage = it }
            }
            Spacer(Modifier.height(12.dp))
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(Bg)
                    .padding(12.dp),
            ) {
                // Non-negative results get an explicit "+" and the Border colour. Negative ones
                // already carry "-" from the formatter and use Negative. A null result shows "—"
                // with the default text colour.
                PnlResultRow("PnL (USDT)", pnl?.let { "${if (it >= 0) "+" else ""}${it.formatPrice()}" } ?: "—",
                    pnl?.let { if (it >= 0) AppColors.Border else AppColors.Negative })
                PnlResultRow("ROE", roe?.let { "${if (it >= 0) "+" else ""}${it.formatPrice()} %" } ?: "—",
                    roe?.let { if (it >= 0) AppColors.Border else AppColors.Negative })
                // Margin and the liquidation price pass a null colour, so PnlResultRow draws them
                // in TextPrimary.
                PnlResultRow("Margin", margin?.formatPrice() ?: "—", null)
                PnlResultRow("Liq. price", liqPrice?.formatPrice() ?: "—", null)
            }
            Spacer(Modifier.height(8.dp))
            Text(
                "Calculation follows the standard linear contract formula. Calculations may differ from the final result of the exchange and any data is used for reference purpose only.",
                fontSize = 10.sp, color = AppColors.TextSecondary,
            )
            Spacer(Modifier.height(14.dp))
        }
    }
}

/** One row of the PnL result panel. */
@Composable
internal fun PnlResultRow(label: String, value: String, color: Color?) {
    // The label takes all the spare width through weight(1f), which pushes the value to the right
    // edge.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f), fontSize = 13.sp, color = AppColors.TextSecondary)
        Text(
            value,
            fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
            color = color ?: AppColors.TextPrimary,
        )
    }
}

/** Compact numeric input used by the PnL calculator and grid-bot sheets. */
@Composable
internal fun PnlField(label: String, value: String, onValue: (String) -> Unit) {
    // Stateless wrapper: the caller owns the text and receives each raw edit through onValue. The
    // decimal keyboard is only a hint, so callers must still filter or parse what arrives.
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = { onValue(it) },
        label = { Text(label, fontSize = 11.sp) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        colors = TextFieldDefaults.colors(
            focusedTextColor = AppColors.TextPrimary,
            unfocusedTextColor = AppColors.TextPrimary,
            focusedContainerColor = AppColors.FieldBg,
            unfocusedContainerColor = AppColors.FieldBg,
            focusedIndicatorColor = AppColors.Accent,
            unfocusedIndicatorColor = AppColors.Border,
            focusedLabelColor = AppColors.TextSecondary,
            unfocusedLabelColor = AppColors.TextSecondary,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
    )
}

/**
 * Precision depends on the magnitude, and the same thresholds apply to negatives through abs.
 * 12345.678 gives "12,345.68" with grouping, 5.5 gives "5.50", 0.5 gives "0.5000" and 0.001234
 * gives "0.00123400". Separators follow the default locale, so this output is for display only.
 */
private fun Double.formatPrice(): String = when {
    abs(this) >= 1000 -> "%,.2f".format(this)
    abs(this) >= 1 -> "%.2f".format(this)
    abs(this) >= 0.01 -> "%.4f".format(this)
    else -> "%.8f".format(this)
}

/** Same precision as formatPrice, without grouping and with a fixed "." separator, for editable fields. */
private fun Double.formatInput(): String = when {
    abs(this) >= 1 -> "%.2f".format(java.util.Locale.ROOT, this)
    abs(this) >= 0.01 -> "%.4f".format(java.util.Locale.ROOT, this)
    else -> "%.8f".format(java.util.Locale.ROOT, this)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DrawingToolsSheet(
    selected: ChartOverlay?,
    locked: Boolean,
    onPick: (ChartOverlay) -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Each overlay is paired with its title and hint; the sheet only reports picks and never
    // changes the selection or closes itself.
    val sheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val tools = listOf(
        ChartOverlay.TREND to ("Trend line" to "Drag between two points"),
        ChartOverlay.RAY to ("Ray" to "Line extended to the chart edge"),
        ChartOverlay.HORIZONTAL to ("Horizontal line" to "Price level across the chart"),
        ChartOverlay.FIB to ("Fibonacci retracement" to "Drag across a swing high → low"),
    )
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheet,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = SheetBg,
        contentColor = Color.White,
        dragHandle = { SheetHandle() },
    ) {
        // The radio is checked when the overlay equals selected, and a null selection leaves every
        // radio empty. Tapping either the radio or the row calls onPick with that overlay.
        tools.forEach { (tool, meta) ->
            ListItem(
                colors = ListItemDefaults.colors(containerColor = SheetBg),
                leadingContent = {
                    androidx.compose.material3.RadioButton(
                        selected = selected == tool,
                        onClick = { onPick(tool) },
                        colors = androidx.compose.material3.RadioButtonDefaults.colors(
                            selectedColor = AppColors.TextPrimary,
                        ),
                    )
                },
                headlineContent = {
                    Text(meta.first, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = AppColors.Headline)
                },
                supportingContent = { Text(meta.second, fontSize = 11.sp, color = AppColors.TextSecondary) },
                trailingContent = {
                    if (locked) {
                        // The delete button appears on every row, but only while locked is true;
                        // it calls onClear whichever row it sits in.
                        IconButton(onClick = onClear) {
                            Icon(Icons.Filled.Delete, "Clear drawings", tint = AppColors.Negative, modifier = Modifier.size(18.dp))
                        }
                    }
                },
                modifier = Modifier.clickable { onPick(tool) },
            )
        }
        Spacer(Modifier.height(12.dp))
    }
}

private const val ChartSettingsLine = 0

/** ChartSettingsSheet — candle/line/area style picker and grid toggle. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChartSettingsSheet(
    style: ChartKind,
    showGrid: Boolean,
    onStyle: (ChartKind) -> Unit,
    onGrid: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet is stateless: the checked style and the switch come from the parameters, so they
    // change only when the caller passes new values back.
    val sheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val kinds = listOf(
        ChartKind.CANDLE to "Candles",
        ChartKind.HOLLOW to "Hollow candles",
        ChartKind.BAR to "OHLC bars",
        ChartKind.LINE to "Line",
        ChartKind.AREA to "Area",
    )
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheet,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = SheetBg,
        contentColor = Color.White,
        dragHandle = { SheetHandle() },
    ) {
        // Tapping either the radio or the row reports the kind through onStyle and leaves the
        // sheet open.
        kinds.forEach { (k, label) ->
            ListItem(
                colors = ListItemDefaults.colors(containerColor = SheetBg),
                leadingContent = {
                    androidx.compose.material3.RadioButton(
                        selected = style == k, onClick = { onStyle(k) },
                        colors = androidx.compose.material3.RadioButtonDefaults.colors(selectedColor = AppColors.TextPrimary),
                    )
                },
                headlineContent = { Text(label, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = AppColors.Headline) },
                modifier = Modifier.clickable { onStyle(k) },
            )
        }
        Spacer(Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Text("Grid lines", fontSize = 13.sp, color = AppColors.Headline)
            // onGrid receives the switch's new checked value directly.
            androidx.compose.material3.Switch(
                checked = showGrid, onCheckedChange = onGrid,
                colors = androidx.compose.material3.SwitchDefaults.colors(checkedTrackColor = AppColors.Border),
            )
        }
        Spacer(Modifier.height(12.dp))
    }
}
