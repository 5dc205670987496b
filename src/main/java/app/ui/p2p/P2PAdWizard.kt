@file:JvmName("P2PAdWizardComposable")

package app.ui.p2p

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.lambda.ScreenLambda
import com.fenvero.app.data.BitegitApi

/** The tints of the wizard's coin and fiat rows (ARGB), by symbol and code. */
val coinTints: Map<String, Long> = PaymentConstants.cryptoAssets.associate { it.symbol to it.color }
val fiatTints: Map<String, Long> = emptyMap()

/**
 * Posting an ad, in three steps that [PostAdClickAction] moves through: the side, coin, fiat and price ([AdStep1]);
 * the amount, order limits and payment method ([showAdStep2]); then the remark and Post. Its first Next checks that
 * the user may post ads, and a refusal shows the requirements ([AdRequirementsContent]); the posted ad goes to [onPosted].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublishAdWizard(onPosted: (P2PAd) -> Unit, onClose: () -> Unit, onMarketplace: () -> Unit) {
    val scope = rememberCoroutineScope()
    val step = remember { mutableStateOf(1) }
    val loading = remember { mutableStateOf(false) }
    val eligibility = remember { mutableStateOf<BitegitApi.AdPostEligibility?>(null) }
    val price = remember { mutableStateOf("") }
    val amount = remember { mutableStateOf("") }
    val min = remember { mutableStateOf("") }
    val max = remember { mutableStateOf("") }
    val window = remember { mutableStateOf("15") }
    val side = remember { mutableStateOf(OrderSide.SELL) }
    val coin = remember { mutableStateOf<Any?>(PaymentConstants.cryptoAssets.first()) }
    val fiat = remember { mutableStateOf<Any?>(PaymentConstants.fiatOptions.first()) }
    val method = remember { mutableStateOf<AdPayMethodOption?>(AdWizardDefaults.payMethodOptions.first()) }
    val note = remember { mutableStateOf("") }
    val submitting = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val picker = remember { mutableStateOf<Any?>(null) }
    val next = PostAdClickAction(
        scope, amount.value.ifBlank { "--" }, "0", onPosted, step, loading, eligibility, price, min, max, window, side,
        coin as MutableState<CoinOption>, fiat as MutableState<FiatOption>, method, note, submitting, error,
    )
    Column(Modifier.fillMaxSize().background(ChatBackground).verticalScroll(rememberScrollState())) {
        when (step.value) {
            1 -> AdStep1(
                side.value, { side.value = it as OrderSide }, coin.value as CoinOption, next, fiat.value as FiatOption, onClose,
                price.value, error.value ?: "", { picker.value = "coin" }, "Step 1 of 3", { price.value = it as String },
                (fiat.value as FiatOption).symbol, if (loading.value) "Checking\u2026" else "", { picker.value = "fiat" }, onClose,
            )
            2 -> showAdStep2(
                amount.value, { amount.value = it }, (coin.value as CoinOption).symbol, { step.value = 1 }, onClose,
                min.value, { min.value = it }, max.value, { max.value = it }, window.value, error.value ?: "", next,
                paymentMethods.first { it.label == method.value?.name }, { picker.value = mutableStateOf<Any?>(method.value) },
            )
            else -> {
                StepHeader("Remark and post", "Step 3 of 3")
                OfferDialogContent("Remark (optional)", { it: String -> note.value = it }, note.value, 0)(currentComposer, 0)
                error.value?.let { Text(it, Modifier.padding(16.dp, 4.dp), color = errorColor, fontSize = 13.sp) }
                WizardActionBar({ step.value = 2 }, { _: Any? -> }, next)
            }
        }
    }
    eligibility.value?.let {
        ModalBottomSheet(onDismissRequest = { eligibility.value = null }, containerColor = P2PCardBackground) {
            AdRequirementsLambda(it, side.value == OrderSide.BUY, { eligibility.value = null; onClose() }, onMarketplace)(currentComposer, 0)
        }
    }
    picker.value?.let { kind ->
        ModalBottomSheet(onDismissRequest = { picker.value = null }, containerColor = P2PCardBackground) {
            Column(Modifier.padding(bottom = 24.dp).verticalScroll(rememberScrollState())) {
                when (kind) {
                    "coin" -> WizardOptionsContent(coin, picker, 0)(currentComposer, 0)
                    "fiat" -> WizardOptionsContent(fiat, picker, 1)(currentComposer, 0)
                    else -> ScreenLambda(kind, ShowToastActionLambda(LocalContext.current, 3),
                        { it: Any? -> method.value = it as AdPayMethodOption; picker.value = null }, 4)(currentComposer, 0)
                }
            }
        }
    }
}

@Composable
private fun StepHeader(title: String, step: String) {
    Text(step, Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp), color = P2PTextSecondary, fontSize = 12.sp)
    Text(title, Modifier.padding(horizontal = 16.dp), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
}

/**
 * The wizard's first step: the side ([amountSelector] picks it), the coin ([tradeOptions], [onCancel] opens its
 * picker), the fiat ([header], [onSubmit] opens its picker) and the price ([title], edited through [onSelect]);
 * [subtitle] is the last error, [note] a progress line, [footer] the step. Next is [onNext], close [onBack].
 */
@Composable
fun AdStep1(
    side: OrderSide,
    amountSelector: (Any?) -> Unit,
    tradeOptions: CoinOption,
    onNext: () -> Unit,
    header: FiatOption,
    onBack: () -> Unit,
    title: String,
    subtitle: String,
    onCancel: () -> Unit,
    footer: String,
    onSelect: (Any?) -> Unit,
    hint: String,
    note: String,
    onToggle: (Any?) -> Unit,
    onSubmit: () -> Unit,
) {
    Text("\u2715", Modifier.padding(16.dp).clickable(onClick = onBack), color = Color.White, fontSize = 18.sp)
    StepHeader("Type and price", footer)
    Row(Modifier.padding(16.dp)) {
        OrderSide.entries.forEach { s -> tabLabel(if (s == OrderSide.BUY) "I want to buy" else "I want to sell", s == side) { amountSelector(s) } }
    }
    AdPickerRow("Coin", tradeOptions.symbol, onCancel)
    AdPickerRow("Fiat", header.code, { onToggle(header) })
    editAdField("Price ($hint per ${tradeOptions.symbol})", title) { onSelect(it) }
    if (subtitle.isNotEmpty()) Text(subtitle, Modifier.padding(16.dp, 4.dp), color = errorColor, fontSize = 13.sp)
    if (note.isNotEmpty()) Text(note, Modifier.padding(16.dp, 4.dp), color = P2PTextSecondary, fontSize = 13.sp)
    WizardActionBar(onBack, { _: Any? -> }, onNext)
}

/**
 * The wizard's second step: the total amount ([title], [onAccept]; [subtitle] is its coin), the order limits
 * ([note]/[onNoteChange] the minimum, [hint]/[onHintChange] the maximum), the payment window in minutes ([footer]),
 * the payment method ([method], [onMethod] picks it); [footerNote] is the last error. Next is [onFooter].
 */
@Composable
fun showAdStep2(
    title: String,
    onAccept: (String) -> Unit,
    subtitle: String,
    onDecline: () -> Unit,
    onCancel: () -> Unit,
    note: String,
    onNoteChange: (String) -> Unit,
    hint: String,
    onHintChange: (String) -> Unit,
    footer: String,
    footerNote: String,
    onFooter: () -> Unit,
    method: PaymentMethod,
    onMethod: () -> Unit,
) {
    Text("\u2715", Modifier.padding(16.dp).clickable(onClick = onCancel), color = Color.White, fontSize = 18.sp)
    StepHeader("Amount and payment", "Step 2 of 3")
    editAdField("Total amount ($subtitle)", title) { onAccept(it) }
    editAdField("Min order (INR)", note) { onNoteChange(it) }
    editAdField("Max order (INR)", hint) { onHintChange(it) }
    AdPickerRow("Payment method", method.label, onMethod)
    Text("Payment window: $footer min", Modifier.padding(16.dp, 8.dp), color = P2PTextSecondary, fontSize = 13.sp)
    if (footerNote.isNotEmpty()) Text(footerNote, Modifier.padding(16.dp, 4.dp), color = errorColor, fontSize = 13.sp)
    WizardActionBar(onDecline, { _: Any? -> }, onFooter)
}

@Composable
private fun AdPickerRow(label: String, value: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp)) {
        Text(label, Modifier.weight(1f), color = P2PTextSecondary, fontSize = 13.sp)
        Text("$value \u203a", color = Color.White, fontSize = 14.sp)
    }
}

/** The wizard's bottom bar: Back ([leadingContent]) and Next ([trailingContent]). */
@Composable
fun WizardActionBar(leadingContent: () -> Unit, onResult: (Any?) -> Unit, trailingContent: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        Box(Modifier.weight(1f).padding(end = 8.dp)) { TFBtn("Back", leadingContent, color = 0xFF3A3D44) }
        Box(Modifier.weight(1f)) { TFBtn("Next", trailingContent) }
    }
}

/** A coin or fiat row of the wizard's pickers: a disc in [tint], [symbol] and [name], ticked while [selected]. */
@Composable
fun AdCoinRow(symbol: String, name: String, tint: Long, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp)) {
        Box(Modifier.size(22.dp).clip(CircleShape).background(Color(tint)))
        Text("  $symbol", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text("  $name", Modifier.weight(1f), color = P2PTextSecondary, fontSize = 13.sp)
        if (selected) Text("\u2713", color = AccentColor)
    }
}

/** A requirement of the ad-posting sheet: [label] and the user's figure. */
@Composable
fun AdReqRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(label, Modifier.weight(1f), color = Color(0x99FFFFFF), fontSize = 13.5.sp)
        Text(value, color = Color.White, fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The sheet shown when the user may not post ads yet: the requirements and their figures. */
@Composable
fun AdRequirementsSheet(eligibility: BitegitApi.AdPostEligibility, isBuy: Boolean, onClose: () -> Unit, onMarketplace: () -> Unit) {
    AdRequirementsContent(isBuy, eligibility, onClose, onMarketplace)(currentComposer, 0)
}

/** A labelled number field of the ad forms; [numeric] false takes any text. */
@Composable
fun editAdField(label: String, value: String, numeric: Boolean = true, onChange: (String) -> Unit) {
    Text(label, Modifier.padding(start = 16.dp, top = 10.dp), color = P2PTextSecondary, fontSize = 12.sp)
    BasicTextField(
        value,
        onChange,
        Modifier.fillMaxWidth().padding(16.dp, 6.dp).clip(RoundedCornerShape(8.dp)).background(fieldBackgroundColor).padding(12.dp),
        textStyle = TextStyle(color = Color.White, fontSize = 15.sp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = if (numeric) KeyboardType.Decimal else KeyboardType.Text),
    )
}

/** The remark field of the wizard's last step. */
@Composable
fun AdTextArea(title: String, onTextChange: (String) -> Unit, text: String) {
    editAdField(title, text, false, onTextChange)
}

/** A labelled number field with its value first. */
@Composable
fun PnlField(title: String, text: String, onTextChange: (String) -> Unit) {
    editAdField(title, text, true, onTextChange)
}

/** An ad's save handler: (quantity, min, max, price, remark), as RemarkSubmitHandler takes them. */
typealias AdSaveCallback = (Any, Any, Any, Any, Any) -> Unit

/**
 * Save changes of the edit-ad sheet: the four numbers must parse (else "Enter a valid price, quantity and order
 * limits" in [message]); then [onEdit] gets the quantity, the limits, the price and the remark.
 */
class EditAdClick(
    private val onEdit: AdSaveCallback,
    private val price: MutableState<String>,
    private val minOrder: MutableState<String>,
    private val maxOrder: MutableState<String>,
    private val quantity: MutableState<String>,
    private val message: MutableState<String?>,
    private val remark: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val numbers = listOf(quantity, minOrder, maxOrder, price).map { it.value.replace(",", "").toDoubleOrNull() }
        if (numbers.any { it == null || it < 0 }) {
            message.value = "Enter a valid price, quantity and order limits"
            return
        }
        message.value = null
        onEdit(numbers[0]!!, numbers[1]!!, numbers[2]!!, numbers[3]!!, remark.value.trim())
    }
}

/**
 * One of the user's ads: side and coin, price and limits; [onSelect] switches it online or offline, [onClick] edits
 * it and [onTogglePin] deletes it. A deleted ([notDeleted] false) ad shows no actions.
 */
@Composable
fun P2PAdRow(ad: P2PAd, notDeleted: Boolean, onClick: () -> Unit, onSelect: () -> Unit, onTogglePin: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row {
            Text(
                "${if (ad.side == OrderSide.BUY) "Buy" else "Sell"} ${ad.coin}",
                Modifier.weight(1f),
                color = if (ad.side == OrderSide.BUY) P2PAccent else errorColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            if (notDeleted) {
                adActionChip(onSelect, if (ad.status == AdStatus.ONLINE) "Online" else "Offline", ad.status == AdStatus.ONLINE)
                adActionChip(onClick, "Edit", false)
                adActionChip(onTogglePin, "Delete", false)
            }
        }
        Text("${ad.fiatSymbol} ${ad.price} \u00b7 Limit ${ad.limitLow}-${ad.limitHigh} \u00b7 Available ${ad.available}", color = Color.White, fontSize = 13.sp)
        Text(ad.paymentMethod, color = P2PTextSecondary, fontSize = 12.sp)
    }
    P2PDivider()
}
