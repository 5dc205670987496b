/*
 * Runs one P2P order's trade flow in Compose. A single MutableState holds the current step, an
 * OfferAction, and every screen, button, sheet and poller moves the flow by assigning a new step
 * to it. P2PTradeFlow draws the step. While the step's offer has an orderId, it polls the order
 * every 1.5 s on the IO dispatcher, and followStatus maps the server's status onto a step, so the
 * counterparty's pay, release or cancel moves the flow on. backStep defines back navigation and
 * calls onExit once it yields null. The offer, amount and withOffer extensions give every step
 * kind the same access to its offer, and the small composables build the pages, buttons and
 * fields.
 */
@file:JvmName("P2PTradeFlowComposable")

package app.ui.p2p

import app.ui.composables.OrderContentLambda
import L3.invoke
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.state.lambda.ScreenLambda
import kotlinx.coroutines.withContext

/** Shows [message] in a short toast, on the main thread (the pieces call it from their request coroutines). */
fun showToast(context: Context, message: String) {
    // Compares the calling thread's looper with the main one. From a coroutine on Dispatchers.IO,
    // myLooper() is null, so the toast is posted to a main-looper Handler rather than shown
    // directly.
    val main = android.os.Looper.getMainLooper()
    if (android.os.Looper.myLooper() == main) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    else android.os.Handler(main).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}

/** The text to show for a failed P2P request: the server's message, else a generic line. */
fun errorMessage(e: Exception): String = e.message?.takeIf { it.isNotBlank() } ?: "Something went wrong. Please try again."

/** The time of day for a chat line, "HH:mm". */
fun currentTimestamp(): String = java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(java.util.Date())

/** An order of the orders list as the trade flow's offer (its price, method and status for the user's role). */
fun toTradeFlowDetails(order: P2POrder) = P2PTradeOffer(
    user = order.counterparty,
    price = order.price,
    min = "",
    max = "",
    pay = order.paymentMethod,
    payColor = PaymentConstants.colorForLabel(order.paymentMethod),
    badge = false,
    time = "15 Min",
    orders = 0,
    orderId = order.id,
    remainingSeconds = order.paymentDeadlineSeconds.takeIf { it > 0 },
    myRole = if (order.side == OrderSide.SELL) "seller" else "buyer",
    status = when (order.status) {
        // Maps list states to the status strings that followStatus and backStep compare against.
        // For example, AWAITING_RELEASE becomes "PAID", so backing out of an Appeal on that order
        // lands on ToBeReceived.
        P2POrderState.AWAITING_PAYMENT -> "CREATED"
        P2POrderState.AWAITING_RELEASE -> "PAID"
        P2POrderState.APPEAL -> "DISPUTED"
        P2POrderState.COMPLETED -> "RELEASED"
        P2POrderState.CANCELLED -> "CANCELLED"
    },
    appealedByRole = order.appealedByRole,
)

/**
 * The trade flow of one order, one [step] (an [OfferAction]) at a time: the order form ([Buy]), the placed order
 * ([GeneratedOffer]), paying ([Transfer]), waiting for the release ([ToBeReceived]), completed, the cancel steps, the
 * order chat ([ChatMessage]), rating and appeal. While an order exists its status is followed on the server, so the
 * other side's pay, release or cancel moves the flow on. [onExit] leaves the flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun P2PTradeFlow(step: MutableState<Any?>, side: OrderSide, onExit: () -> Unit) {
    // This scope lives as long as the flow composable. Requests launched on it (attachment upload,
    // release, cancel appeal) outlive a step change, but they are cancelled when the flow leaves
    // composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The chat lines are remembered at flow level, so they survive leaving and reopening the chat
    // step. The poller and the send and attach lambdas all share this list.
    val messages = remember { mutableStateListOf<ChatMsg>() }
    val error = remember { mutableStateOf<String?>(null) }
    val placing = remember { mutableStateOf(false) }
    // Holds the open bottom sheet's kind as a String ("paid" or "inquiry"); null means no sheet is
    // open. choice and warning are typed Any? and are cast to the needed type where they are used.
    val sheet = remember { mutableStateOf<Any?>(null) }
    val choice = remember { mutableStateOf<Any?>(0) }
    val warning = remember { mutableStateOf<Any?>(false) }
    // Precondition: step must hold an OfferAction while this composable is shown, or the cast
    // throws. backStep sets null only right before it calls onExit.
    val current = step.value as OfferAction
    val offer = current.offer
    // System back goes through the same backStep as the on-screen back arrow (back, below).
    BackHandler { step.backStep(side, onExit) }
    val orderId = offer.orderId
    // Keyed on orderId. When a step with a different order id replaces the current one, the old
    // poll is cancelled and a new one starts. Without an access token, no poll runs at all.
    LaunchedEffect(orderId) {
        val token = BitegitSession.accessToken ?: return@LaunchedEffect
        // orderId is a captured val, so the loop either never runs or repeats until the effect is
        // cancelled by a key change or by leaving composition.
        while (orderId != null) {
            try {
                // The request runs on IO, and a non-null result is applied back on the effect's
                // dispatcher. IO and API errors are swallowed, so a failed poll is simply retried
                // on the next round.
                withContext(Dispatchers.IO) { OrderDetailRequest(orderId, token, null)<BitegitApi.P2POrderDto?>() }?.let { step.followStatus(it) }
            } catch (e: java.io.IOException) {
            } catch (e: BitegitApi.ApiError) {
            }
            // A 1.5 s pause between polls. The delay is also where cancellation takes effect.
            delay(1_500)
        }
    }
    val amount = current.amount
    // An empty or unparsable amount, as on the Buy step, whose amount is always "", gives 0.0 to
    // the cancel sheets.
    val fiat = amount.toDoubleOrNull() ?: 0.0
    val back = { step.backStep(side, onExit) }
    // The chat replaces the whole page instead of being drawn inside the scrolling column used by
    // the other steps.
    if (current is ChatMessage) {
        // A state mirror of the step's offer. Writes to it from the chat poller or from the
        // release are copied back into step by offerState.
        val orderState = offerState(step)
        // Keyed on orderId, so the chat poller runs only while the chat step is composed and
        // restarts if the order changes.
        LaunchedEffect(orderId) { P2PChatPoller(BitegitSession.accessToken, orderId, current, messages, orderState) }
        // The picture is read and sent on the flow's scope, so leaving the chat doesn't stop it; the chat's spinner waits for the upload.
        val attach: suspend (android.net.Uri) -> Unit = { uri ->
            // The upload is launched as a child of this job, so join waits for it too.
            scope.launch {
                // The placing flag doubles as the chat's busy state while the picture is read and
                // uploaded.
                loadUriCoroutine(context, uri, OrderContentLambda(messages, this, BitegitSession.accessToken ?: "", orderId ?: "", current, context, 3) as (String) -> Unit, placing)
            }.join()
        }
        // Which actions exist depends on the role. onPay is offered only to a non-seller whose
        // order status is "CREATED"; a buyer on a "PAID" order gets null. onRelease is offered
        // only to the seller. onCancelAppeal is offered only when appealedByRole equals the user's
        // own role.
        ChatScreen(
            offer, amount, messages,
            onSend = app.text.ScreenLambda(messages, BitegitSession.accessToken, orderId, scope, context, 7) as (String) -> Unit,
            onAttachmentChosen = attach,
            onBack = back,
            onAppeal = { step.value = Appeal(offer, amount) },
            onPay = if (offer.myRole != "seller" && offer.status == "CREATED") ModeSwitchAction(1, current, step) else null,
            onRelease = if (offer.myRole == "seller") {
                { scope.launch { releaseSession({}, current, BitegitSession.accessToken ?: "", orderId ?: "", orderState as MutableState<Any?>, step as MutableState<CompletedOffer?>, context) } }
            } else null,
            onRaiseDispute = { step.value = Appeal(offer, amount) },
            onCancelAppeal = if (offer.appealedByRole != null && offer.appealedByRole == offer.myRole) ({ cancelAppeal(offer, scope, context) }) else null,
        )
    } else Column(Modifier.fillMaxSize().background(ChatBackground).verticalScroll(rememberScrollState())) {
        when (current) {
            is Buy -> {
                // The title follows the Buy step's own side. Passing "" as the amount hides
                // StepPage's Amount line.
                StepPage(if (current.side == OrderSide.BUY) "Buy from ${offer.user}" else "Sell to ${offer.user}", offer, "", back)
                // The order-form handler gets the chat list, scope, error, placing flag and the
                // step (cast to MutableState<GeneratedOffer?>) to record its outcome.
                BuyStep(current, error, placing, placeOrderAction(messages, scope, error, step as MutableState<GeneratedOffer?>, placing) {})
            }
            is GeneratedOffer -> {
                StepPage("Order created", offer, amount, back)
                // Only a non-seller is offered Pay and Cancel order, so a seller sees just the
                // Chat button on this step.
                val buyer = offer.myRole != "seller"
                StepButtons(
                    listOfNotNull(
                        if (buyer) "Pay" to DraftStateSetterLambda(current, step, 0) else null,
                        if (buyer) "Cancel order" to DraftStateSetterLambda(current, step, 1) else null,
                        "Chat" to DraftStateSetterLambda(current, step, 2),
                    ),
                )
            }
            is Transfer -> P2PTransferScreen(offer, amount, current.autoPay, back, NavigateAction(0, current, step), NavigateAction(1, current, step)) { sheet.value = "paid" }
            is ToBeReceived -> ToBeReceivedScreen(
                offer, amount, back, OfferStateUpdater(current, step, 1), OfferStateUpdater(current, step, 2),
                OfferClickAction(current, scope, step, {}, context, 1), OfferClickAction(current, scope, step, {}, context, 0),
            )
            is CompletedOffer -> CompletedScreen(offer, amount, onExit, ScreenNavigator(current, step, 0), ScreenNavigator(current, step, 1), ScreenNavigator(current, step, 2)) { sheet.value = "inquiry" }
            is BeforeCancel -> {
                StepPage("Cancel order", offer, amount, back)
                Column(Modifier.padding(16.dp)) {
                    // warning switches the page between the cancel warning and the confirm sheet.
                    // Both use ScreenStateSetter(2, …) and share the flow-level choice state.
                    if (warning.value == true) {
                        CancelWarningSheet(fiat, offer.user, offer, ScreenStateSetter(2, current, step), warning as MutableState<Boolean>, choice as MutableState<Boolean>)
                    } else {
                        // This remembered true state belongs to this call site, so it is recreated
                        // each time BeforeCancel is entered.
                        TransferConfirmSheet(fiat, choice, remember { mutableStateOf<Any?>(true) }, ScreenStateSetter(2, current, step), warning)
                    }
                }
            }
            is Cancel -> {
                StepPage("Cancel order", offer, amount, back)
                // The reason is remembered inside the Cancel branch, so it starts empty every time
                // this step is entered.
                val reason = remember { mutableStateOf("") }
                StepField("Reason for cancelling", reason.value) { reason.value = it }
                // The reason is trimmed before it is passed on to the cancellation lambda.
                TFBtn("Confirm cancellation", { OrderContentLambda(current, messages, scope, step, {}, context, 4)(reason.value.trim()) }, modifier = Modifier.padding(16.dp))
            }
            is CancelledOffer -> CancelledScreen(offer, "Order cancelled", onExit, ResultStateSetter(current, step, 1), ResultStateSetter(current, step, 0)) { sheet.value = "inquiry" }
            is Rating -> RatingScreen(offer, amount, onExit, {}) { c, f -> invokeComposable(c, f) { RatingForm(current, scope, context, onExit) } }
            is Appeal -> AppealScreen(current, scope, context, back)
            else -> Unit
        }
    }
    (sheet.value as? String)?.let { kind ->
        ModalBottomSheet(onDismissRequest = { sheet.value = null }, containerColor = P2PCardBackground) {
            Column(Modifier.padding(16.dp)) {
                // The paid sheet appears only while the step is still Transfer. If a poll has
                // meanwhile moved the flow to ToBeReceived, an open "paid" sheet falls through to
                // the inquiry content, whose action opens an Appeal.
                if (kind == "paid" && current is Transfer) {
                    TransferSheetContent(0, fiat, MarkPaidActionLambda(current, messages, scope, step, {}, context), choice as MutableState<Int>, sheet as MutableState<Boolean>)
                } else {
                    ScreenContentLambda(0, { step.value = Appeal(offer, amount) }, sheet)(null)
                }
            }
        }
    }
}

/** The order's offer as a state that the chat poller and the release keep up to date; it is the current step's offer. */
@Composable
private fun offerState(step: MutableState<Any?>): MutableState<P2PTradeOffer> {
    // Keyed on step.value, so each new step gets a fresh state seeded with its own offer. The
    // state therefore never carries a previous step's offer.
    val state = remember(step.value) { mutableStateOf((step.value as OfferAction).offer) }
    // Runs whenever the mirrored offer changes and writes it into step only if it differs. That
    // write re-keys remember to an equal offer, so the effect stops there instead of looping.
    LaunchedEffect(state.value) {
        val s = step.value as? OfferAction ?: return@LaunchedEffect
        if (s.offer != state.value) step.value = s.withOffer(state.value)
    }
    return state
}

/** Moves the flow on when the order's server status no longer fits the current step (the other side acted). */
private fun MutableState<Any?>.followStatus(order: BitegitApi.P2POrderDto) {
    // Values that are not an OfferAction, such as null after exit, are left untouched.
    val s = value as? OfferAction ?: return
    // The server's status and appellant always replace the local ones. remainingSeconds keeps its
    // old value when the server sends null.
    val offer = s.offer.copy(status = order.status, appealedByRole = order.appealedByRole, remainingSeconds = order.remainingSeconds ?: s.offer.remainingSeconds)
    // Statuses are compared in uppercase. On Transfer, a server "paid" turns the step into
    // ToBeReceived. On ChatMessage, "RELEASED" keeps the chat open and only updates its offer.
    // Unknown statuses such as "DISPUTED" just refresh the current step's offer.
    value = when (order.status.uppercase()) {
        "RELEASED" -> if (s is CompletedOffer || s is Rating || s is Appeal || s is ChatMessage) s.withOffer(offer) else CompletedOffer(offer, s.amount)
        "CANCELLED", "EXPIRED" -> if (s is CancelledOffer || s is Appeal || s is ChatMessage) s.withOffer(offer) else CancelledOffer(offer, s.amount)
        "PAID" -> if (s is GeneratedOffer || s is Transfer) ToBeReceived(offer, s.amount) else s.withOffer(offer)
        else -> s.withOffer(offer)
    }
}

/** One step back in the flow; from the first step, the chat opened from the orders list and the end steps, [onExit]. */
fun MutableState<Any?>.backStep(side: OrderSide, onExit: () -> Unit) {
    // Steps not listed here, namely Buy, CompletedOffer, CancelledOffer and Rating, map to null
    // and so exit. A chat with an unrecognised from value backs out to BeforeCancel. An Appeal
    // with a null, "PAID" or "DISPUTED" status returns to ToBeReceived.
    value = when (val s = value) {
        is GeneratedOffer -> Buy(s.offer, side)
        is Transfer -> GeneratedOffer(s.offer, s.amount)
        is ToBeReceived -> Transfer(s.offer, s.amount, false)
        is ChatMessage -> when (s.from) {
            "completed" -> CompletedOffer(s.offer, s.amount)
            "ordersList" -> null
            "orderGen" -> GeneratedOffer(s.offer, s.amount)
            "transfer" -> Transfer(s.offer, s.amount, false)
            "toBeReceived" -> ToBeReceived(s.offer, s.amount)
            "cancelled" -> CancelledOffer(s.offer, s.amount)
            else -> BeforeCancel(s.offer, s.amount)
        }
        is BeforeCancel -> Transfer(s.offer, s.amount, false)
        is Cancel -> BeforeCancel(s.offer, s.amount)
        is Appeal -> when (s.offer.status?.uppercase()) {
            "RELEASED" -> CompletedOffer(s.offer, s.amount)
            "CANCELLED", "EXPIRED" -> CancelledOffer(s.offer, s.amount)
            "CREATED" -> GeneratedOffer(s.offer, s.amount)
            else -> ToBeReceived(s.offer, s.amount)
        }
        else -> null
    }
    // onExit is called only when this back step produced null, after the step has already been
    // cleared.
    if (value == null) onExit()
}

/** The step's offer and amount. */
val OfferAction.offer: P2PTradeOffer get() = when (this) {
    is Buy -> offer
    is GeneratedOffer -> offer
    is Transfer -> offer
    is ToBeReceived -> offer
    is CompletedOffer -> offer
    is ChatMessage -> offer
    is BeforeCancel -> offer
    is Cancel -> offer
    is CancelledOffer -> offer
    is Rating -> offer
    is Appeal -> offer
}

/**
 * Buy carries no amount, so it reports "". That hides the Amount line and parses to 0.0 in the
 * flow.
 */
val OfferAction.amount: String get() = when (this) {
    is Buy -> ""
    is GeneratedOffer -> amount
    is Transfer -> amount
    is ToBeReceived -> amount
    is CompletedOffer -> amount
    is ChatMessage -> amount
    is BeforeCancel -> amount
    is Cancel -> amount
    is CancelledOffer -> amount
    is Rating -> amount
    is Appeal -> amount
}

/** The same step about [offer] (the order's latest state). */
fun OfferAction.withOffer(offer: P2PTradeOffer): OfferAction = when (this) {
    is Buy -> copy(offer = offer)
    is GeneratedOffer -> copy(offer = offer)
    is Transfer -> copy(offer = offer)
    is ToBeReceived -> copy(offer = offer)
    is CompletedOffer -> copy(offer = offer)
    is ChatMessage -> copy(offer = offer)
    is BeforeCancel -> copy(offer = offer)
    is Cancel -> copy(offer = offer)
    is CancelledOffer -> copy(offer = offer)
    is Rating -> copy(offer = offer)
    is Appeal -> copy(offer = offer)
}

/** Withdraws the user's appeal on the order. */
private fun cancelAppeal(offer: P2PTradeOffer, scope: kotlinx.coroutines.CoroutineScope, context: Context) {
    // Without a token or an order id, no request is made and no toast is shown.
    val token = BitegitSession.accessToken ?: return
    val orderId = offer.orderId ?: return
    scope.launch {
        try {
            // On success, the server's response text itself is shown as the toast. Any failure is
            // shown through errorMessage.
            showToast(context, withContext(Dispatchers.IO) { CancelAppealRequest(orderId, token, null)<String>() })
        } catch (e: Exception) {
            showToast(context, errorMessage(e))
        }
    }
}

/** The page of a step: back arrow, [title], the order's counterparty, price and amount, then [content]. */
@Composable
private fun StepPage(title: String, offer: P2PTradeOffer, amount: String, onBack: () -> Unit) {
    // The header is drawn in its own column, so callers add their fields and buttons after it.
    Column(Modifier.fillMaxWidth().background(ChatBackground)) {
        TFTopbar(onBack, {}, title)
        Column(Modifier.padding(horizontal = 16.dp)) {
            StepLine("Counterparty", offer.user)
            StepLine("Price", "\u20b9 ${offer.price}")
            // The Amount line appears only for a non-empty amount, which excludes the order form
            // and the cancelled page.
            if (amount.isNotEmpty()) StepLine("Amount", "\u20b9 $amount")
            StepLine("Payment method", offer.pay)
            // The Status line appears only once the offer has a status.
            offer.status?.let { StepLine("Status", it) }
        }
    }
}

/**
 * A label and value row. The weighted label takes the remaining width, pushing the value to the
 * right edge.
 */
@Composable
private fun StepLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, Modifier.weight(1f), color = P2PTextSecondary, fontSize = 13.sp)
        Text(value, color = Color.White, fontSize = 13.sp)
    }
}

/** A step's actions, one button each. */
@Composable
private fun StepButtons(actions: List<Pair<String, () -> Unit>>) {
    Column(Modifier.padding(16.dp)) {
        // The buttons are drawn in list order, which is why callers use listOfNotNull to drop
        // role-dependent actions.
        actions.forEach { (label, action) -> TFBtn(label, action, modifier = Modifier.padding(bottom = 10.dp)) }
    }
}

/**
 * numeric only picks the decimal keyboard. The typed text is passed to onChange unfiltered.
 */
@Composable
private fun StepField(label: String, value: String, numeric: Boolean = false, onChange: (String) -> Unit) {
    Text(label, Modifier.padding(start = 16.dp, top = 12.dp), color = P2PTextSecondary, fontSize = 12.sp)
    BasicTextField(
        value,
        onChange,
        Modifier.fillMaxWidth().padding(16.dp, 6.dp).clip(RoundedCornerShape(8.dp)).background(fieldBackgroundColor).padding(12.dp),
        textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
        keyboardOptions = KeyboardOptions(keyboardType = if (numeric) KeyboardType.Decimal else KeyboardType.Text),
    )
}

/** The order form: the amount in INR and Place order ([placeOrder], the order-form's handler). */
@Composable
private fun BuyStep(step: Buy, error: MutableState<String?>, placing: MutableState<Boolean>, placeOrder: (P2PTradeOffer, String) -> Unit) {
    // The typed amount lives in this composable and starts empty each time the Buy step is
    // composed. Editing it also clears the last error.
    val amount = remember { mutableStateOf("") }
    val offer = step.offer
    Text("Limit \u20b9 ${offer.min} - \u20b9 ${offer.max} \u00b7 Pay within ${offer.time}", Modifier.padding(16.dp, 4.dp), color = P2PTextSecondary, fontSize = 12.sp)
    offer.terms?.let { Text(it, Modifier.padding(16.dp, 4.dp), color = P2PTextSecondary, fontSize = 12.sp) }
    StepField("Amount (INR)", amount.value, numeric = true) { amount.value = it; error.value = null }
    error.value?.let { Text(it, Modifier.padding(16.dp, 4.dp), color = errorColor, fontSize = 13.sp) }
    // The button is disabled while an order is being placed. It sends the raw amount string, so
    // validation is left to placeOrder.
    TFBtn(if (placing.value) "Placing order\u2026" else "Place order", { placeOrder(offer, amount.value) }, enabled = !placing.value, modifier = Modifier.padding(16.dp))
}

/** The paying step: the seller's payment details, then Paid (the sheet, [onPaid]), Cancel or the chat. */
@Composable
fun P2PTransferScreen(offer: P2PTradeOffer, amount: String, autoPay: Boolean, onBack: () -> Unit, onCancel: () -> Unit, onChat: () -> Unit, onPaid: () -> Unit) {
    // With autoPay, the paid sheet opens once on entry. backStep always rebuilds Transfer with
    // autoPay false, so backing into this step does not reopen it.
    LaunchedEffect(autoPay) { if (autoPay) onPaid() }
    StepPage("Pay the seller", offer, amount, onBack)
    StepButtons(listOf("Paid" to onPaid, "Cancel order" to onCancel, "Chat" to onChat))
}

/** Waiting for the crypto: the chat and an appeal for both sides; the seller releases, the buyer may still cancel. */
@Composable
fun ToBeReceivedScreen(offer: P2PTradeOffer, side: String, onBack: () -> Unit, onCancel: () -> Unit, onPlaceOrder: () -> Unit, onDone: () -> Unit, onConfirmReceipt: () -> Unit) {
    // The side parameter is passed to StepPage as the amount line.
    StepPage(if (offer.myRole == "seller") "Payment to be received" else "Crypto to be received", offer, side, onBack)
    val seller = offer.myRole == "seller"
    // Wiring: Release calls onDone and is offered only to the seller; the buyer's Cancel order
    // calls onConfirmReceipt; Chat calls onCancel; Appeal calls onPlaceOrder.
    StepButtons(listOfNotNull(if (seller) "Release" to onDone else null, if (!seller) "Cancel order" to onConfirmReceipt else null, "Chat" to onCancel, "Appeal" to onPlaceOrder))
}

/** The completed order: the chat, rating the counterparty and an order inquiry (a claim). */
@Composable
fun CompletedScreen(offer: P2PTradeOffer, side: String, onBack: () -> Unit, onCancel: () -> Unit, onPlaceOrder: () -> Unit, onDone: () -> Unit, onConfirmReceipt: () -> Unit) {
    StepPage("Order completed", offer, side, onBack)
    // Wiring: Chat calls onCancel, Rate calls onPlaceOrder and Order inquiry calls
    // onConfirmReceipt.
    StepButtons(listOf("Chat" to onCancel, "Rate" to onPlaceOrder, "Order inquiry" to onConfirmReceipt))
}

/** The cancelled order: the chat and an order inquiry (a claim). */
@Composable
fun CancelledScreen(state: P2PTradeOffer?, title: String, leadingSlot: () -> Unit, trailingSlot: () -> Unit, bodySlot: () -> Unit, footerSlot: () -> Unit) {
    // A null state returns before anything is drawn.
    StepPage(title, state ?: return, "", leadingSlot)
    StepButtons(listOf("Chat" to trailingSlot, "Order inquiry" to footerSlot))
}

/** Rating the counterparty of [offer]: the form in [content]. */
@Composable
fun RatingScreen(offer: P2PTradeOffer, text: String, onA: () -> Unit, onB: () -> Unit, content: (Composer, Int) -> Unit) {
    // onA is the page's back action.
    StepPage("Rate ${offer.user}", offer, text, onA)
    invokeComposableSlot(content)
}

@Composable
private fun invokeComposableSlot(content: (Composer, Int) -> Unit) {
    // Runs the slot with the current composer and 0 as its changed flags.
    androidx.compose.runtime.currentComposer.let { content(it, 0) }
}

/** Stars from 1 to 5 and a comment, sent with SubmitRequestCoroutine (state/lambda ScreenLambda kind 7). */
@Composable
private fun RatingForm(step: Rating, scope: kotlinx.coroutines.CoroutineScope, context: Context, onDone: () -> Unit) {
    // Defaults to 5 stars. Tapping star n sets the rating to n, and stars 1 to n are drawn filled.
    val stars = remember { mutableStateOf(5) }
    val comment = remember { mutableStateOf("") }
    Row(Modifier.padding(16.dp)) {
        (1..5).forEach { n ->
            Text(if (n <= stars.value) "\u2605" else "\u2606", Modifier.clickable { stars.value = n }.padding(end = 8.dp), color = AccentColor, fontSize = 26.sp)
        }
    }
    StepField("Comment", comment.value) { comment.value = it }
    // onDone runs right after the submit lambda is invoked, without waiting for the request's
    // outcome.
    TFBtn("Submit", { ScreenLambda(step, scope, context, 7)(stars.value, comment.value); onDone() }, modifier = Modifier.padding(16.dp))
}

/** The appeal form: reason and description, sent with RaiseDisputeRequestCoroutine (state/lambda ScreenLambda kind 8); then back to the order. */
@Composable
private fun AppealScreen(step: Appeal, scope: kotlinx.coroutines.CoroutineScope, context: Context, onBack: () -> Unit) {
    val reason = remember { mutableStateOf("") }
    val details = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    StepPage("Appeal", step.offer, step.amount, onBack)
    StepField("Reason", reason.value) { reason.value = it; error.value = null }
    StepField("Description", details.value) { details.value = it }
    error.value?.let { Text(it, Modifier.padding(16.dp, 4.dp), color = errorColor, fontSize = 13.sp) }
    // A blank reason shows an error. A missing token or order id does nothing. Otherwise the
    // trimmed reason and description are submitted, and onBack leaves at once.
    TFBtn("Submit appeal", {
        val token = BitegitSession.accessToken
        val orderId = step.offer.orderId
        when {
            reason.value.isBlank() -> error.value = "Enter a reason"
            token != null && orderId != null -> { ScreenLambda(step, scope, context, 8)(reason.value.trim(), details.value.trim()); onBack() }
        }
    }, modifier = Modifier.padding(16.dp))
}

/** The P2P pages' main button: [text] on a filled pill, dimmed and inert unless [enabled]. */
@Composable
fun TFBtn(text: String, onClick: () -> Unit, enabled: Boolean = true, color: Long = 0xFFF6B73C, modifier: Modifier = Modifier, fraction: Float = 1f) {
    // When disabled, it draws DividerColor and secondary text, and clickable(enabled = false)
    // ignores taps. color is a packed ARGB Long passed to Color.
    Box(
        modifier.fillMaxWidth(fraction).clip(RoundedCornerShape(24.dp)).background(if (enabled) Color(color) else DividerColor)
            .clickable(enabled = enabled, onClick = onClick).padding(vertical = 13.dp),
    ) {
        Text(text, Modifier.fillMaxWidth(), color = if (enabled) Color.Black else P2PTextSecondary, fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    }
}

/** A sheet's full-width main button. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) {
    // Uses all of TFBtn's defaults: enabled, the default color and full width.
    TFBtn(text, onClick)
}

/** A choice row of a sheet: the radio dot ([RadioDotDrawer]) and [text]. */
@Composable
fun SimpleRadio(text: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row, not just the dot, takes the tap.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        // RadioDotDrawer draws the dot on an 18 dp canvas.
        androidx.compose.foundation.Canvas(Modifier.padding(end = 10.dp).size(18.dp), onDraw = RadioDotDrawer(selected))
        Text(text, color = Color.White, fontSize = 13.sp, lineHeight = 18.sp)
    }
}
