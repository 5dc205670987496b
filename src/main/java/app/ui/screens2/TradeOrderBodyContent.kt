/*
 * Builds one row of a trade screen's lazy list: an order form in a left column and, in a narrower
 * right column, a funding countdown or margin switch above the order book. Every value the user
 * changes lives in a MutableState handed in by the caller, and click handlers and text fields
 * write straight into those states, so the owner of the states sees each change and recomposition
 * redraws the form. The flags isFutures and isIsolatedMode pick which controls appear. The submit
 * buttons pass the shared states to TradeScreenParts.placeOrder.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.NumberFontFamily
import app.ui.theme.OpenLongColor
import app.ui.theme.OpenShortColor
import java.util.Locale
import kotlinx.coroutines.delay

// Order entry form of the trade screen: leverage, side tabs, order type, price, quantity,
// percentage slider, TP/SL, submit buttons and, on the right, funding info and the order book.
class TradeOrderBodyContent(
    private val quantity: androidx.compose.runtime.MutableState<Int>,
    private val marginMode: androidx.compose.runtime.MutableState<String>,
    private val isFutures: Boolean,
    private val isIsolatedMode: Boolean,
    private val total: androidx.compose.runtime.MutableState<String>,
    private val isLoggedIn: Boolean,
    private val onSubmit: () -> Unit,
    private val availableBalance: Double,
    private val context: Context,
    private val markPrice: Double,
    private val maxValue: Double,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val isUsdtQuote: Boolean,
    private val sliderColor: Color,
    private val selectedTab: androidx.compose.runtime.MutableState<String>,
    private val selectedSide: androidx.compose.runtime.MutableState<String>,
    private val priceState: androidx.compose.runtime.MutableState<String>,
    private val priceInput: String,
    private val priceValue: String,
    private val amount: androidx.compose.runtime.MutableState<String>,
    private val sliderPercent: androidx.compose.runtime.MutableState<Int>,
    private val totalValue: String,
    private val tpslEnabled: androidx.compose.runtime.MutableState<Boolean>,
    private val orderState: androidx.compose.runtime.MutableState<Int>,
    private val countdownTimer: MarketType,
    private val showMargin: androidx.compose.runtime.MutableState<Boolean>,
    private val dialogState: androidx.compose.runtime.MutableState<Boolean>
) {

    // Emits the whole row each time it is composed. The item scope parameter is not read by the
    // body. All layout choices come from the constructor flags, and the current state values are
    // read during composition.
    @Composable
    fun renderItem(item: LazyItemScope) {
        // Full-width row with 15dp of horizontal and 2dp of vertical padding, shared by both
        // columns.
        val padded = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 2.dp)
        Row(modifier = padded) {
            // The left column has weight 1f and the right one 0.668f, so the left column gets
            // about 60% of the width left after the 13dp spacer between them.
            Column(modifier = Modifier.weight(1f)) {
                // Preset leverage values in the order the leverage pill cycles through them; the
                // order decides what comes after what.
                val list = listOf(3, 5, 10, 20, 50)
                // Cycles the leverage through the preset values.
                val onLeverageClick: () -> Unit = remember(quantity) {
                    {
                        // If the current value is not in the list, indexOf gives -1, so (-1 + 1) %
                        // 5 = 0 and the next value is 3. From 10 the index is 2 and the next value
                        // is 20. From 50, (4 + 1) % 5 = 0 wraps back to 3.
                        val index = list.indexOf(quantity.value)
                        quantity.value = list[(index + 1) % list.size]
                    }
                }
                // Keyed on the marginMode state object, so the lambda is rebuilt only if a
                // different state instance is passed. "Isolated" becomes "Cross", and every other
                // string, "Cross" included, becomes "Isolated".
                val onMarginClick: () -> Unit = remember(marginMode) {
                    { marginMode.value = if (marginMode.value == "Isolated") "Cross" else "Isolated" }
                }
                // Futures shows a clickable margin-mode pill and the leverage pill. Isolated mode
                // shows a fixed "Isolated" pill, passed without a click handler, and the leverage
                // pill. When neither flag is set, no pill row and no spacer are emitted, so the
                // tabs move to the top.
                if (isFutures) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        TradeScreenParts.LeveragePill(marginMode.value, onMarginClick)
                        TradeScreenParts.LeveragePill(quantity.value.toString() + "x", onLeverageClick)
                    }
                    Spacer(Modifier.height(6.dp))
                } else if (isIsolatedMode) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        TradeScreenParts.LeveragePill("Isolated")
                        TradeScreenParts.LeveragePill(quantity.value.toString() + "x", onLeverageClick)
                    }
                    Spacer(Modifier.height(6.dp))
                }
                // Segmented control on a dark track. The 2dp padding and 2dp spacing leave a thin
                // gap around and between the tabs.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFF1F2023))
                        .padding(2.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // Futures tabs write selectedTab, while spot tabs write selectedSide, so the
                    // two modes never share a tab state.
                    if (isFutures) {
                        for ((label, text) in listOf(Pair("open", "Open"), Pair("close", "Close"))) {
                            // A tab is highlighted only when its key string matches the state
                            // exactly. If the state holds any other string, no tab is highlighted.
                            val isActive = label == selectedTab.value
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(22.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(if (isActive) Color(0xFF484B51) else Color.Transparent)
                                    .clickable { selectedTab.value = label },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = text,
                                    color = if (isActive) Color.White else Color(0xFF8A8A92),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    } else {
                        for ((label, text) in listOf(Pair("buy", "Buy"), Pair("sell", "Sell"))) {
                            val isActive = label == selectedSide.value
                            // The active spot tab is filled with the buy or sell colour that fits
                            // it. The inactive tab stays transparent and greys its label.
                            val accent = if (label == "buy") TradeScreenParts.BuyColor else TradeScreenParts.SellColor
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(26.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(if (isActive) accent else Color.Transparent)
                                    .clickable { selectedSide.value = label },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = text,
                                    color = if (isActive) Color.White else Color(0xFF8A8A92),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                }
                Spacer(Modifier.height(6.dp))
                // The order-type selector is stored in total. Tapping it flips "Limit" to
                // "Market". Any other value, "Market" included, becomes "Limit". The arrow icon is
                // only drawn, since the whole row takes the click.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(27.dp)
                        .clip(RoundedCornerShape(9.dp))
                        .background(TradeScreenParts.FieldBackground)
                        .clickable { total.value = if (total.value == "Limit") "Market" else "Limit" }
                        .padding(horizontal = 13.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Small round badge with an "i" glyph, drawn before the order-type text.
                    Box(
                        modifier = Modifier
                            .size(17.dp)
                            .clip(CircleShape)
                            .background(TradeScreenParts.SecondaryTextColor),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "i", color = Color.Black, fontSize = 8.sp, fontWeight = FontWeight.SemiBold)
                    }
                    Spacer(Modifier.width(8.dp))
                    // Weight 1f lets the label take the free width and pushes the arrow icon to
                    // the right edge.
                    Text(
                        text = total.value,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = TradeScreenParts.SecondaryTextColor
                    )
                }
                Spacer(Modifier.height(6.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    // Step buttons for the price appear only in futures or isolated mode. Plain
                    // spot shows just the field and the BBO pill.
                    if (isFutures || isIsolatedMode) {
                        Box(
                            modifier = Modifier
                                .width(32.dp)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(9.dp))
                                .background(TradeScreenParts.StepButtonBackground)
                                .clickable {
                                    priceState.value.toDoubleOrNull()?.let { priceState.value = (it - maxValue).toString() }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "\u2212", color = Color(0xFFD8D8DC), fontSize = 20.sp)
                        }
                    }
                    // The price field takes all width the step buttons and the BBO pill do not
                    // use. Its 40dp height also sets the height of the step buttons, which fill
                    // the row's height.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .clip(RoundedCornerShape(9.dp))
                            .background(TradeScreenParts.FieldBackground)
                            .padding(horizontal = 12.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = "Price(USDT)",
                            color = TradeScreenParts.SecondaryTextColor,
                            fontSize = 9.sp,
                            lineHeight = 10.sp
                        )
                        BasicTextField(
                            value = priceValue,
                            onValueChange = { priceState.value = it },
                            modifier = Modifier.padding(top = 1.dp),
                            textStyle = TextStyle(
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = NumberFontFamily,
                                lineHeight = 14.sp
                            ),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            singleLine = true,
                            cursorBrush = SolidColor(Color.White)
                        )
                    }
                    if (isFutures || isIsolatedMode) {
                        Box(
                            modifier = Modifier
                                .width(32.dp)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(9.dp))
                                .background(TradeScreenParts.StepButtonBackground)
                                .clickable {
                                    // Same parsing as the minus button, but adds maxValue. For
                                    // example "100.5" with maxValue 0.5 gives "101.0". Non-numeric
                                    // text is left unchanged.
                                    priceState.value.toDoubleOrNull()?.let { priceState.value = (it + maxValue).toString() }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "+", color = Color(0xFFD8D8DC), fontSize = 20.sp)
                        }
                    }
                    // The BBO pill replaces the price text with priceInput as given, with no
                    // parsing or rounding.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(999.dp))
                            .background(TradeScreenParts.StepButtonBackground)
                            .clickable { priceState.value = priceInput }
                            .padding(horizontal = 11.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "BBO", color = Color(0xFFD8D8DC), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
                Spacer(Modifier.height(6.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clip(RoundedCornerShape(9.dp))
                        .background(TradeScreenParts.FieldBackground)
                        .padding(horizontal = 13.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "Quantity", color = TradeScreenParts.SecondaryTextColor, fontSize = 10.sp)
                    Spacer(Modifier.width(8.dp))
                    // remember has no keys, so the lambda made on the first composition is kept.
                    // It writes to the amount and sliderPercent instances captured then. Typing a
                    // quantity moves the slider back to the 0 stop, so a typed amount and a chosen
                    // percentage are never shown as active at the same time.
                    val onAmountChange: (String) -> Unit = remember {
                        { value ->
                            amount.value = value
                            sliderPercent.value = 0
                        }
                    }
                    // Shows and edits amount.value directly. The text is aligned to the end so
                    // digits sit next to the unit label.
                    BasicTextField(
                        value = amount.value,
                        onValueChange = onAmountChange,
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = NumberFontFamily,
                            textAlign = TextAlign.End
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                        cursorBrush = SolidColor(Color.White)
                    )
                    Spacer(Modifier.width(6.dp))
                    // The unit label is fixed text and does not follow isUsdtQuote.
                    Text(text = "BTC", color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Medium)
                }
                Spacer(Modifier.height(8.dp))
                // Percentage slider: a track with five selectable stops.
                Box(modifier = Modifier.fillMaxWidth().height(18.dp)) {
                    // A 2dp line drawn behind the dots. Because it is the first child of the Box,
                    // the dots draw on top of it.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .align(Alignment.CenterStart)
                            .background(Color(0xFF2C2C2E), RoundedCornerShape(999.dp))
                    )
                    // SpaceBetween puts the 0 stop at the left edge and the 100 stop at the right
                    // edge, with the other three spaced evenly between them.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        for (percent in listOf(0, 25, 50, 75, 100)) {
                            // A dot lights up only when sliderPercent equals its stop exactly. If
                            // the state holds any other value, such as 30, no dot lights up.
                            val isActive = percent == sliderPercent.value
                            Box(
                                Modifier
                                    .size(9.dp)
                                    .clip(CircleShape)
                                    .background(if (isActive) sliderColor else TradeScreenParts.InactiveDotColor)
                                    .clickable {
                                        // Picking a stop sets the percentage and resets the typed
                                        // amount to "0". Together with onAmountChange, this keeps
                                        // the two quantity inputs from applying at once.
                                        sliderPercent.value = percent
                                        amount.value = "0"
                                    }
                            )
                        }
                    }
                }
                // The Total row is shown only outside futures. It displays totalValue exactly as
                // the caller formatted it, with a fixed USDT unit.
                if (!isFutures) {
                    Spacer(Modifier.height(2.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(26.dp)
                            .clip(RoundedCornerShape(9.dp))
                            .background(TradeScreenParts.FieldBackground)
                            .padding(horizontal = 13.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Total",
                            modifier = Modifier.weight(1f),
                            color = TradeScreenParts.SecondaryTextColor,
                            fontSize = 10.sp
                        )
                        Text(
                            text = totalValue,
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = NumberFontFamily
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(text = "USDT", color = TradeScreenParts.SecondaryTextColor, fontSize = 10.sp)
                    }
                }
                // In isolated mode three fixed info rows come right after the slider. This is also
                // why the Available row further down is skipped in isolated mode.
                if (isIsolatedMode) {
                    Spacer(Modifier.height(4.dp))
                    TradeScreenParts.InfoRow("Available", "0.00 USDT", true)
                    TradeScreenParts.InfoRow("Max", "0.00 USDT")
                    TradeScreenParts.InfoRow("Borrow", "0.00 USDT")
                }
                Spacer(Modifier.height(8.dp))
                // The whole row, label included, toggles tpslEnabled. The box is filled and
                // outlined with the accent colour when the flag is on, and outlined in grey when
                // it is off.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { tpslEnabled.value = !tpslEnabled.value },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        Modifier
                            .size(17.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(if (tpslEnabled.value) TradeScreenParts.AccentColor else Color.Transparent)
                            .border(
                                1.5.dp,
                                if (tpslEnabled.value) TradeScreenParts.AccentColor else TradeScreenParts.SecondaryTextColor,
                                RoundedCornerShape(4.dp)
                            )
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(text = "TP/SL", color = Color.White, fontSize = 10.sp)
                }
                Spacer(Modifier.height(8.dp))
                // Futures shows two submit buttons. They pass placeOrder the same arguments except
                // the side string, "long" or "short".
                if (isFutures) {
                    TradeScreenParts.InfoRow("Available", "0.00 USDT", true)
                    TradeScreenParts.InfoRow("Max open", "0.00 BTC")
                    Spacer(Modifier.height(6.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(35.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(OpenLongColor)
                            .clickable {
                                // The button is always clickable. The login state is handed to
                                // placeOrder along with everything else, and only the label
                                // changes to "Log in" here.
                                TradeScreenParts.placeOrder(
                                    isLoggedIn, onSubmit, "long", availableBalance, context, markPrice,
                                    maxValue, scope, isFutures, total, orderState, amount
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = if (!isLoggedIn) "Log in" else "Open long",
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 15.sp
                            )
                            // The amount under the label is fixed text and does not depend on
                            // amount or price.
                            Text(
                                text = "0.00 USDT",
                                color = Color.White.copy(alpha = 0.8f),
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = NumberFontFamily,
                                lineHeight = 10.sp
                            )
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                    TradeScreenParts.InfoRow("Max open", "0.00 BTC")
                    Spacer(Modifier.height(2.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(35.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(OpenShortColor)
                            .clickable {
                                // Same call as the long button, with "short" as the side.
                                TradeScreenParts.placeOrder(
                                    isLoggedIn, onSubmit, "short", availableBalance, context, markPrice,
                                    maxValue, scope, isFutures, total, orderState, amount
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = if (!isLoggedIn) "Log in" else "Open short",
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 15.sp
                            )
                            Text(
                                text = "0.00 USDT",
                                color = Color.White.copy(alpha = 0.8f),
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = NumberFontFamily,
                                lineHeight = 10.sp
                            )
                        }
                    }
                } else {
                    // The spot Available row shows its unit from isUsdtQuote. It is left out in
                    // isolated mode, which showed its own Available row above.
                    if (!isIsolatedMode) {
                        TradeScreenParts.InfoRow("Available", "0.00 " + (if (isUsdtQuote) "USDT" else "BTC"), true)
                    }
                    Spacer(Modifier.height(2.dp))
                    // A single spot submit button, filled with the same sliderColor as the active
                    // slider dot. It sends selectedSide.value as the side, so the side follows the
                    // Buy/Sell tab.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(sliderColor)
                            .clickable {
                                TradeScreenParts.placeOrder(
                                    isLoggedIn, onSubmit, selectedSide.value, availableBalance, context, markPrice,
                                    maxValue, scope, isFutures, total, orderState, amount
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The label is chosen by isUsdtQuote, not by selectedSide, and changes to
                        // "Log in" when logged out.
                        Text(
                            text = if (!isLoggedIn) "Log in" else if (isUsdtQuote) "Buy BTC" else "Sell BTC",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            // Fixed 13dp gap between the form column and the right column.
            Spacer(Modifier.width(13.dp))
            Column(modifier = Modifier.weight(0.668f)) {
                if (isFutures) {
                    // Seconds left until the next funding.
                    val countdown = remember(countdownTimer) { mutableStateOf(16572) }
                    // The effect is keyed on the same countdownTimer as the state above it. When
                    // the key changes, the state starts again from its initial value and a new
                    // ticking loop starts. The loop stops at 0, so the display stays at 00:00:00.
                    // Leaving composition, for example when isFutures becomes false, cancels the
                    // loop at its next delay. Each tick writes the state and so recomposes the
                    // text.
                    LaunchedEffect(countdownTimer) {
                        while (countdown.value > 0) {
                            delay(1000L)
                            countdown.value = countdown.value - 1
                        }
                    }
                    // Locale.US keeps the digits ASCII on every device. Hours are not capped, and
                    // each field is zero-padded to two digits. For example, 3725 seconds gives
                    // 3725 / 3600 = 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5, which shows
                    // "01:02:05(8h)".
                    val countdownText = String.format(
                        Locale.US,
                        "%02d:%02d:%02d(8h)",
                        countdown.value / 3600,
                        countdown.value % 3600 / 60,
                        countdown.value % 60
                    )
                    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
                        Text(
                            text = "Funding rate / Countdown",
                            color = TradeScreenParts.SecondaryTextColor,
                            fontSize = 9.sp,
                            textAlign = TextAlign.End,
                            lineHeight = 11.sp
                        )
                        // The rate part is fixed text. Only the countdown after the slash changes.
                        Text(
                            text = "0.0047% / " + countdownText,
                            modifier = Modifier.padding(top = 1.dp),
                            color = TradeScreenParts.HighlightColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = NumberFontFamily,
                            textAlign = TextAlign.End,
                            lineHeight = 12.sp
                        )
                    }
                    Spacer(Modifier.height(1.dp))
                } else {
                    // In isolated mode a 26dp spacer lowers the right column, where the left
                    // column starts with the pill row. Plain spot has no such row and no spacer.
                    if (isIsolatedMode) {
                        Spacer(Modifier.height(26.dp))
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().height(26.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Margin",
                            color = TradeScreenParts.HighlightColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(Modifier.width(6.dp))
                        // The switch shows showMargin and flips it on each tap.
                        TradeScreenParts.ToggleSwitch(showMargin.value) { showMargin.value = !showMargin.value }
                    }
                    Spacer(Modifier.height(6.dp))
                }
                // The order book gets the current side, mark price and dialog flag on every
                // recomposition. Its second argument is 4 only in plain spot, where the left
                // column is shortest, and 6 in futures or isolated mode.
                TradeScreenParts.OrderBook(
                    selectedSide.value,
                    if (!isIsolatedMode && !isFutures) 4 else 6,
                    markPrice,
                    dialogState.value
                )
            }
        }
    }
}
