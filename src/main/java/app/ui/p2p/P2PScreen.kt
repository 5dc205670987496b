@file:JvmName("P2PScreenComposable")

package app.ui.p2p

import android.net.Uri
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import L3.invoke
import app.ui.screens2.VerificationStatus
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The P2P marketplace (route "p2p"): Buy/Sell and coin pickers over the ads of the other side, the user's orders and
 * own ads and payment methods. Tapping an ad asks a signed-out user to sign in ([onSignIn]) and an unverified seller to verify
 * ([onVerify]), else opens the order form ([Buy]); a placed or opened order ([GeneratedOffer]) shows the order chat
 * with its pay / release / dispute actions. [onOpenAssets] leads to the funding balances, [onSupport] to the help center.
 */
@Composable
fun P2PScreen(
    onBack: () -> Unit,
    onOpenAssets: () -> Unit,
    onSignIn: () -> Unit,
    onSupport: () -> Unit,
    onVerify: () -> Unit,
    verification: VerificationStatus = VerificationStatus.UNVERIFIED,
) {
    var step by remember { mutableStateOf<OfferAction?>(null) }
    when (val current = step) {
        is Buy -> P2POrderForm(current, onBack = { step = null }, onPlaced = { step = it })
        is GeneratedOffer -> P2POrderScreen(current, onBack = { step = null })
        else -> P2PHome(onBack, onOpenAssets, onSignIn, onSupport, onVerify, verification, onOpen = { step = it })
    }
}

private val P2P_TABS = listOf("Ads", "Orders", "My ads", "Payment methods")
private val P2P_COINS = listOf("USDT", "BTC", "ETH")

@Composable
private fun P2PHome(
    onBack: () -> Unit,
    onOpenAssets: () -> Unit,
    onSignIn: () -> Unit,
    onSupport: () -> Unit,
    onVerify: () -> Unit,
    verification: VerificationStatus,
    onOpen: (OfferAction) -> Unit,
) {
    var tab by remember { mutableIntStateOf(0) }
    val side = remember { mutableStateOf(OrderSide.BUY) }
    var coin by remember { mutableStateOf("USDT") }
    Column(Modifier.fillMaxSize().background(ChatBackground)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier.size(24.dp).clickable(onClick = onBack), tint = Color.White)
            Text("P2P", Modifier.padding(start = 12.dp).weight(1f), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text("Assets", Modifier.padding(end = 14.dp).clickable(onClick = onOpenAssets), color = P2PTextSecondary, fontSize = 13.sp)
            Icon(Icons.AutoMirrored.Filled.HelpOutline, "Support", Modifier.size(22.dp).clickable(onClick = onSupport), tint = Color.White)
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            P2P_TABS.forEachIndexed { index, label ->
                Text(
                    label,
                    Modifier.padding(end = 20.dp, bottom = 10.dp).clickable { tab = index },
                    color = if (tab == index) Color.White else P2PTextSecondary,
                    fontSize = 15.sp,
                    fontWeight = if (tab == index) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        P2PDivider()
        when (tab) {
            0 -> {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    OrderSide.entries.forEach { s ->
                        val selected = side.value == s
                        Text(
                            if (s == OrderSide.BUY) "Buy" else "Sell",
                            Modifier
                                .padding(end = 8.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(if (selected) (if (s == OrderSide.BUY) P2PAccent else errorColor) else DividerColor)
                                .clickable { side.value = s }
                                .padding(horizontal = 16.dp, vertical = 6.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    P2P_COINS.forEach { c ->
                        Text(
                            c,
                            Modifier.padding(start = 12.dp).clickable { coin = c },
                            color = if (coin == c) Color.White else P2PTextSecondary,
                            fontSize = 14.sp,
                            fontWeight = if (coin == c) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
                P2PAdsList(side.value, coin) { ad ->
                    val blocked = side.value == OrderSide.SELL && verification != VerificationStatus.VERIFIED
                    when {
                        // Sign-in is checked first, then the sell gate, as the offer tap of the list does.
                        !BitegitSession.isSignedIn() -> onSignIn()
                        blocked -> onVerify()
                        else -> onOpen(Buy(ad.toTradeOffer(), side.value))
                    }
                }
            }
            1 -> P2POrdersList(onSignIn) { order -> onOpen(GeneratedOffer(order.toTradeOffer(), String.format(Locale.US, "%.2f", order.amountInr))) }
            2 -> BitegitSession.accessToken?.let { P2PMyAds(it, onVerify) } ?: P2PSignInPrompt(onSignIn)
            else -> if (BitegitSession.isSignedIn()) PaymentMethodsContent() else P2PSignInPrompt(onSignIn)
        }
    }
}

/** The ads of the side the user does not take (a buyer sees sell ads), for [coin], from the P2P market. */
@Composable
private fun P2PAdsList(side: OrderSide, coin: String, onTrade: (BitegitApi.P2PAdDto) -> Unit) {
    val ads = remember { mutableStateListOf<BitegitApi.P2PAdDto>() }
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(side, coin) {
        loading = true
        try {
            val list = withContext(Dispatchers.IO) { BitegitApi.fetchP2PAds(side.name.lowercase(), coin) }
            ads.clear()
            ads.addAll(list)
            error = null
        } catch (e: Exception) {
            error = errorMessage(e)
        } finally {
            loading = false
        }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        when {
            loading && ads.isEmpty() -> item { Text("Loading ads\u2026", Modifier.padding(16.dp), color = P2PTextSecondary) }
            error != null -> item { Text(error!!, Modifier.padding(16.dp), color = errorColor) }
            ads.isEmpty() -> item { EmptyState(P2PIcons.paymentMethod, "No ads", "There are no $coin ads on this side right now.") }
        }
        items(ads, key = { it.id }) { ad -> P2PAdCard(ad, side, coin) { onTrade(ad) } }
    }
}

@Composable
private fun P2PAdCard(ad: BitegitApi.P2PAdDto, side: OrderSide, coin: String, onTrade: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Avatar(ad.advertiser, 24)
            Text(ad.advertiser, Modifier.padding(start = 8.dp).weight(1f), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text("${ad.orders} orders \u00b7 ${String.format(Locale.US, "%.0f", ad.completionRate)}%", color = P2PTextSecondary, fontSize = 11.sp)
        }
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.Bottom) {
            Column(Modifier.weight(1f)) {
                Text("\u20b9 " + String.format(Locale.US, "%,.2f", ad.price), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(
                    "Limit \u20b9${formatAmount(ad.minLimit.toLong())} - \u20b9${formatAmount(ad.maxLimit.toLong())}" +
                        (ad.availableAmount?.let { "  \u00b7  Available ${String.format(Locale.US, "%.4f", it)} $coin" } ?: ""),
                    color = P2PTextSecondary,
                    fontSize = 12.sp,
                )
                Text(ad.payments.joinToString(" \u00b7 "), color = AccentColor, fontSize = 12.sp)
            }
            Text(
                if (side == OrderSide.BUY) "Buy" else "Sell",
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (side == OrderSide.BUY) P2PAccent else errorColor)
                    .clickable(onClick = onTrade)
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
    P2PDivider()
}

/** The order form of [step]: amount in INR and payment method; Place order creates the order on the server. */
@Composable
private fun P2POrderForm(step: Buy, onBack: () -> Unit, onPlaced: (GeneratedOffer) -> Unit) {
    val offer = step.offer
    var amount by remember { mutableStateOf("") }
    var method by remember { mutableStateOf(offer.pay) }
    var error by remember { mutableStateOf<String?>(null) }
    var placing by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(ChatBackground).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier.size(24.dp).clickable(onClick = onBack), tint = Color.White)
            Text(
                (if (step.side == OrderSide.BUY) "Buy from " else "Sell to ") + offer.user,
                Modifier.padding(start = 12.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.height(16.dp))
        Text("Price \u20b9 ${offer.price}", color = Color.White, fontSize = 15.sp)
        Text("Limit \u20b9 ${offer.min} - \u20b9 ${offer.max} \u00b7 Pay within ${offer.time}", color = P2PTextSecondary, fontSize = 12.sp)
        offer.terms?.let { Text(it, Modifier.padding(top = 6.dp), color = P2PTextSecondary, fontSize = 12.sp) }
        Spacer(Modifier.height(16.dp))
        Text("Amount (INR)", color = P2PTextSecondary, fontSize = 12.sp)
        BasicTextField(
            value = amount,
            onValueChange = { amount = it; error = null },
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp).clip(RoundedCornerShape(8.dp)).background(P2PColors.inputBackground).padding(12.dp),
            textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            cursorBrush = SolidColor(AccentColor),
        )
        val price = offer.price.toDoubleOrNull()
        val value = amount.toDoubleOrNull()
        if (price != null && price > 0 && value != null) {
            Text("You ${if (step.side == OrderSide.BUY) "receive" else "sell"} \u2248 ${String.format(Locale.US, "%.4f", value / price)}", Modifier.padding(top = 6.dp), color = P2PTextSecondary, fontSize = 12.sp)
        }
        Spacer(Modifier.height(16.dp))
        Text("Payment method", color = P2PTextSecondary, fontSize = 12.sp)
        Row(Modifier.padding(top = 6.dp)) {
            offer.payMethods.ifEmpty { listOf(offer.pay) }.forEach { m ->
                Text(
                    m,
                    Modifier
                        .padding(end = 8.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(if (m == method) AccentColor else DividerColor)
                        .clickable { method = m }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = if (m == method) Color.Black else Color.White,
                    fontSize = 13.sp,
                )
            }
        }
        error?.let { Text(it, Modifier.padding(top = 12.dp), color = errorColor, fontSize = 13.sp) }
        Spacer(Modifier.height(20.dp))
        Text(
            if (placing) "Placing order\u2026" else "Place order",
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(if (step.side == OrderSide.BUY) P2PAccent else errorColor)
                .clickable(enabled = !placing) {
                    val token = BitegitSession.accessToken
                    val inr = amount.toDoubleOrNull()
                    when {
                        token == null -> error = "Sign in to trade."
                        inr == null || inr <= 0.0 -> error = "Enter a valid amount"
                        else -> {
                            placing = true
                            scope.launch {
                                try {
                                    val order = withContext(Dispatchers.IO) { BitegitApi.createOrder(token, offer.adId, inr, method) }
                                    onPlaced(GeneratedOffer(order.toTradeOffer().copy(user = offer.user, terms = offer.terms), amount))
                                } catch (e: Exception) {
                                    error = errorMessage(e)
                                } finally {
                                    placing = false
                                }
                            }
                        }
                    }
                }
                .padding(vertical = 13.dp),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * An order: its chat and status (ChatScreen), kept fresh by P2PChatPoller. The buyer pays (mark paid) or, before
 * paying, cancels; the seller releases; either side can raise a dispute once it is paid, and the side that raised it
 * can withdraw it.
 */
@Composable
private fun P2POrderScreen(step: GeneratedOffer, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val order = remember(step) { mutableStateOf(step.offer) }
    val messages = remember(step) { mutableStateListOf<ChatMsg>() }
    var disputing by remember { mutableStateOf(false) }
    val token = BitegitSession.accessToken
    val orderId = step.offer.orderId
    LaunchedEffect(orderId) { P2PChatPoller(token, orderId, ChatMessage(step.offer, step.amount, "me"), messages, order) }
    val current = order.value
    val buyer = current.myRole == "buyer"
    val seller = current.myRole == "seller"
    val run: (suspend () -> BitegitApi.P2POrderDto?) -> Unit = { call -> orderAction(scope, context, order, call) }
    Column(Modifier.fillMaxSize()) {
        if (buyer && current.status == "CREATED" && token != null && orderId != null) {
            Text(
                "Cancel order",
                Modifier.fillMaxWidth().background(ChatBackground).clickable { run { BitegitApi.cancelOrder(token, orderId, null) } }.padding(12.dp),
                color = errorColor,
                fontSize = 13.sp,
                textAlign = TextAlign.End,
            )
        }
        Box(Modifier.weight(1f)) {
            ChatScreen(
                offer = current,
                amount = step.amount,
                messages = messages,
                onSend = { text ->
                    if (token != null && orderId != null) {
                        scope.launch {
                            try {
                                withContext(Dispatchers.IO) { BitegitApi.sendMessage(token, orderId, text) }
                            } catch (e: Exception) {
                                showToast(context, errorMessage(e))
                            }
                        }
                    }
                },
                onAttachmentChosen = { uri: Uri ->
                    if (token != null && orderId != null) {
                        scope.launch {
                            try {
                                withContext(Dispatchers.IO) { BitegitApi.sendMessageImage(token, orderId, imageDataUrl(context, uri)) }
                            } catch (e: Exception) {
                                showToast(context, errorMessage(e))
                            }
                        }
                    }
                },
                onBack = onBack,
                onAppeal = { disputing = true },
                onPay = if (buyer && token != null && orderId != null) ({ run { BitegitApi.markPaid(token, orderId) } }) else null,
                onRelease = if (seller && token != null && orderId != null) ({ run { BitegitApi.releaseCrypto(token, orderId) } }) else null,
                onRaiseDispute = if (current.status == "PAID") ({ disputing = true }) else null,
                onCancelAppeal = if (current.appealedByRole == current.myRole && token != null && orderId != null) ({
                    run {
                        BitegitApi.cancelAppeal(token, orderId)
                        BitegitApi.getOrderDetail(token, orderId)
                    }
                }) else null,
            )
        }
    }
    if (disputing && token != null && orderId != null) {
        DisputeDialog(onDismiss = { disputing = false }) { reason, details ->
            disputing = false
            scope.launch {
                RaiseDisputeRequestCoroutine(token, orderId, reason, details, context)
                withContext(Dispatchers.IO) { runCatching { BitegitApi.getOrderDetail(token, orderId) } }.getOrNull()?.let {
                    order.value = order.value.copy(status = it.status, appealedByRole = it.appealedByRole)
                }
            }
        }
    }
}

/** Runs an order action on the IO dispatcher and takes the order's new status; a failure is shown as a toast. */
private fun orderAction(
    scope: CoroutineScope,
    context: android.content.Context,
    order: MutableState<P2PTradeOffer>,
    call: suspend () -> BitegitApi.P2POrderDto?,
) {
    scope.launch {
        try {
            val updated = withContext(Dispatchers.IO) { call() }
            if (updated != null) {
                order.value = order.value.copy(status = updated.status, appealedByRole = updated.appealedByRole, remainingSeconds = updated.remainingSeconds)
            }
        } catch (e: Exception) {
            showToast(context, errorMessage(e))
        }
    }
}

private val DISPUTE_REASONS = listOf("I paid but the seller hasn't released", "The buyer marked paid but I received nothing", "Other")

@Composable
private fun DisputeDialog(onDismiss: () -> Unit, onSubmit: (String, String) -> Unit) {
    var reason by remember { mutableStateOf(DISPUTE_REASONS.first()) }
    var details by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Report a dispute") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                DISPUTE_REASONS.forEach { r ->
                    Text(r, Modifier.fillMaxWidth().clickable { reason = r }, color = if (r == reason) AccentColor else P2PTextSecondary, fontSize = 13.sp)
                }
                BasicTextField(
                    value = details,
                    onValueChange = { details = it },
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(P2PColors.inputBackground).padding(10.dp),
                    textStyle = TextStyle(color = Color.White, fontSize = 13.sp),
                )
            }
        },
        confirmButton = { TextButton(onClick = { onSubmit(reason, details.trim()) }, enabled = details.isNotBlank()) { Text("Submit") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/** The user's P2P orders, newest first; a tap opens one. Signed out, the sign-in prompt. */
@Composable
private fun P2POrdersList(onSignIn: () -> Unit, onOpen: (BitegitApi.P2POrderDto) -> Unit) {
    val token = BitegitSession.accessToken
    if (token == null) {
        P2PSignInPrompt(onSignIn)
        return
    }
    val orders = remember { mutableStateListOf<BitegitApi.P2POrderDto>() }
    var loaded by remember { mutableStateOf(false) }
    LaunchedEffect(token) {
        runCatching { withContext(Dispatchers.IO) { BitegitApi.getMyOrders(token) } }.onSuccess {
            orders.clear()
            orders.addAll(it)
        }
        loaded = true
    }
    LazyColumn(Modifier.fillMaxSize()) {
        if (loaded && orders.isEmpty()) item { EmptyState(P2PIcons.paymentMethod, "No orders yet", "Orders you place will appear here.") }
        items(orders, key = { it.id }) { o ->
            Column(Modifier.fillMaxWidth().clickable { onOpen(o) }.padding(16.dp)) {
                Row {
                    Text(
                        "${if (o.myRole == "seller") "Sell" else "Buy"} ${o.asset}",
                        Modifier.weight(1f),
                        color = if (o.myRole == "seller") errorColor else P2PAccent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Text(o.status, color = P2PTextSecondary, fontSize = 12.sp)
                }
                Text("\u20b9 ${String.format(Locale.US, "%,.2f", o.amountInr)} \u00b7 ${o.assetAmount} ${o.asset} \u00b7 ${o.paymentMethod}", color = Color.White, fontSize = 13.sp)
            }
            P2PDivider()
        }
    }
}

@Composable
private fun P2PSignInPrompt(onSignIn: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Log in to trade P2P", color = Color.White, fontSize = 15.sp)
        Text(
            "Log in",
            Modifier.padding(top = 12.dp).clip(RoundedCornerShape(20.dp)).background(AccentColor).clickable(onClick = onSignIn).padding(horizontal = 24.dp, vertical = 8.dp),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** An ad as the trade flow's offer draft: "15 Min" to pay, its first payment method preselected ("UPI" when none). */
internal fun BitegitApi.P2PAdDto.toTradeOffer() = P2PTradeOffer(
    user = advertiser,
    price = String.format(Locale.US, "%.2f", price),
    min = String.format(Locale.US, "%.0f", minLimit),
    max = String.format(Locale.US, "%.0f", maxLimit),
    pay = payments.firstOrNull() ?: "UPI",
    payColor = PaymentConstants.colorForLabel(payments.firstOrNull() ?: "UPI"),
    badge = merchantBadge != null,
    time = "15 Min",
    orders = orders,
    terms = terms,
    payMethods = payments,
    adId = id,
)

/** An order as the trade flow's offer: the counterparty's name, the order's price, status, role and time left. */
internal fun BitegitApi.P2POrderDto.toTradeOffer() = P2PTradeOffer(
    user = (if (myRole == "seller") buyerUsername else sellerUsername) ?: "",
    price = String.format(Locale.US, "%.2f", price),
    min = "",
    max = "",
    pay = paymentMethod,
    payColor = PaymentConstants.colorForLabel(paymentMethod),
    badge = false,
    time = "15 Min",
    orders = 0,
    orderId = id,
    remainingSeconds = remainingSeconds,
    myRole = myRole,
    status = status,
    appealedByRole = appealedByRole,
)

/** A picked or captured picture as a JPEG data URL, scaled to at most 1280 px on its long side. */
private fun imageDataUrl(context: android.content.Context, uri: Uri): String {
    val bitmap = context.contentResolver.openInputStream(uri).use { android.graphics.BitmapFactory.decodeStream(it) }
        ?: throw IllegalArgumentException("That file isn't an image.")
    val scale = minOf(1f, 1280f / maxOf(bitmap.width, bitmap.height))
    val scaled = if (scale < 1f) android.graphics.Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true) else bitmap
    val out = java.io.ByteArrayOutputStream()
    scaled.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out)
    return "data:image/jpeg;base64," + android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP)
}

/**
 * Loads the ads of both sides for the coin in [coin] (a [CoinOption]) into [buyOffers] and [sellOffers]; [loading] is
 * true while they load. A failed load leaves the lists as they were.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchAds(coin: MutableState<*>, buyOffers: MutableState<*>, sellOffers: MutableState<*>, loading: MutableState<*>) {
    (loading as MutableState<Boolean>).value = true
    try {
        val buy = withContext(Dispatchers.IO) { BuyAdsLoader(coin, null)<List<BitegitApi.P2PAdDto>>() }
        val sell = withContext(Dispatchers.IO) { SellAdsLoader(coin, null)<List<BitegitApi.P2PAdDto>>() }
        (buyOffers as MutableState<List<P2POffer>?>).value = buy.map { it.toOffer() }
        (sellOffers as MutableState<List<P2POffer>?>).value = sell.map { it.toOffer() }
    } catch (_: Exception) {
    } finally {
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
    val token = BitegitSession.accessToken ?: return
    try {
        val list = withContext(Dispatchers.IO) { BitegitApi.getMyOrders(token) }
        (orders as MutableState<List<P2POrder>>).value = list.map { it.toOrder() }
        (error as MutableState<String?>).value = null
    } catch (e: Exception) {
        (error as MutableState<String?>).value = errorMessage(e)
    }
}

/** Checks the user's identity verification on the server: [status] takes it, [pending] is true while it is under review. */
@Suppress("UNCHECKED_CAST")
suspend fun checkVerificationStatus(pending: MutableState<*>, status: MutableState<*>) {
    val token = BitegitSession.accessToken ?: return
    val current = withContext(Dispatchers.IO) { BitegitApi.fetchKycStatus(token) }
    (status as MutableState<VerificationStatus>).value = current
    (pending as MutableState<Boolean>).value = current == VerificationStatus.UNDER_REVIEW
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
    fiatTotal = String.format(Locale.US, "%,.2f", amountInr),
    paymentMethod = paymentMethod,
    createdAt = createdAt ?: "",
    paymentDeadlineSeconds = remainingSeconds ?: 0,
    appealedByRole = appealedByRole,
)

/** Whether the sheet or panel that [state] shows is open. */
fun readOpen(state: MutableState<Any?>): Boolean = state.value as Boolean

/** The digits of this text: "1,250 INR" gives "1250". */
fun String.keepDigits(): String = filter { it.isDigit() }
