/*
 * Builds the whole P2P area as one composable that owns its state as remembered snapshot states
 * and hands them to helper lambdas. The page tab chooses the marketplace, the orders, the user's
 * ads or the profile. Launched effects drive the data: a coin change runs the offers loaders, a
 * side or list change picks the offers shown, a page change runs the orders helpers, and a chosen
 * draft offer opens the trade flow, which replaces the page until it exits. The file also holds
 * the marketplace body, the offer card WebView, shared rows and chips, an offer comparator, and
 * suspend loaders that map server records into offers and orders.
 */
@file:JvmName("P2PScreenComposable")

package app.ui.p2p

import L3.invoke
import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.common.PageFinishedRunnable
import app.ui.screens2.VerificationStatus
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * The P2P area (route "p2p"). Its pages ([ExchangeMode]): the marketplace (P2P), the user's orders, their ads and
 * their P2P profile. Tapping an offer starts the trade flow ([P2PTradeFlow]); signed out, [onSignIn] is asked for, and an
 * unverified seller is sent to [onVerify]. [onOpenAssets] leads to the funding balances, [onSupport] to the help center.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun P2PScreen(
    onBack: () -> Unit,
    onOpenAssets: () -> Unit,
    onSignIn: () -> Unit,
    onSupport: () -> Unit,
    onVerify: () -> Unit,
    verification: VerificationStatus = VerificationStatus.UNVERIFIED,
) {
    // Most of these states are typed Any? because the helper lambdas take untyped states; they are
    // cast back where they are read. The area opens on the marketplace.
    val page = remember { mutableStateOf<Any?>(ExchangeMode.P2P) }
    val side = remember { mutableStateOf(OrderSide.BUY) }
    // The filters start at the first entry of each constant list. An empty list would make first()
    // throw NoSuchElementException on the first composition.
    val fiat = remember { mutableStateOf<Any?>(PaymentConstants.fiatOptions.first()) }
    val coin = remember { mutableStateOf<Any?>(PaymentConstants.cryptoAssets.first()) }
    val amount = remember { mutableStateOf<Any?>("") }
    val method = remember { mutableStateOf<Any?>(PaymentConstants.paymentMethodLabels.first()) }
    val sort = remember { mutableStateOf(OrderBookState.PRICE) }
    // A null list means that side has not loaded yet. The side effect below turns null into an
    // empty list.
    val buyOffers = remember { mutableStateOf<Any?>(null) }
    val sellOffers = remember { mutableStateOf<Any?>(null) }
    val offers = remember { mutableStateOf(emptyList<P2POffer>()) }
    // Starts true, so the first frames count as loading until the coin effect's loader finishes.
    val loading = remember { mutableStateOf<Any?>(true) }
    val orders = remember { mutableStateOf<Any?>(emptyList<P2POrder>()) }
    val ordersError = remember { mutableStateOf<Any?>(null) }
    val verifiedOnly = remember { mutableStateOf(false) }
    val filterOpen = remember { mutableStateOf(false) }
    // Keyed on the verification argument: when the caller passes a new value, this state is
    // rebuilt from it and any status written by the checks below is dropped.
    val kyc = remember(verification) { mutableStateOf<Any?>(verification) }
    val kycPending = remember { mutableStateOf<Any?>(false) }
    val sellAllowed = remember { mutableStateOf<Any?>(false) }
    val verified = remember { mutableStateOf<Any?>(false) }
    val scope = rememberCoroutineScope()
    // Runs once per entry into composition. If the first check leaves the status pending, the poll
    // is launched on the screen's scope. The effect body then ends without waiting, and the poll
    // is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        StateCollectorCoroutine(kycPending, kyc)(this)
        // Compared with == true because the state holds Any?; a null or non-Boolean value skips
        // the poll.
        if (kycPending.value == true) scope.launch(block = PollingLoop(kycPending, kyc, null) as suspend CoroutineScope.() -> Unit)
    }
    // Reruns whenever the status changes, recomputing sellAllowed and verified from the new value.
    LaunchedEffect(kyc.value) { VerificationStatusCheck(kyc.value as VerificationStatus, sellAllowed, verified, null)<Unit>() }
    val offerSide = remember { mutableStateOf<OrderSide?>(null) }
    val orderError = remember { mutableStateOf<String?>(null) }
    val draft = remember { mutableStateOf<P2PTradeOffer?>(null) }
    val step = remember { mutableStateOf<Any?>(null) }
    val sheet = remember { mutableStateOf<Any?>(null) }
    val query = remember { mutableStateOf<Any?>("") }
    // Keyed on the coin, so choosing another coin cancels a running load and starts one for the
    // new coin.
    LaunchedEffect(coin.value) { LoadStatesCoroutine(coin, buyOffers, sellOffers, loading)() }
    LaunchedEffect(side.value, buyOffers.value, sellOffers.value) {
        // Picks the list of the current side. For example, side SELL with sellOffers still null
        // shows an empty list rather than failing.
        offers.value = (if (side.value == OrderSide.BUY) buyOffers.value else sellOffers.value) as List<P2POffer>? ?: emptyList()
    }
    // Reruns each time the page tab changes.
    LaunchedEffect(page.value) {
        LoadOrdersCoroutine(page as MutableState<ExchangeMode>, ordersError, orders as MutableState<Boolean>)
        typeList(page as MutableState<ExchangeMode>, ordersError, orders)
    }
    // Only a non-null draft opens a step. The offer's own side wins when one was stored, otherwise
    // the marketplace side is used.
    LaunchedEffect(draft.value) {
        draft.value?.let { step.value = Buy(it, offerSide.value ?: side.value) }
    }
    if (step.value != null) {
        // Exiting clears the draft as well as the step. States skip writes of an equal value, so a
        // draft left set to the same offer would not change on the next tap, and the effect above
        // would not open the flow again.
        P2PTradeFlow(step, side.value, onExit = { step.value = null; draft.value = null })
        // Returning here keeps the tabs, pages and sheets out of composition while a trade is in
        // progress.
        return
    }
    Column(Modifier.fillMaxSize().background(ChatBackground)) {
        // The top bar's trailing slot holds an "Assets" link that calls onOpenAssets.
        TFTopbar(onBack, { Text("Assets", Modifier.clickable(onClick = onOpenAssets), color = P2PTextSecondary, fontSize = 13.sp) }, "P2P")
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // One tab per ExchangeMode entry, titled by the label extension at the end of this
            // block.
            ExchangeMode.entries.forEach { mode ->
                tabLabel(mode.label, page.value == mode) { page.value = mode }
            }
        }
        P2PDivider()
        // The else branch covers PROFILE and any other value the page state might hold.
        when (page.value) {
            ExchangeMode.P2P -> {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // The coin and fiat sheets clear the search query before opening, so a search
                    // from an earlier visit does not filter the new list. The amount and method
                    // sheets do not use the query.
                    FilterChip((coin.value as CoinOption).symbol) { query.value = ""; sheet.value = "coin" }
                    FilterChip((fiat.value as FiatOption).code) { query.value = ""; sheet.value = "fiat" }
                    // A blank amount, including whitespace only, shows the placeholder "Amount".
                    FilterChip((amount.value as String).ifBlank { "Amount" }) { sheet.value = "amount" }
                    FilterChip(method.value as String) { sheet.value = "method" }
                    FilterChip("Filter") { filterOpen.value = true }
                }
                P2pScreenContentLambda(
                    side.value == OrderSide.SELL, onVerify, onSignIn, side, fiat as MutableState<FiatOption>, coin as MutableState<CoinOption>,
                    amount as MutableState<String>, method as MutableState<String>, sort, amount, offers, orders as MutableState<List<P2POrder>>,
                    loading as MutableState<Boolean>, sellAllowed as MutableState<Boolean>, verifiedOnly, page as MutableState<P2pTab>, offerSide,
                    orderError, draft,
                )()
            }
            ExchangeMode.ORDERS -> P2POrdersScreen(orders.value as List<P2POrder>, onSignIn, step)
            // Without an access token the ads page becomes the sign-in prompt. The market states
            // are listed in the order P2PMyAds destructures them, and its callback returns to the
            // marketplace tab.
            ExchangeMode.ADS -> BitegitSession.accessToken?.let { P2PMyAds(it, listOf(coin, buyOffers, sellOffers, loading, page)) { page.value = ExchangeMode.P2P } }
                ?: P2PSignInPrompt(onSignIn)
            else -> P2PProfile(onSignIn, onSupport)
        }
    }
    // The sheet state holds a kind string. Any kind other than "coin", "fiat" or "amount" opens
    // the payment method picker.
    sheet.value?.let { kind ->
        ModalBottomSheet(onDismissRequest = { sheet.value = null }, sheetState = rememberModalBottomSheetState(true), containerColor = P2PCardBackground) {
            // The sheet's content scrolls, so long coin or fiat lists fit on short screens.
            Column(Modifier.padding(bottom = 24.dp).verticalScroll(rememberScrollState())) {
                when (kind) {
                    "coin" -> P2pComposeLambda(query, coin, sheet, 1)()
                    "fiat" -> P2pComposeLambda(query, fiat, sheet, 0)()
                    "amount" -> P2pComposeLambda(fiat, amount, sheet, 2)()
                    else -> {
                        // These states are remembered inside the sheet, so they start over each
                        // time it opens. The pick starts at the method currently applied.
                        val category = remember { mutableStateOf<Any?>("Payment method") }
                        val picked = remember { mutableStateOf(method.value as String) }
                        // Confirming writes the chosen method and closes the sheet in one step.
                        val onConfirm: (Any?) -> Unit = { method.value = it; sheet.value = null }
                        R.ScreenLambda(category, ArrayList(PaymentConstants.paymentMethodLabels), picked, PaymentConstants.paymentMethodLabels.first(), onConfirm, 2)(currentComposer, 0)
                    }
                }
            }
        }
    }
    // The filter sheet writes directly into the sort, verified-only, amount and method states that
    // the marketplace reads, and closes through filterOpen.
    if (filterOpen.value) {
        ModalBottomSheet(onDismissRequest = { filterOpen.value = false }, containerColor = P2PCardBackground) {
            R.ScreenLambda(sort, verifiedOnly, amount, method, filterOpen, 3)(currentComposer, 0)
        }
    }
}

/** The P2P pages' tab names. */
private val ExchangeMode.label get() = when (this) {
    // The when covers all four modes with no else. Adding a mode to ExchangeMode therefore fails
    // to compile until it gets a tab name here.
    ExchangeMode.P2P -> "P2P"
    ExchangeMode.ORDERS -> "Orders"
    ExchangeMode.ADS -> "My ads"
    ExchangeMode.PROFILE -> "Profile"
}

/**
 * The marketplace: Buy/Sell, the offers of that side filtered by amount ([search]), payment method ([coin]) and
 * verified merchants ([selectedTab]) and sorted by [fiat]; a seller who may not sell yet sees the verification prompt.
 */
@Composable
internal fun P2PScreenContent(
    side: OrderSide,
    onSideChange: (Any?) -> Unit,
    filters: FiatOption,
    sort: CoinOption,
    search: String,
    coin: String,
    fiat: OrderBookState,
    amountEntered: Boolean,
    offers: List<P2POffer>,
    orders: List<P2POrder>,
    loading: Boolean,
    isSell: Boolean,
    sellEnabled: Boolean,
    selectedTab: Boolean,
    onSelectedTabAction: () -> Unit,
    onSellBlocked: () -> Any?,
    onTabChange: (Any?) -> Unit,
    onOfferClick: (Any?) -> Any?,
) {
    // The side tabs, the in-progress banner and the verification prompt sit above a scrolling
    // offer list. The filters and sort arguments are passed on to offerList by position.
    Column {
        Row(Modifier.padding(horizontal = 16.dp)) {
            OrderSide.entries.forEach { s ->
                tabLabel(if (s == OrderSide.BUY) "Buy" else "Sell", s == side) { onSideChange(s) }
            }
        }
        // An order counts as open when its state comes before COMPLETED in the enum, which covers
        // awaiting payment, awaiting release and appeal. Reordering P2POrderState would change
        // this count.
        val open = orders.count { it.status.ordinal < P2POrderState.COMPLETED.ordinal }
        if (open > 0) {
            // Singular only for exactly one order: 1 gives "1 order in progress" and 3 gives "3
            // orders in progress". Tapping the banner switches to the Orders tab.
            Text(
                "$open order${if (open == 1) "" else "s"} in progress",
                Modifier.fillMaxWidth().clickable { onTabChange(ExchangeMode.ORDERS) }.padding(16.dp, 8.dp),
                color = AccentColor,
                fontSize = 13.sp,
            )
        }
        // Shown only on the sell side while selling is not enabled; tapping it calls
        // onSellBlocked.
        if (isSell && !sellEnabled) {
            Text(
                "Verify your identity to sell",
                Modifier.fillMaxWidth().clickable { onSellBlocked() }.padding(16.dp, 8.dp),
                color = AccentColor,
                fontSize = 13.sp,
            )
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The amount filter is applied only once an amount has been entered, otherwise an
            // empty string is sent. The same offers list is passed as both the buy and the sell
            // list.
            offerList(
                side, { onOfferClick(it) }, filters, sort, if (amountEntered) search else "", coin, fiat, loading,
                offers, offers, selectedTab, true, false, true, {}, {}, {}, {},
            )
        }
    }
}

/** The offers of [side] as cards, switching with an animation when the side changes. */
@Composable
fun offerList(
    side: OrderSide,
    onOfferClick: (P2POffer) -> Unit,
    filterState: FiatOption,
    coin: CoinOption,
    amount: String,
    paymentMethod: String,
    sortOrder: OrderBookState,
    isLoading: Boolean,
    buyOffers: List<P2POffer>?,
    sellOffers: List<P2POffer>?,
    verifiedOnly: Boolean,
    showHeader: Boolean,
    showFooter: Boolean,
    showEmpty: Boolean,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onPrimary: (String) -> Unit,
    onSecondary: (String) -> Unit,
) {
    // The content lambda is built before the animation and receives the target side for each
    // animated state.
    val content = P2POfferListContent(isLoading, buyOffers, sellOffers, amount, paymentMethod, verifiedOnly, sortOrder, coin, onOfferClick)
    AnimatedContent(side, label = "offers") { content(this, it) }
}

/** An offer as the card page reads it (AndroidBridge.getOfferJson), for the [side] the user takes. */
fun toJson(offer: P2POffer, side: OrderSide): JSONObject = JSONObject()
    .put("id", offer.id)
    .put("merchant", offer.merchantName)
    .put("verified", offer.verified)
    .put("orders", offer.orders)
    .put("completionRate", offer.completionRate)
    .put("price", offer.price)
    .put("min", offer.limitLow)
    .put("max", offer.limitHigh)
    .put("quantity", offer.quantity)
    .put("payments", JSONArray(offer.paymentMethods))
    .put("side", if (side == OrderSide.BUY) "Buy" else "Sell")

/**
 * An offer's card: the page p2p/p2p_card.html in a WebView, which reads the offer from the "AndroidBridge" interface
 * ([OfferWebBridge]), reports its height and calls [onClick] for Buy/Sell.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun offerCardWebView(offer: P2POffer, side: OrderSide, onClick: () -> Unit) {
    // The height is keyed on the offer id. It starts from the cached height for that id, or 0 when
    // none is cached, so the card can be sized before the page reports its own height.
    val height = remember(offer.id) { mutableStateOf<Int>(ComposableCalls.cache[offer.id] ?: 0) }
    val loaded = remember(offer.id) { mutableStateOf<Any?>(false) }
    // The density converts the pixel height reported by the page into dp. Until a height above 0
    // arrives, the card takes a 150 dp placeholder height.
    val density = LocalDensity.current
    AndroidView(
        // The card's WebView: app.text.ScreenLambda kind 5.
        factory = app.text.ScreenLambda(offer, side, onClick, height, loaded, 5) as (android.content.Context) -> WebView,
        modifier = Modifier.fillMaxWidth().height(with(density) { if (height.value > 0) height.value.toDp() else 150.dp }),
    )
}

/** The screen's top bar: back ([source]), the [currentLeft] title and [onPrevAction] at the end. */
@Composable
fun TFTopbar(source: () -> Any?, onPrevAction: @Composable () -> Unit, currentLeft: String) {
    // Back arrow, weighted title and trailing slot, in that order. The title's weight pushes the
    // trailing content to the end.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Text("\u2190", Modifier.clickable { source() }.padding(end = 12.dp), color = Color.White, fontSize = 20.sp)
        Text(currentLeft, Modifier.weight(1f), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        onPrevAction()
    }
}

/** A tab title: bold and white while [selected]. */
@Composable
fun tabLabel(text: String, selected: Boolean, onClick: () -> Unit) {
    // Tapping anywhere in the padded label area selects the tab, because the padding comes before
    // the click modifier.
    Text(
        text,
        Modifier.padding(end = 20.dp, bottom = 10.dp).clickable(onClick = onClick),
        color = if (selected) Color.White else P2PTextSecondary,
        fontSize = 15.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}

/** A filter chip of the marketplace that opens its sheet. */
@Composable
private fun FilterChip(label: String, onClick: () -> Unit) {
    // The chip is clipped before its background and click handler, so both follow the rounded
    // shape.
    Text(
        label,
        Modifier.padding(end = 8.dp).clip(RoundedCornerShape(6.dp)).background(DividerColor).clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        color = Color.White,
        fontSize = 12.sp,
    )
}

/** A sheet row: [label], ticked while [isSelected]. */
@Composable
fun P2PSheetRow(label: String, isSelected: Boolean, onClick: () -> Unit) {
    // The whole row is clickable. The tick is drawn only while the row is selected.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 14.dp)) {
        Text(label, Modifier.weight(1f), color = if (isSelected) AccentColor else Color.White, fontSize = 14.sp)
        if (isSelected) Text("\u2713", color = AccentColor, fontSize = 14.sp)
    }
}

/** A coin row of the coin sheet: symbol and name. */
@Composable
fun p2pCoinSheetRow(coin: CoinOption, isSelected: Boolean, onClick: () -> Unit) {
    // Symbol and name are separated by two spaces, for example "BTC  Bitcoin".
    P2PSheetRow("${coin.symbol}  ${coin.name}", isSelected, onClick)
}

/** The search field at the top of a picker sheet. */
@Composable
fun P2PSheetSearchField(query: String, onQueryChange: (Any?) -> Unit) {
    // Each edit sends the new text to onQueryChange untyped. The field holds a single line only.
    androidx.compose.foundation.text.BasicTextField(
        query,
        { onQueryChange(it) },
        Modifier.fillMaxWidth().padding(16.dp, 8.dp).clip(RoundedCornerShape(8.dp)).background(fieldBackgroundColor).padding(12.dp),
        textStyle = androidx.compose.ui.text.TextStyle(color = Color.White, fontSize = 14.sp),
        singleLine = true,
    )
}

/** A sheet's confirm button. */
@Composable
fun P2PSheetPrimary(onConfirm: () -> Unit) {
    // Every sheet's confirm button uses the same label and horizontal padding.
    TFBtn("Confirm", onConfirm, modifier = Modifier.padding(horizontal = 16.dp))
}

/** The input background of the P2P sheets, and the highlight of a picked chip. */
val fieldBackgroundColor = Color(0xFF22252B)
val borderColor2 = Color(0xFF3A3D44)

/** Placeholder rows while the offers load. */
@Composable
fun P2POfferListSkeleton() {
    // Three placeholder cards, each 96 dp high with a 12 dp gap after it, stand in for the list
    // while it loads.
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        repeat(3) {
            Spacer(Modifier.fillMaxWidth().height(96.dp).clip(RoundedCornerShape(10.dp)).background(P2PCardBackground))
            Spacer(Modifier.height(12.dp))
        }
    }
}

/** Orders offers for the list: [mode] 1 cheapest first (buying), 2 dearest first (selling), 3 most orders, 4 best completion. */
class TickerComparator(private val mode: Int) : Comparator<P2POffer> {
    /**
     * Prices are parsed to Double on every comparison, so a price that is not numeric throws
     * NumberFormatException during sorting. Mode 1 puts "99.80" before "101.50", mode 2 puts
     * "101.50" first, and every mode other than 1, 2 or 3 sorts by completion rate.
     */
    override fun compare(a: P2POffer, b: P2POffer): Int = when (mode) {
        1 -> a.price.toDouble().compareTo(b.price.toDouble())
        2 -> b.price.toDouble().compareTo(a.price.toDouble())
        // Modes 3 and the default sort in descending order, so the offer with the most orders
        // comes first.
        3 -> b.orders.compareTo(a.orders)
        else -> b.completionRate.compareTo(a.completionRate)
    }
}

/** Whether an amount has been entered into [state]. */
fun hasAmount(state: MutableState<String>): Boolean = state.value.isNotBlank()

/** The prompt of a page that needs a signed-in user. */
@Composable
internal fun P2PSignInPrompt(onSignIn: () -> Unit) {
    // Shown in place of any page that needs a session.
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
        Text("Log in to trade P2P", color = Color.White, fontSize = 15.sp)
        TFBtn("Log in", onSignIn, modifier = Modifier.padding(top = 12.dp))
    }
}

/**
 * Loads the ads of both sides for the coin in [coin] (a [CoinOption]) into [buyOffers] and [sellOffers]; [loading] is
 * true while they load. A failed load leaves the lists as they were.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchAds(coin: MutableState<*>, buyOffers: MutableState<*>, sellOffers: MutableState<*>, loading: MutableState<*>) {
    (loading as MutableState<Boolean>).value = true
    // The sides load one after another, buy first. Both lists are written only after both loads
    // succeed, so a failure on the sell side also leaves the buy list unchanged. The finally block
    // resets loading whether the loads succeed or throw.
    try {
        // Each record becomes an offer through toOffer. The price gets two decimals, the limits
        // none and the quantity four, an empty quantity stands for a missing amount, and any
        // merchant badge marks the offer verified.
        val buy = withContext(Dispatchers.IO) { BuyAdsLoader(coin, null)<List<BitegitApi.P2PAdDto>>() }
        val sell = withContext(Dispatchers.IO) { SellAdsLoader(coin, null)<List<BitegitApi.P2PAdDto>>() }
        (buyOffers as MutableState<List<P2POffer>?>).value = buy.map { it.toOffer() }
        (sellOffers as MutableState<List<P2POffer>?>).value = sell.map { it.toOffer() }
    } catch (_: Exception) {
    } finally {
        // Reached on success, on failure and on cancellation alike, so loading cannot stay true
        // after a load ends.
        loading.value = false
    }
}

/** An ad of the market as the offer list shows it. */
internal fun BitegitApi.P2PAdDto.toOffer() = P2POffer(
    id = id,
    merchantName = advertiser,
    verified = merchantBadge != null,
    avatarLetter = advertiser.take(1).uppercase(),
    orders = orders,
    completionRate = completionRate.toInt(),
    price = String.format(Locale.US, "%.2f", price),
    limitLow = String.format(Locale.US, "%.0f", minLimit),
    limitHigh = String.format(Locale.US, "%.0f", maxLimit),
    quantity = availableAmount?.let { String.format(Locale.US, "%.4f", it) } ?: "",
    paymentMethods = payments,
    terms = terms,
)

/** Loads the signed-in user's orders into [orders]; a failure goes to [error] (null after a load that worked). */
@Suppress("UNCHECKED_CAST")
suspend fun fetchOrders(error: MutableState<*>, orders: MutableState<*>) {
    // With no session this returns without touching either the orders or the error.
    val token = BitegitSession.accessToken ?: return
    try {
        // Each order is mapped through toOrder, which reads the status case-insensitively. CREATED
        // and PENDING become awaiting payment, PAID and PAYMENT_SENT awaiting release, DISPUTED
        // appeal, RELEASED and COMPLETED completed, and any other status cancelled. The
        // counterparty is the buyer when the user is the seller, otherwise the seller.
        val list = withContext(Dispatchers.IO) { BitegitApi.getMyOrders(token) }
        (orders as MutableState<List<P2POrder>>).value = list.map { it.toOrder() }
        (error as MutableState<String?>).value = null
    } catch (e: Exception) {
        (error as MutableState<String?>).value = errorMessage(e)
    }
}

/** An order of the server as the orders list shows it, from the user's side. */
internal fun BitegitApi.P2POrderDto.toOrder() = P2POrder(
    id = id,
    side = if (myRole == "seller") OrderSide.SELL else OrderSide.BUY,
    status = when (status.uppercase()) {
        "CREATED", "PENDING" -> P2POrderState.AWAITING_PAYMENT
        "PAID", "PAYMENT_SENT" -> P2POrderState.AWAITING_RELEASE
        "DISPUTED" -> P2POrderState.APPEAL
        "RELEASED", "COMPLETED" -> P2POrderState.COMPLETED
        else -> P2POrderState.CANCELLED
    },
    counterparty = (if (myRole == "seller") buyerUsername else sellerUsername) ?: "",
    counterpartyLetter = ((if (myRole == "seller") buyerUsername else sellerUsername) ?: "?").take(1).uppercase(),
    coin = asset,
    quantity = String.format(Locale.US, "%.4f", assetAmount),
    price = String.format(Locale.US, "%.2f", price),
    fiatTotal = String.format(Locale.US, "%.2f", amountInr),
    paymentMethod = paymentMethod,
    createdAt = createdAt ?: "",
    paymentDeadlineSeconds = remainingSeconds ?: 0,
    appealedByRole = appealedByRole,
)

/** Checks the user's identity verification on the server: [status] takes it, [pending] is true while it is under review. */
@Suppress("UNCHECKED_CAST")
suspend fun checkVerificationStatus(pending: MutableState<*>, status: MutableState<*>) {
    // With no session both states keep their values.
    val token = BitegitSession.accessToken ?: return
    // This fetch is not wrapped in a try, so a failure propagates to the calling coroutine and
    // neither state is written.
    val current = withContext(Dispatchers.IO) { BitegitApi.fetchKycStatus(token) }
    (status as MutableState<VerificationStatus>).value = current
    (pending as MutableState<Boolean>).value = current == VerificationStatus.UNDER_REVIEW
}

/** Whether the sheet or panel that [state] shows is open. */
fun readOpen(state: MutableState<Any?>): Boolean = state.value as Boolean

/** The digits of this text: "1,250 INR" gives "1250". */
fun String.keepDigits(): String = filter { it.isDigit() }

@Suppress("unused")
private val pageFinished = PageFinishedRunnable::class

/** The label of a sheet's primary button, as a button's content. */
val sheetPrimaryLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Confirm") }
