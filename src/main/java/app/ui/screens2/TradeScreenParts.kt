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
import com.fenvero.app.data.PaperOrderMode
import com.fenvero.app.data.PaperTradeStore
import com.fenvero.app.data.PriceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * The Trade tab (BTC/USDT): spot, margin and perpetual futures order forms (TradeOrderItemContent and
 * TradeOrderBodyContent) over the live mark price and order book, orders placed as local paper trades, and the
 * list of those orders. The parts the form draws with live here too.
 */
object TradeScreenParts {
    val BuyColor = Color(0xFF2EBD85)
    val SellColor = Color(0xFFF6465D)
    val FieldBackground = Color(0xFF1A1B1F)
    val SecondaryTextColor = Color(0xFF8A8A92)
    val StepButtonBackground = Color(0xFF2A2C31)
    val InactiveDotColor = Color(0xFF3A3C42)
    val AccentColor = Color(0xFF00B8D4)
    val HighlightColor = Color(0xFFEAECEF)

    private const val SYMBOL = "BTCUSDT"

    /** Route-less tab: [onLogin] for a signed-out order, [onP2p] and [onCoin] (the pair's chart) from the pair menu. */
    @Composable
    fun TradeScreen(onLogin: () -> Unit, onP2p: () -> Unit, onCoin: (String) -> Unit) {
        LaunchedEffect(Unit) { PriceRepository.start() }
        val ticks by PriceRepository.ticks.collectAsState()
        val mark = ticks[SYMBOL]?.lastPrice ?: 0.0
        val markText = if (mark > 0) String.format(Locale.US, "%.2f", mark) else "--"
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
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
        val futures = market.value == MarketType.FUTURES
        val sideColor = if (side.value == "buy") BuyColor else SellColor
        val shownPrice = price.value.ifEmpty { markText }
        val quantity = amount.value.toDoubleOrNull() ?: 0.0
        val body = TradeOrderBodyContent(
            leverage, marginMode, futures, market.value == MarketType.MARGIN, total, BitegitSession.isSignedIn(), onLogin,
            0.0, context, shownPrice.toDoubleOrNull() ?: mark, 0.1, scope, side.value == "buy", sideColor, tab, side, price,
            markText, shownPrice, amount, percent, String.format(Locale.US, "%.2f USDT", quantity * (shownPrice.toDoubleOrNull() ?: 0.0)),
            tpsl, orderCount, market.value, showMargin, bookOpen,
        )
        Column(Modifier.fillMaxSize().background(AppColors.background)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                for (type in MarketType.values()) {
                    val label = type.name.lowercase().replaceFirstChar { it.uppercase() }
                    Text(label, color = if (market.value == type) Color.White else SecondaryTextColor, fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(end = 18.dp).clickable { market.value = type })
                }
            }
            Box {
                DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
                    DropdownMenuItem(text = { Text("BTC/USDT chart") }, onClick = { menu.value = false; onCoin(SYMBOL) })
                    DropdownMenuItem(text = { Text("P2P trading") }, onClick = { menu.value = false; onP2p() })
                }
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                item {
                    TradeOrderItemContent(menu, futures, market.value != MarketType.SPOT, leverage,
                        if (futures) "Perpetual" else market.value.name, sideColor) { menu.value = true }
                }
                item { body.renderItem(this) }
                item {
                    Text("Orders (${PaperTradeStore.orders.size})", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(start = 16.dp, top = 14.dp, bottom = 6.dp))
                }
                items(PaperTradeStore.orders) { order ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                        Text("${order.side} ${order.symbol}", color = if (order.side == "BUY" || order.side == "LONG") BuyColor else SellColor,
                            fontSize = 12.sp, modifier = Modifier.weight(1f))
                        Text("${order.quantity} @ ${String.format(Locale.US, "%.2f", order.price)}", color = HighlightColor, fontSize = 12.sp,
                            fontFamily = NumberFontFamily)
                    }
                }
            }
        }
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
    fun OrderBook(side: String, rows: Int, markPrice: Double, open: Boolean) {
        val book = remember { mutableStateOf<Pair<List<BookRow>, List<BookRow>>?>(null) }
        LaunchedEffect(rows) {
            while (true) {
                BinanceMarketData.fetchDepth(SYMBOL, rows)?.let { book.value = it }
                delay(5_000)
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

    @Composable
    private fun BookLine(row: BookRow, color: Color, strong: Boolean) {
        Row(Modifier.fillMaxWidth().padding(vertical = 1.dp)) {
            Text(String.format(Locale.US, "%.2f", row.price), color = if (strong) color else color.copy(alpha = 0.7f), fontSize = 10.sp,
                fontFamily = NumberFontFamily, modifier = Modifier.weight(1f))
            Text(String.format(Locale.US, "%.4f", row.qty), color = HighlightColor, fontSize = 10.sp, fontFamily = NumberFontFamily)
        }
    }

    /**
     * An order button: signed out it goes to [onSubmit] (log in); otherwise the quantity in [amount] is filled
     * at once as a paper trade at [markPrice] on [side] (buy/sell, or long/short for futures), [total] shows its
     * value, [orderState] counts the orders placed and the quantity field is cleared.
     */
    fun placeOrder(
        isLoggedIn: Boolean, onSubmit: () -> Unit, side: String, availableBalance: Double, context: Context, markPrice: Double,
        maxValue: Double, scope: CoroutineScope, isFutures: Boolean, total: MutableState<String>, orderState: MutableState<Int>,
        amount: MutableState<String>,
    ) {
        if (!isLoggedIn) { onSubmit(); return }
        val quantity = amount.value.toDoubleOrNull()
        val message = when {
            quantity == null || quantity <= 0 -> "Enter a quantity"
            markPrice <= 0 -> "No price yet. Please try again."
            else -> {
                val order = PaperTradeStore.placeOrder(SYMBOL, side.uppercase(Locale.ROOT), "LIMIT",
                    if (isFutures) PaperOrderMode.FUTURES else PaperOrderMode.SPOT, markPrice, quantity)
                total.value = String.format(Locale.US, "%.2f", order.price * order.quantity)
                orderState.value = orderState.value + 1
                amount.value = ""
                "Order filled: ${order.side} ${order.quantity} BTC"
            }
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
