package app.ui.screens2

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.BookRow
import app.ui.theme.NumberFontFamily
import com.fenvero.app.data.BinanceMarketData
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.PaperOrder
import com.fenvero.app.data.PaperOrderMode
import com.fenvero.app.data.PaperTradeStore
import com.fenvero.app.data.PriceRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/** The Trade tab's markets, as its tab row names them. */
val tradeTabs = MarketType.values().map { type -> type.name.lowercase().replaceFirstChar { it.uppercase() } }

/** An order of the Trade tab's spot list: the exchange's spot order. */
typealias TradeOrderView = BitegitApi.SpotOrder

/** The exchange's view of a holding: its pair, quantity, average entry, mark price and unrealised PnL. */
object CoreUtils {
    data class Position(val symbol: String, val quantity: Double, val entryPrice: Double, val markPrice: Double, val pnl: Double)
}

/** A row of the spot orders list (OrdersListBuilder): side and pair, its USDT amount at its price. */
@Composable
fun TradeOrderItem(order: TradeOrderView) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text("${order.side.uppercase(Locale.ROOT)} ${order.symbol}", color = if (order.side == "buy") TradeScreenParts.BuyColor else TradeScreenParts.SellColor,
            fontSize = 12.sp, modifier = Modifier.weight(1f))
        Text("${String.format(Locale.US, "%.2f", order.amountUsdt)} USDT @ ${String.format(Locale.US, "%.2f", order.price)} · ${order.status}",
            color = TradeScreenParts.HighlightColor, fontSize = 12.sp, fontFamily = NumberFontFamily)
    }
}

/** A row of the paper (futures) orders list: side and pair, its quantity at its price (ComposeRestartLambda kind 13 restarts it). */
@Composable
fun PaperOrderRow(order: PaperOrder) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text("${order.side} ${order.symbol}", color = if (order.side == "BUY" || order.side == "LONG") TradeScreenParts.BuyColor else TradeScreenParts.SellColor,
            fontSize = 12.sp, modifier = Modifier.weight(1f))
        Text("${order.quantity} @ ${String.format(Locale.US, "%.2f", order.price)}", color = TradeScreenParts.HighlightColor, fontSize = 12.sp,
            fontFamily = NumberFontFamily)
    }
}

/**
 * The order form's submit (SpotOrderSubmitAction, FuturesOrderSubmitAction): a quantity and a price above zero are
 * needed, else [errorState] and a toast say which is missing. A spot order goes to the exchange as a market order
 * for quantity × price USDT (PlaceSpotOrder, which clears [sizeState] once filled); a futures order is a paper
 * order on [side] (long/short) at [price], limit when [priceState] holds a price; [leverage] and [reduceOnly]
 * aren't kept by the paper store.
 */
fun submitOrder(
    price: Double, context: Context, quantity: Double, leverage: Double, scope: CoroutineScope, reduceOnly: Boolean,
    priceState: MutableState<String>, sizeState: MutableState<String>, errorState: MutableState<String?>, side: String, mode: PaperOrderMode,
) {
    errorState.value = when {
        quantity.isNaN() || quantity <= 0 -> "Enter a quantity"
        price <= 0 -> "No price yet. Please try again."
        else -> null
    }
    errorState.value?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show(); return }
    if (mode == PaperOrderMode.SPOT) {
        scope.launch { PlaceSpotOrder(TradeScreenParts.SYMBOL, side, quantity, price, mutableStateOf(true), context, sizeState)(this) }
        return
    }
    val order = PaperTradeStore.placeOrder(TradeScreenParts.SYMBOL, side.uppercase(Locale.ROOT), if (priceState.value.isBlank()) "MARKET" else "LIMIT",
        mode, price, quantity)
    sizeState.value = ""
    Toast.makeText(context, "Order filled: ${order.side} ${order.quantity} BTC", Toast.LENGTH_SHORT).show()
}

/** PnL, ROI (%), initial margin and liquidation price of a position, null where a figure is missing; leverage under 1 counts as 1. */
fun pnlFigures(isLong: Boolean, entry: Double?, exit: Double?, quantity: Double?, leverage: Double?): List<Double?> {
    val lev = leverage?.coerceAtLeast(1.0)
    val pnl = if (entry != null && exit != null && quantity != null) (if (isLong) exit - entry else entry - exit) * quantity else null
    val margin = if (entry != null && quantity != null && lev != null) quantity * entry / lev else null
    val roi = if (pnl != null && margin != null && margin > 0) pnl / margin * 100.0 else null
    val liquidation = if (entry != null && lev != null) entry * (if (isLong) 1.0 - 1.0 / lev else 1.0 + 1.0 / lev) else null
    return listOf(pnl, roi, margin, liquidation)
}

/**
 * The Trade tab (BTC/USDT): the market tabs, the order form (TradeOrderItemContent and TradeOrderBodyContent)
 * over the live mark price and order book, its orders submitted by SpotOrderSubmitAction and
 * FuturesOrderSubmitAction, the spot holdings (fetchPositionsJob), the exchange's spot orders (SpotOrdersCall, listed
 * by OrdersListBuilder), the paper futures orders (cancelled by SectionAction.CLEAR_ORDERS), and the PnL calculator
 * (PnlCalculatorSheetContent) and grid bot (GridBotSheetContent) sheets. The parts the form draws with live here too.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TradeScreenParts {
    val BuyColor = Color(0xFF2EBD85)
    val SellColor = Color(0xFFF6465D)
    val FieldBackground = Color(0xFF1A1B1F)
    val SecondaryTextColor = Color(0xFF8A8A92)
    val StepButtonBackground = Color(0xFF2A2C31)
    val InactiveDotColor = Color(0xFF3A3C42)
    val AccentColor = Color(0xFF00B8D4)
    val HighlightColor = Color(0xFFEAECEF)

    const val SYMBOL = "BTCUSDT"

    /** Route-less tab: [onLogin] for a signed-out order, [onP2p] and [onCoin] (the pair's chart) from the pair menu. */
    @Composable
    fun TradeScreen(onLogin: () -> Unit, onP2p: () -> Unit, onCoin: (String) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, StartPriceFeedCall(2, null) as suspend CoroutineScope.() -> Unit)
        val ticks by PriceRepository.ticks.collectAsState()
        val mark = ticks[SYMBOL]?.lastPrice ?: 0.0
        val markText = if (mark > 0) String.format(Locale.US, "%.2f", mark) else "--"
        val context = LocalContext.current
        // The orders and bots toast their outcome after their IO call: their coroutines come back on the main thread.
        val scope = rememberCoroutineScope { Dispatchers.Main }
        val market = remember { mutableStateOf(MarketType.SPOT) }
        val leverage = remember { mutableStateOf(10) }
        val marginMode = remember { mutableStateOf("Cross") }
        val total = remember { mutableStateOf("") }
        val tab = remember { mutableStateOf("open") }
        val side = remember { mutableStateOf("buy") }
        val price = remember { mutableStateOf("") }
        val amount = remember { mutableStateOf("") }
        val percent = remember { mutableStateOf(0) }
        val tpsl = remember { mutableStateOf(false) }
        val orderCount = remember { mutableStateOf(0) }
        val showMargin = remember { mutableStateOf(false) }
        val bookOpen = remember { mutableStateOf(true) }
        val menu = remember { mutableStateOf(false) }
        val sheet = remember { mutableStateOf("") }
        val token = BitegitSession.accessToken
        val positions = remember { mutableStateOf(emptyList<CoreUtils.Position>()) }
        val spotOrders = remember { mutableStateOf<List<TradeOrderView>?>(emptyList()) }
        val spotOrdersFailed = remember { mutableStateOf(false) }
        // A spot order clears the quantity once filled: reload the holdings and orders then.
        LaunchedEffect(market.value, orderCount.value, amount.value.isEmpty(), token) {
            fetchPositionsJob(market.value, positions)
            if (token != null) spotOrders.value = runCatching {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO) { (SpotOrdersCall(token, null) as suspend (Any?) -> Any?)(null) as List<TradeOrderView> }
            }.onFailure { if (it is CancellationException) throw it }
                .also { spotOrdersFailed.value = it.isFailure }.getOrDefault(emptyList())
        }
        val futures = market.value == MarketType.FUTURES
        val sideColor = if (side.value == "buy") BuyColor else SellColor
        val shownPrice = price.value.ifEmpty { markText }
        val quantity = amount.value.toDoubleOrNull() ?: 0.0
        editing = EditingOrder(leverage.value.toDouble(), price)
        // The order form's items (ListContent): the pair row, the form and the PnL / grid-bot footer. One flag serves
        // the pair row's leverage badge and the form's isolated rows: isolated margin.
        val form = ListContent(
            menu, futures, market.value == MarketType.MARGIN, leverage, if (futures) "Perpetual" else market.value.name, sideColor,
            { menu.value = true }, marginMode, total, BitegitSession.isSignedIn(), onLogin, 0.0, context,
            shownPrice.toDoubleOrNull() ?: mark, 0.1, scope, side.value == "buy", sideColor, tab, side, price, markText, shownPrice,
            amount, percent, String.format(Locale.US, "%.2f USDT", quantity * (shownPrice.toDoubleOrNull() ?: 0.0)), tpsl,
            orderCount, market.value, showMargin, bookOpen, sheet,
        )
        Column(Modifier.fillMaxSize().background(AppColors.background)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                MarketType.values().forEach { type -> BottomPanel(type, true, market.value == type) { market.value = it } }
            }
            Box {
                DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
                    DropdownMenuItem(text = { Text("BTC/USDT chart") }, onClick = { menu.value = false; onCoin(SYMBOL) })
                    DropdownMenuItem(text = { Text("P2P trading") }, onClick = { menu.value = false; onP2p() })
                }
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                form(this)
                if (positions.value.isNotEmpty()) item { SectionTitle("Positions (${positions.value.size})") }
                items(positions.value) { position ->
                    InfoRow("${position.symbol} ${position.quantity} @ ${String.format(Locale.US, "%.2f", position.entryPrice)}",
                        String.format(Locale.US, "%+.2f USDT", position.pnl), true)
                }
                item { SectionTitle(if (spotOrdersFailed.value) "Spot orders (couldn't load)" else "Spot orders (${spotOrders.value?.size ?: 0})") }
                OrdersListBuilder(spotOrders)(this)
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        SectionTitle("Futures orders (${PaperTradeStore.orders.size})")
                        if (PaperTradeStore.orders.isNotEmpty()) LeveragePill("Cancel all") { SectionAction.CLEAR_ORDERS() }
                    }
                }
                items(PaperTradeStore.orders) { order -> PaperOrderRow(order) }
            }
        }
        if (sheet.value.isNotEmpty()) {
            ModalBottomSheet(onDismissRequest = { sheet.value = "" }, containerColor = FieldBackground) {
                if (sheet.value == "Grid bot") GridBotSheet(token, mark, scope, context)(this) else PnlSheet(mark)(this)
            }
        }
    }

    /** The order being edited: its leverage and limit price, which the form's buttons don't hand to [placeOrder]. */
    private class EditingOrder(val leverage: Double, val price: MutableState<String>)

    private var editing = EditingOrder(1.0, mutableStateOf(""))

    @Composable
    private fun SectionTitle(text: String) = Text(text, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(start = 16.dp, top = 14.dp, bottom = 6.dp, end = 10.dp))

    /** The PnL calculator over its inputs, entry prefilled with the mark price. */
    @Composable
    private fun PnlSheet(mark: Double): PnlCalculatorSheetContent {
        val isLong = remember { mutableStateOf(true) }
        val entry = remember { mutableStateOf(if (mark > 0) String.format(Locale.US, "%.2f", mark) else "") }
        val exit = remember { mutableStateOf("") }
        val size = remember { mutableStateOf("") }
        val lev = remember { mutableStateOf("10") }
        val (pnl, roi, margin, liquidation) = pnlFigures(isLong.value, entry.value.toDoubleOrNull(), exit.value.toDoubleOrNull(),
            size.value.toDoubleOrNull(), lev.value.toDoubleOrNull())
        return PnlCalculatorSheetContent(SYMBOL, pnl, roi, margin, liquidation, isLong, entry, exit, size, lev)
    }

    /** The grid bot sheet on the pair, its range ±15 % around the mark price, with the signed-in user's bots (GridBotsLoader). */
    @Composable
    private fun GridBotSheet(token: String?, mark: Double, scope: CoroutineScope, context: Context): GridBotSheetContent {
        val refresh = remember { mutableStateOf(0) }
        val bots = remember { mutableStateOf(emptyList<BitegitApi.GridBotDto>()) }
        LaunchedEffect(refresh.value, token) {
            @Suppress("UNCHECKED_CAST")
            bots.value = runCatching { withContext(Dispatchers.IO) { (GridBotsLoader(token, null) as suspend (Any?) -> Any?)(null) } }
                .getOrNull() as? List<BitegitApi.GridBotDto> ?: emptyList()
        }
        fun field(value: Double) = mutableStateOf(if (mark > 0) String.format(Locale.US, "%.2f", value) else "")
        return GridBotSheetContent("BTC", token, scope, SYMBOL, context, remember { field(mark * 0.85) }, remember { field(mark * 1.15) },
            remember { mutableStateOf("12") }, remember { mutableStateOf("100") }, remember { mutableStateOf(false) }, refresh, bots)
    }

    @Composable
    fun LeveragePill(text: String, onClick: (() -> Unit)? = null) {
        Box(
            Modifier.clip(RoundedCornerShape(6.dp)).background(StepButtonBackground)
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = 10.dp, vertical = 3.dp),
        ) { Text(text, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Medium) }
    }

    @Composable
    fun InfoRow(label: String, value: String, emphasized: Boolean = false) {
        Row(Modifier.fillMaxWidth().padding(vertical = 1.dp)) {
            Text(label, color = SecondaryTextColor, fontSize = 10.sp, modifier = Modifier.weight(1f))
            Text(value, color = if (emphasized) Color.White else HighlightColor, fontSize = 10.sp, fontFamily = NumberFontFamily)
        }
    }

    @Composable
    fun ToggleSwitch(checked: Boolean, onToggle: () -> Unit) {
        Box(
            Modifier.size(width = 30.dp, height = 16.dp).clip(RoundedCornerShape(8.dp))
                .background(if (checked) AccentColor else StepButtonBackground).clickable(onClick = onToggle).padding(2.dp),
            contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
        ) { Box(Modifier.size(12.dp).clip(CircleShape).background(Color.White)) }
    }

    /**
     * The pair's order book: [rows] asks above the mark price and [rows] bids below, refreshed every 5 s; the
     * side being traded is drawn stronger. [open] false shows the mark price alone.
     */
    @Composable
    fun OrderBook(side: String, rows: Int, markPrice: Double, open: Boolean, refreshMillis: Long = 5_000) {
        val book = remember { mutableStateOf<Pair<List<BookRow>, List<BookRow>>?>(null) }
        LaunchedEffect(rows) {
            while (true) {
                BinanceMarketData.fetchDepth(SYMBOL, rows)?.let { book.value = it }
                delay(refreshMillis)
            }
        }
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth()) {
                Text("Price", color = SecondaryTextColor, fontSize = 9.sp, modifier = Modifier.weight(1f))
                Text("Amount", color = SecondaryTextColor, fontSize = 9.sp)
            }
            val (bids, asks) = book.value ?: (emptyList<BookRow>() to emptyList())
            if (open) asks.take(rows).reversed().forEach { BookLine(it, SellColor, side == "sell") }
            Spacer(Modifier.height(4.dp))
            Text(if (markPrice > 0) String.format(Locale.US, "%.2f", markPrice) else "--", color = Color.White, fontSize = 14.sp,
                fontWeight = FontWeight.Bold, fontFamily = NumberFontFamily)
            Spacer(Modifier.height(4.dp))
            if (open) bids.take(rows).forEach { BookLine(it, BuyColor, side == "buy") }
        }
    }

    /** A selectable row (ToggleRowComposable's): [item]'s label, white and bold while [selected]; a tap selects it, then [onClick]. */
    @Composable
    fun TradeOrderBody(item: SelectableItem, selected: Boolean, onSelect: (SelectableItem) -> Unit, onClick: () -> Unit) {
        Text(item.label, color = if (selected) Color.White else SecondaryTextColor, fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier.fillMaxWidth().clickable { onSelect(item); onClick() }.padding(horizontal = 16.dp, vertical = 10.dp))
    }

    @Composable
    private fun BookLine(row: BookRow, color: Color, strong: Boolean) {
        Row(Modifier.fillMaxWidth().padding(vertical = 1.dp)) {
            Text(String.format(Locale.US, "%.2f", row.price), color = if (strong) color else color.copy(alpha = 0.7f), fontSize = 10.sp,
                fontFamily = NumberFontFamily, modifier = Modifier.weight(1f))
            Text(String.format(Locale.US, "%.4f", row.qty), color = HighlightColor, fontSize = 10.sp, fontFamily = NumberFontFamily)
        }
    }

    /**
     * An order button: signed out it goes to [onSubmit] (log in); otherwise the quantity in [amount] on [side] (buy/sell
     * for spot, long/short for futures) is submitted by SpotOrderSubmitAction or FuturesOrderSubmitAction at
     * [markPrice], and [orderState] counts the orders placed.
     */
    fun placeOrder(
        isLoggedIn: Boolean, onSubmit: () -> Unit, side: String, availableBalance: Double, context: Context, markPrice: Double,
        maxValue: Double, scope: CoroutineScope, isFutures: Boolean, total: MutableState<String>, orderState: MutableState<Int>,
        amount: MutableState<String>,
    ) {
        val quantity = amount.value.toDoubleOrNull() ?: 0.0
        val error = mutableStateOf<String?>(null)
        if (isFutures) {
            FuturesOrderSubmitAction(isLoggedIn, onSubmit, markPrice, context, quantity, editing.leverage, scope, false, editing.price, amount, error,
                if (side == "long") 0 else 1)()
        } else {
            SpotOrderSubmitAction(isLoggedIn, onSubmit, mutableStateOf<Any?>(side), markPrice, context, quantity, 1.0, scope, false, editing.price,
                amount, error)()
        }
        if (isLoggedIn && error.value == null) {
            total.value = String.format(Locale.US, "%.2f", quantity * markPrice)
            orderState.value = orderState.value + 1
        }
    }
}

/** The Trade tab's footer under the order form (ListContent's third item): the PnL calculator and grid-bot pills, which
 * open their [sheet]; the market [type] and its [leveraged] flag don't change them. */
@Composable
fun ListFooter(type: MarketType, leveraged: Boolean, sheet: MutableState<String>) {
    Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        listOf("PnL calculator", "Grid bot").forEach {
            TradeScreenParts.LeveragePill(it) { sheet.value = it }
            Spacer(Modifier.width(8.dp))
        }
    }
}

/** A market tab of the Trade tab ([tradeTabs]' label of [type]): white when [selected], faded and inert unless [enabled]. */
@Composable
fun BottomPanel(type: MarketType, enabled: Boolean, selected: Boolean, onSelect: (MarketType) -> Unit) {
    Text(tradeTabs[type.ordinal], color = (if (selected) Color.White else TradeScreenParts.SecondaryTextColor).copy(alpha = if (enabled) 1f else 0.4f),
        fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(end = 18.dp).clickable(enabled) { onSelect(type) })
}

/** The pair's order book open on [side], [rows] a side around [markPrice], refreshed every [refreshMillis]. */
@Composable
fun OrderBookPanel(side: String, rows: Int, markPrice: Double, refreshMillis: Long) = TradeScreenParts.OrderBook(side, rows, markPrice, true, refreshMillis)
