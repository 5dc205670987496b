package app.ui.p2p

import androidx.compose.material3.SnackbarHostState
import app.ui.composables.OrderContentLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.BalanceRow
import app.ui.screens2.HomeMarketList
import app.ui.screens2.NotificationSettingsItem
import app.ui.screens2.PromoBanner
import app.ui.screens2.QuickActionsGrid
import app.ui.screens2.StatCardsGrid
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.SecureLockStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.state.lambda.ScreenLambda

/** The P2P FAQ: question to answer. */
val faqItems: List<Pair<String, String>> = listOf(
    "What is P2P trading?" to "You buy or sell crypto directly with another user at the price of their ad. The platform holds the seller's crypto in escrow until the order completes.",
    "How do I pay the seller?" to "Pay with one of the payment methods in the ad, outside the app, then tap \"Transferred, notify seller\". Never mark an order paid before you have paid.",
    "When does the seller release the crypto?" to "As soon as the seller confirms the payment has arrived, the escrowed crypto is released to your funding account.",
    "What if the seller doesn't release?" to "Chat with the seller first. If the order stays unresolved, raise a dispute (appeal) from the order page and support will review it.",
    "Can I cancel an order?" to "A buyer can cancel before marking the order paid. An unpaid order is cancelled automatically when its payment window ends.",
)

/** A FAQ row: [title] that shows or hides [body] when tapped; [onClick] replaces that toggle when given. */
@Composable
fun rowItem(title: String, body: String, onClick: (() -> Unit)? = null) {
    var open by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().clickable { if (onClick != null) onClick() else open = !open }.padding(16.dp),
    ) {
        Text(title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        if (open) Text(body, Modifier.padding(top = 8.dp), color = P2PColors.textSecondary, fontSize = 13.sp)
    }
}

/** Runs a shared composable lambda (ComposableLambdas) in this composition. */
@Composable
internal fun show(content: ComposableLambda) {
    content.invoke(currentComposer, 0)
}

/**
 * The user's orders (the Orders page), newest first. A tap opens an open order's detail, and a completed or cancelled
 * one at its step of the trade flow ([step]). Signed out, the sign-in prompt.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun P2POrdersScreen(orders: List<P2POrder>, onSignIn: () -> Unit, step: MutableState<Any?>) {
    if (!BitegitSession.isSignedIn()) {
        P2PSignInPrompt(onSignIn)
        return
    }
    val detail = remember { mutableStateOf<String?>(null) }
    val open = orders.firstOrNull { it.id == detail.value }
    if (open != null) {
        P2POrderDetailScreen(
            open,
            { detail.value = null },
            { step.value = ChatMessage(toTradeFlowDetails(open), open.fiatTotal, "ordersList") },
            { },
            { },
            { },
            MarkPaidActionLambda(open, open.fiatTotal, mutableStateOf(null), step, mutableStateOf(null), detail as MutableState<Any?>),
            { },
        )
        return
    }
    // A tap on an order (OrderContentLambda kind 2): an open one shows its detail, a completed or cancelled one its last step.
    val onClick = OrderContentLambda(onSignIn, remember { mutableStateOf<Any?>(null) }, detail, remember { mutableStateOf<Any?>(null) }, step,
        remember { mutableStateOf<Any?>(null) }, 2) as (Any?) -> Unit
    if (orders.isEmpty()) {
        EmptyState(P2PIcons.paymentMethod, "No orders yet", "Orders you place will appear here.")
        return
    }
    // The filter sheet (ScreenLambda2 kind 0): date, coin and type, Reset and Confirm.
    val date = remember { mutableStateOf<Any?>("All") }
    val coin = remember { mutableStateOf<Any?>("All") }
    val type = remember { mutableStateOf<Any?>("All") }
    val filterOpen = remember { mutableStateOf<Any?>(false) }
    val shown = orders.filter { orderMatches(it, date.value as String, coin.value as String, type.value as String) }
    Column(Modifier.fillMaxSize()) {
        Text("Filter", Modifier.clickable { filterOpen.value = true }.padding(16.dp), color = closeIconColor, fontSize = 13.sp)
        @Suppress("UNCHECKED_CAST")
        LazyColumn(Modifier.fillMaxSize(), content = OrderListLambda(ArrayList(shown), onClick, 0) as LazyListScope.() -> Unit)
    }
    if (filterOpen.value == true) {
        ModalBottomSheet(onDismissRequest = { filterOpen.value = false }, containerColor = P2PCardBackground) {
            Column(Modifier.padding(bottom = 24.dp)) {
                show(remember { composableLambdaInstance(-1252511477, true, ScreenLambda2(date, coin, type, filterOpen, 0)) })
            }
        }
    }
}

/** Whether [order] passes the orders filter: placed within [date] (1D, 7D, 1M, 3M or All), of [coin] and of [type] (Buy/Sell or All). */
fun orderMatches(order: P2POrder, date: String, coin: String, type: String): Boolean {
    val days = mapOf("1D" to 1L, "7D" to 7L, "1M" to 30L, "3M" to 90L)[date]
    val placed = runCatching { java.time.Instant.parse(order.createdAt) }.getOrNull()
    val inDate = days == null || placed != null && placed.isAfter(java.time.Instant.now().minus(java.time.Duration.ofDays(days)))
    val isType = type == "All" || (type == "Sell") == (order.side == OrderSide.SELL)
    return inDate && (coin == "All" || order.coin == coin) && isType
}

/** An order of the list: side and coin, status, amount and counterparty. */
@Composable
fun OrderRow(order: P2POrder, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Row {
            Text(
                "${if (order.side == OrderSide.SELL) "Sell" else "Buy"} ${order.coin}",
                Modifier.weight(1f),
                color = if (order.side == OrderSide.SELL) errorColor else P2PAccent,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(order.status.label, color = P2PTextSecondary, fontSize = 12.sp)
        }
        Text("${order.fiatSymbol} ${order.fiatTotal} \u00b7 ${order.quantity} ${order.coin} \u00b7 ${order.counterparty}", color = Color.White, fontSize = 13.sp)
    }
    P2PDivider()
}

/** The order states as the orders list names them. */
val P2POrderState.label: String get() = when (this) {
    P2POrderState.AWAITING_PAYMENT -> "Awaiting payment"
    P2POrderState.AWAITING_RELEASE -> "Awaiting release"
    P2POrderState.APPEAL -> "In appeal"
    P2POrderState.COMPLETED -> "Completed"
    P2POrderState.CANCELLED -> "Cancelled"
}

/**
 * An open order's page: its details, the chat, and what the user's side may do now: the buyer marks paid or cancels
 * while payment is due, the seller releases once it is marked paid; both may appeal a paid order. Each action runs on
 * the server ([DialogActionLambda]) and reloads the orders.
 */
@Composable
fun P2POrderDetailScreen(
    order: P2POrder,
    onBack: () -> Unit,
    onChat: () -> Unit,
    onPaid: () -> Unit,
    onReleased: () -> Unit,
    onCancelled: () -> Unit,
    onAppeal: () -> Unit,
    onDone: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val snackbar = remember { androidx.compose.material3.SnackbarHostState() }
    val loading = remember { mutableStateOf<Any?>(false) }
    val orders = remember { mutableStateOf<Any?>(emptyList<P2POrder>()) }
    val error = remember { mutableStateOf<Any?>(null) }
    val menu = remember { mutableStateOf<Any?>(false) }
    val confirm = remember { mutableStateOf<Any?>(false) }
    val token = BitegitSession.accessToken ?: ""
    val seller = order.side == OrderSide.SELL
    Column(Modifier.fillMaxSize().background(ChatBackground).verticalScroll(androidx.compose.foundation.rememberScrollState())) {
        Box {
            TFTopbar(onBack, { Text("\u22ee", Modifier.clickable { menu.value = true }.padding(8.dp, 0.dp), color = Color.White, fontSize = 20.sp) }, "Order ${order.id}")
            DropdownMenu(menu.value == true, { menu.value = false }) {
                OrderDropdownMenuContent(onChat, seller, order, onAppeal, menu, confirm)(this)
            }
        }
        Column(Modifier.padding(16.dp)) {
            listOf(
                "Status" to order.status.label,
                "Amount" to "${order.fiatSymbol} ${order.fiatTotal}",
                "Quantity" to "${order.quantity} ${order.coin}",
                "Price" to "${order.fiatSymbol} ${order.price}",
                "Payment method" to order.paymentMethod,
                "Counterparty" to order.counterparty,
            ).forEach { (label, value) ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Text(label, Modifier.weight(1f), color = P2PTextSecondary, fontSize = 13.sp)
                    Text(value, color = Color.White, fontSize = 13.sp)
                }
            }
        }
        orderActions(order).forEach { action ->
            val run = when (action) {
                "Mark paid" -> DialogActionLambda(1, token, order, scope, loading, snackbar, orders, error)
                "Release" -> DialogActionLambda(0, token, order, scope, loading, snackbar, orders, error)
                "Cancel order" -> DialogActionLambda(2, token, order, scope, loading, snackbar, orders, error)
                "Appeal" -> onAppeal
                else -> onChat
            }
            TFBtn(action, run, modifier = Modifier.padding(16.dp, 6.dp))
        }
        androidx.compose.material3.SnackbarHost(snackbar)
    }
    // The menu's "Cancel order" asks first (CancelOrderTitle/Warning); its Confirm (state/lambda ScreenLambda kind 6)
    // closes the dialog, cancels the order on the server and calls onCancelled.
    if (confirm.value == true) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { confirm.value = false },
            confirmButton = {
                ScreenLambda(DialogActionLambda(2, token, order, scope, loading, snackbar, orders, error), onCancelled, confirm, 6)(currentComposer, 0)
            },
            title = { show(ComposableLambdas.composableLambda45) },
            text = { show(ComposableLambdas.composableLambda46) },
            containerColor = P2PCardBackground,
        )
    }
}

/** What the user's side of [order] may do now, as the order page offers it. */
fun orderActions(order: P2POrder): List<String> {
    val seller = order.side == OrderSide.SELL
    return listOfNotNull(
        "Chat",
        if (!seller && order.status == P2POrderState.AWAITING_PAYMENT) "Mark paid" else null,
        if (!seller && order.status == P2POrderState.AWAITING_PAYMENT) "Cancel order" else null,
        if (seller && order.status == P2POrderState.AWAITING_RELEASE) "Release" else null,
        if (order.status == P2POrderState.AWAITING_RELEASE) "Appeal" else null,
    )
}

/**
 * Runs an order action ([action], returning the server's message) for the order page: the orders reload into [orders]
 * and the message shows in [snackbar]; [loading] is true while it runs.
 */
@Suppress("UNCHECKED_CAST")
fun submitOffer(
    token: String,
    order: P2POrder,
    scope: CoroutineScope,
    loading: MutableState<Any?>,
    snackbar: SnackbarHostState,
    orders: MutableState<Any?>,
    error: MutableState<Any?>,
    action: L3.j_2,
) {
    loading.value = true
    scope.launch {
        SubmitOfferAction(snackbar, action as suspend () -> String, error, orders, error)()
        loading.value = false
    }
}

/** A row of options; the picked one is highlighted. */
@Composable
fun OptionSelector(options: List<String>, selected: String, onSelect: (String) -> Unit) {
    Row(Modifier.padding(horizontal = 16.dp)) {
        options.forEach { option ->
            Text(
                option,
                Modifier.padding(end = 8.dp).clip(RoundedCornerShape(6.dp)).background(if (option == selected) borderColor2 else DividerColor)
                    .clickable { onSelect(option) }.padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White,
                fontSize = 12.sp,
            )
        }
    }
}

/** A small action chip of an ad row. */
@Composable
fun adActionChip(onClick: () -> Unit, label: String, enabled: Boolean) {
    Text(
        label,
        Modifier.padding(start = 10.dp).clip(RoundedCornerShape(12.dp)).background(if (enabled) P2PAccent else DividerColor)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 4.dp),
        color = Color.White,
        fontSize = 12.sp,
    )
}

/** A menu row: [text] with its [content] at the end. */
@Composable
fun MenuRow(number: Int, text: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 14.dp)) {
        Text(text, Modifier.weight(1f), color = Color.White, fontSize = 14.sp)
        content()
    }
}

/** The P2P profile: the user and the pages of their P2P account. */
@Composable
fun P2PProfile(onSignIn: () -> Unit, onSupport: () -> Unit) {
    if (!BitegitSession.isSignedIn()) {
        P2PSignInPrompt(onSignIn)
        return
    }
    val page = remember { mutableStateOf<String?>(null) }
    val open = page.value
    if (open != null) {
        Column(Modifier.fillMaxSize()) {
            TFTopbar({ page.value = null }, {}, open)
            when (open) {
                "Payment methods" -> show(ComposableLambdas.composableLambda22)
                "Notifications" -> LazyColumn { item { NotificationSettingsItem() } }
                "Follows and blocked users" -> show(ComposableLambdas.composableLambda28)
                "Passcode" -> show(ComposableLambdas.composableLambda23)
                "Trading data" -> show(ComposableLambdas.composableLambda47)
                "Feedback" -> show(ComposableLambdas.composableLambda48)
                "Telegram alerts" -> show(ComposableLambdas.composableLambda7)
                else -> LazyColumn { items(faqItems.size) { ListItemRendererLambda.ITEM_RENDERER.invoke(this, it, currentComposer, 0) } }
            }
        }
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        item { Text(BitegitSession.user?.username ?: "", Modifier.padding(16.dp), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
        p2p.ProfileData.items.forEach { label ->
            item { MenuRow(0, label, { page.value = label }) { Text("\u203a", color = P2PTextSecondary) } }
        }
        item { MenuRow(0, "Help center", onSupport) {} }
    }
}

/** The Home list's items: balance, quick actions, promotions, stats and markets. */
fun LazyListScope.homeItems(
    onDeposit: () -> Unit,
    onWithdraw: () -> Unit,
    onTransfer: () -> Unit,
    onOpenMarket: (String) -> Unit,
    onNavigate: (String) -> Unit,
    onOpenProfile: () -> Unit,
) {
    item { BalanceRow(onDeposit) }
    item { QuickActionsGrid(onOpenProfile, onOpenProfile, onNavigate) }
    item { PromoBanner() }
    item { StatCardsGrid() }
    item { HomeMarketList(onOpenMarket) { onNavigate("markets") } }
}

/** The fund code field's label. */
val fundCodeLabel: @Composable () -> Unit = { Text("Fund code") }

/** Keeps up to six digits of [input] in [fundCode] and clears the error. */
fun onFundCodeChange(fundCode: MutableState<String>, fundCodeError: MutableState<String?>, input: String) {
    fundCode.value = input.filter { it.isDigit() }.take(6)
    fundCodeError.value = null
}

/** Checks the entered fund code; a match ends the fund code step and submits the withdrawal. */
fun confirmFundCode(
    fundCode: MutableState<String>,
    confirming: MutableState<Boolean>,
    showFundCodeStep: MutableState<Boolean>,
    withdrawSubmitted: MutableState<Boolean>,
    withdrawResult: MutableState<String?>,
    fundCodeError: MutableState<String?>,
) {
    confirming.value = true
    if (SecureLockStore.checkFundCode(fundCode.value)) {
        showFundCodeStep.value = false
        withdrawResult.value = null
        withdrawSubmitted.value = true
    } else {
        fundCodeError.value = "Incorrect fund code"
    }
    confirming.value = false
}
