/*
 * Shows a conversion form where the user picks a source and a target coin, enters an amount and
 * confirms a swap, with a bottom-sheet coin picker and a success dialog drawn on top. Each piece
 * of state sits in a remembered MutableState holder, and a delegated variable reads and writes
 * that same holder. The holders themselves are passed to fetchQuoteEffect and
 * rememberConvertLauncher so those helpers can write quotes, flags, messages and balances back
 * into the screen. One effect keyed on the session token loads balances, and another keyed on the
 * coins and amount text clears the old rate and starts a new quote fetch. Values derived on each
 * recomposition (parsed amount, balance check, same-pair check) decide the warnings and whether
 * Confirm is enabled.
 */
@file:Suppress("UNCHECKED_CAST")

package app.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitSession
import components.CoinIcon
import components.ScreenScaffold
import icons.ChartIcons
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import symbols.StatusIcons
import java.util.Locale

/** Coins the converter offers. */
val supportedCoins = listOf(
    "USDT", "BTC", "ETH", "BNB", "SOL", "XRP", "TRX", "DOGE", "ADA", "MATIC", "LTC",
)

/**
 * Convert screen: swap one coin for another.
 */
@Composable
fun ConvertScreen(onBack: () -> Unit) {
    // Used by the confirm launcher; a scope from rememberCoroutineScope is cancelled when this
    // composable leaves composition.
    val scope = rememberCoroutineScope()
    // Read on each recomposition. Null means signed out: the balance effect clears balances,
    // Confirm stays disabled and its label asks the user to sign in.
    val token = BitegitSession.accessToken

    // The picker lists this; in this function it is only set back to supportedCoins, on sign-out.
    var coins by remember { mutableStateOf(supportedCoins) }
    // The holder is kept apart from the delegate so the holder can be handed to helpers that
    // update it; both names refer to the same state.
    val balancesState = remember { mutableStateOf<Map<String, Double>>(emptyMap()) }
    var balances by balancesState
    val fromCoinState = remember { mutableStateOf("USDT") }
    var fromCoin by fromCoinState
    val toCoinState = remember { mutableStateOf("BTC") }
    var toCoin by toCoinState
    val amountTextState = remember { mutableStateOf("") }
    var amountText by amountTextState
    // Null keeps the picker closed; a non-null value opens it and decides which coin a tap
    // replaces.
    var selectingSide by remember { mutableStateOf<String?>(null) } // "from" | "to"
    val rateTextState = remember { mutableStateOf("") }
    var rateText by rateTextState
    val rateLoadingState = remember { mutableStateOf(false) }
    var rateLoading by rateLoadingState
    val quoteState = remember { mutableStateOf<Double?>(null) }
    var quote by quoteState
    val submittingState = remember { mutableStateOf(false) }
    var submitting by submittingState
    val errorMsgState = remember { mutableStateOf<String?>(null) }
    var errorMsg by errorMsgState
    val resultMsgState = remember { mutableStateOf<String?>(null) }
    var resultMsg by resultMsgState

    // Empty or unparsable text counts as 0.0 (for example "" or "1.2.3"), and 0.0 fails the amount
    // > 0 check that Confirm needs.
    val amount = amountText.toDoubleOrNull() ?: 0.0
    // A coin with no entry in the map, including everything before balances load, counts as a zero
    // balance.
    val fromBalance = balances[fromCoin] ?: 0.0
    // The 1e-9 slack keeps rounding noise from flagging a full-balance amount: with balance 0.3
    // and amount 0.3000000001 the difference is 1e-10, so this stays false.
    val exceedsBalance = amount > 0 && amount > fromBalance + 1e-9
    // Picking the same coin on both sides is not prevented; it only shows a warning and blocks
    // Confirm.
    val samePair = fromCoin == toCoin

    // Keyed on the token, so signing in or out restarts it, and the run for the previous token is
    // cancelled first.
    LaunchedEffect(token) {
        // Sign-out drops balances so the old account's amounts are not shown or used for the
        // balance check.
        if (token == null) {
            balances = emptyMap()
            coins = supportedCoins
        } else {
            // The fetch runs on the IO dispatcher. Its untyped result is cast to a Pair, and only
            // the map in first becomes the balances; the cast is what the file-level suppress
            // covers.
            runCatching { withContext(Dispatchers.IO, FetchAssetBalancesCoroutine(token, null) as suspend CoroutineScope.() -> Any?) }
                .onSuccess { balances = (it as Pair<Map<String, Double>, List<String>>).first }
                .onFailure {
                    // runCatching would otherwise catch the cancellation sent when the token
                    // changes or the screen leaves, and report it as an error.
                    if (it is CancellationException) throw it
                    // Exceptions without a message still show a readable fallback.
                    errorMsg = it.message ?: "Could not load balances."
                }
        }
    }

    // Any change to either coin or the typed text cancels the running fetch and starts a new one.
    // The stale quote and rate are cleared first so the old pair's rate never shows beside new
    // inputs.
    LaunchedEffect(fromCoin, toCoin, amountText) {
        quote = null
        rateText = ""
        rateLoading = false
        // Token and amount go in as this composition's values, while the holders let the helper
        // set quote, rate text and the loading flag as it progresses.
        fetchQuoteEffect(this, token, amount, quoteState, rateTextState, fromCoinState, toCoinState, rateLoadingState)
    }

    // Children of this Box stack in order (main column, then picker, then success dialog), so
    // later overlays cover earlier ones.
    Box(modifier = Modifier.fillMaxSize().background(ScreenBackground)) {
        Column(modifier = Modifier.fillMaxSize()) {
            ScreenScaffold(title = "Convert", onBack = onBack)
            // weight(1f) gives this column the height left after the scaffold and the Confirm
            // button, which keeps the button at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp)
                    .padding(top = 20.dp)
                    .weight(1f),
            ) {
                // Hero context
                Text(
                    text = "Instantly swap one coin for another at the live market rate.",
                    modifier = Modifier.padding(bottom = 18.dp),
                    color = OnSurfaceVariant,
                    fontSize = 13.sp,
                    lineHeight = 18.sp,
                )

                // Pay card
                CoinRow(
                    label = "From",
                    coin = fromCoin,
                    balance = fromBalance,
                    onClick = { selectingSide = "from" },
                )

                // Swap button
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                ) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .size(34.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF1A1D24))
                            .clickable {
                                // The temporary is needed because the next line overwrites
                                // fromCoin. Both writes happen before the next recomposition, so
                                // the quote effect restarts once with the swapped pair, and the
                                // typed amount now counts in the new source coin.
                                val previous = fromCoin
                                fromCoin = toCoin
                                toCoin = previous
                            },
                    ) {
                        // Uses the wallet glyph rotated a quarter turn as the swap mark.
                        Icon(
                            ChartIcons.wallet(),
                            contentDescription = "Swap",
                            modifier = Modifier.size(16.dp).rotate(90f),
                            tint = Color.White,
                        )
                    }
                }

                // Receive card
                CoinRow(
                    label = "To",
                    coin = toCoin,
                    balance = balances[toCoin] ?: 0.0,
                    onClick = { selectingSide = "to" },
                )

                // Amount input card
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(Color(0xFF111318))
                        .padding(horizontal = 18.dp, vertical = 16.dp),
                ) {
                    Text(
                        text = "Convert amount",
                        modifier = Modifier.padding(bottom = 10.dp),
                        color = OnSurfaceVariant,
                        fontSize = 13.sp,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        BasicTextField(
                            value = amountText,
                            onValueChange = { amountText = it },
                            modifier = Modifier.weight(1f),
                            textStyle = TextStyle(
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily.Monospace,
                            ),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            decorationBox = { innerTextField ->
                                Box {
                                    // The grey "0" placeholder appears only while the field is
                                    // empty, and the real field is drawn after it, on top.
                                    if (amountText.isEmpty()) {
                                        Text("0", color = OnSurfaceVariant, fontSize = 16.sp)
                                    }
                                    innerTextField()
                                }
                            },
                        )
                        Text(
                            text = "MAX",
                            modifier = Modifier.clickable {
                                amountText = fromBalance.toString()
                            },
                            color = Accent,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // The unit label follows the current source coin.
                        Text(
                            text = fromCoin,
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    // Uses formatAmount, so a balance of 1234.5 reads "Available 1234.5".
                    Text(
                        text = "Available ${formatAmount(fromBalance)} $fromCoin",
                        modifier = Modifier.padding(top = 10.dp),
                        color = OnSurfaceVariant,
                        fontSize = 13.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                }

                // Rate line
                when {
                    // Loading wins over any rate text; if neither applies, no rate line is drawn
                    // at all.
                    rateLoading -> {
                        Text(
                            text = "Getting rate…",
                            modifier = Modifier.padding(top = 14.dp),
                            color = OnSurfaceVariant,
                            fontSize = 12.5f.sp,
                        )
                    }
                    rateText.isNotBlank() -> {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 14.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color(0xFF13181C))
                                .padding(horizontal = 14.dp, vertical = 12.dp),
                        ) {
                            Icon(
                                StatusIcons.info(),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Accent,
                            )
                            Text(
                                text = rateText,
                                modifier = Modifier.weight(1f),
                                color = OnSurfaceVariant,
                                fontSize = 12.5f.sp,
                                lineHeight = 17.sp,
                            )
                        }
                    }
                }
                // These three warnings are independent and can appear together.
                if (exceedsBalance) {
                    Text(
                        text = "Amount exceeds your $fromCoin balance.",
                        modifier = Modifier.padding(top = 10.dp),
                        color = Color(0xFFFF4D4F),
                        fontSize = 12.5f.sp,
                    )
                }
                if (samePair) {
                    Text(
                        text = "Choose two different coins.",
                        modifier = Modifier.padding(top = 10.dp),
                        color = Color(0xFFFF4D4F),
                        fontSize = 12.5f.sp,
                    )
                }
                // The null check and the !! read the same state during one composition.
                if (errorMsg != null) {
                    Text(
                        text = errorMsg!!,
                        modifier = Modifier.padding(top = 10.dp),
                        color = Color(0xFFFF4D4F),
                        fontSize = 12.5f.sp,
                    )
                }
            }

            // Confirm
            val canConfirm = token != null && amount > 0 && !exceedsBalance && !samePair && !submitting
            // Confirm is enabled only with a token, a positive parsed amount within balance, two
            // different coins and no submission running. While disabled the clickable ignores taps
            // and the button greys out, even though the launcher is still built.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(18.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .background(if (canConfirm) Color.White else Color(0xFF1A1D24))
                    .clickable(
                        enabled = canConfirm,
                        // ConvertJob converts on the server, then reloads the balances; the message says what arrived.
                        onClick = rememberConvertLauncher(
                            token ?: "", amount, fromCoinState, toCoinState, quoteState, submittingState, resultMsgState,
                            amountTextState, balancesState, errorMsgState, scope,
                        ),
                    )
                    .padding(vertical = 15.dp),
            ) {
                // The spinner replaces the label while submitting, and submitting also makes
                // canConfirm false so repeat taps are ignored.
                if (submitting) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.Black)
                } else {
                    Text(
                        text = if (token == null) "Sign in to convert" else "Confirm",
                        color = if (canConfirm) Color.Black else OnSurfaceVariant,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }

        // Coin picker sheet
        val side = selectingSide
        // Copying into a local gives the branch a smart-cast non-null value that the item lambdas
        // capture.
        if (side != null) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Tapping the dimmed backdrop closes the sheet without changing either coin.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.55f))
                        .clickable { selectingSide = null },
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .background(Color(0xFF111318))
                        .padding(bottom = 24.dp),
                ) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 4.dp),
                    ) {
                        // Decorative drag handle; it has no gesture attached.
                        Box(
                            modifier = Modifier
                                .size(38.dp, 4.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(Color(0xFF2A2D33)),
                        )
                    }
                    // Any value other than "from" is titled as the target side, which matches the
                    // tap handler below.
                    Text(
                        text = "Select ${if (side == "from") "from" else "to"} asset",
                        modifier = Modifier.padding(horizontal = 20.dp).padding(top = 12.dp, bottom = 8.dp),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    LazyColumn {
                        // Every coin is listed, including the one already on the other side;
                        // picking it leads to the same-pair warning.
                        items(coins) { coin ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // One tap sets the chosen side and closes the sheet, and
                                        // the coin change restarts the quote effect.
                                        if (side == "from") fromCoin = coin else toCoin = coin
                                        selectingSide = null
                                    }
                                    .padding(horizontal = 20.dp, vertical = 12.dp),
                            ) {
                                CoinIcon(coin, 30)
                                Text(
                                    text = coin,
                                    modifier = Modifier.weight(1f).padding(start = 12.dp),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                )
                                // Unknown balances show as "0" through formatAmount.
                                Text(
                                    text = formatAmount(balances[coin] ?: 0.0),
                                    color = OnSurfaceVariant,
                                    fontSize = 13.sp,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Success summary
        val message = resultMsg
        // Drawn after the picker, so if both are open the success dialog is on top.
        if (message != null) {
            // Tapping the scrim, like Done, only clears resultMsg; no other state is reset here.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.55f))
                    .clickable { resultMsg = null },
            )
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(0xFF15181D))
                        .padding(horizontal = 22.dp, vertical = 26.dp),
                ) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .size(52.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF1E3026)),
                    ) {
                        Icon(
                            StatusIcons.check(),
                            contentDescription = null,
                            modifier = Modifier.size(26.dp),
                            tint = Color(0xFF35C67A),
                        )
                    }
                    Text(
                        text = "Conversion complete",
                        modifier = Modifier.padding(top = 16.dp),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The text comes from whatever the convert launcher wrote into resultMsgState.
                    Text(
                        text = message,
                        modifier = Modifier.padding(top = 8.dp),
                        color = OnSurfaceVariant,
                        fontSize = 13.5f.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 19.sp,
                    )
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 22.dp)
                            .clip(RoundedCornerShape(24.dp))
                            .background(Color.White)
                            .clickable { resultMsg = null }
                            .padding(vertical = 13.dp),
                    ) {
                        Text(
                            text = "Done",
                            color = Color.Black,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Emits the label and the card as two siblings with no wrapper, so they stack only because the
 * caller places them in a Column.
 */
@Composable
fun CoinRow(label: String, coin: String, balance: Double, onClick: () -> Unit) {
    Text(label, modifier = Modifier.padding(bottom = 8.dp), color = TextMuted, fontSize = 13.sp)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xFF111318))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 16.dp),
    ) {
        // Tapping anywhere on the card, icon included, runs onClick, which the screen uses to open
        // the picker for that side.
        CoinIcon(coin, 30)
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(coin, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            Text(
                "Balance ${formatAmount(balance)}",
                modifier = Modifier.padding(top = 2.dp),
                color = TextMuted,
                fontSize = 13.sp,
            )
        }
        // Decorative trailing icon with no content description.
        Icon(ChartIcons.wallet(), contentDescription = null, modifier = Modifier.size(20.dp), tint = TextMuted)
    }
}

/** Trim trailing zeros for compact display. */
fun formatAmount(value: Double): String {
    // Zero returns early. Positive values below 1 and all negatives take the 8-decimal branch, so
    // -5.0 becomes "-5.00000000", which trims to "-5".
    if (value == 0.0) return "0"
    // Locale.US fixes '.' as the decimal separator, which the trims rely on. Examples: 2.0 becomes
    // "2.0000", then "2.", then "2"; 0.000000001 rounds to "0.00000000", which trims to "0";
    // 0.999999999 rounds up to "1.00000000", which trims to "1".
    return if (value >= 1.0) {
        "%.4f".format(Locale.US, value).trimEnd('0').trimEnd('.')
    } else {
        "%.8f".format(Locale.US, value).trimEnd('0').trimEnd('.')
    }
}
