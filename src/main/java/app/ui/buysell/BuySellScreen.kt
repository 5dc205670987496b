/*
 * Runs the whole buy/sell flow from the remembered states of one composable, and draws one of
 * three steps from them. The done step shows when result is set. The confirm step shows when a
 * quote exists and the amount parses. Otherwise the entry form shows. run is the only way to reach
 * the server: it needs a session token, marks busy, and turns any exception into the error line.
 * Server calls run on Dispatchers.IO inside this composable's coroutine scope.
 */
@file:JvmName("BuySellScreenUi")

package app.ui.buysell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.ActionRowContent
import app.ui.screens2.LockScreenContent
import app.ui.screens2.AppColors
import app.ui.screens2.BuySellMode
import app.ui.screens2.TopBar
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Route "buysell:<buy>": buy [coin] with USDT or sell it for USDT from the wallet. The amount (in the currency
 * paid) is quoted by the server, then confirmed at the quoted price (at most 1 % slippage); the done step's
 * button goes on through [onDone], the back arrow through [onBack].
 */
@Composable
fun BuySellScreen(coin: String, buy: Boolean, onBack: () -> Unit, onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Keyed on buy, so a new route argument resets the selected side.
    val isBuy = remember(buy) { mutableStateOf(buy) }
    val amount = remember { mutableStateOf("") }
    val quote = remember { mutableStateOf<BitegitApi.ConvertQuote?>(null) }
    val result = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // Buying BTC pays USDT and receives BTC; selling reverses the pair.
    val pay = if (isBuy.value) "USDT" else coin
    val receive = if (isBuy.value) coin else "USDT"
    // A quote holds for the amount it was asked for.
    LaunchedEffect(amount.value) { quote.value = null }

    // With no access token it only sets the error; nothing is launched and busy stays false.
    fun run(job: suspend (String) -> Unit) {
        val token = BitegitSession.accessToken
        if (token == null) { error.value = "Log in to buy or sell."; return }
        busy.value = true
        error.value = null
        scope.launch {
            // A thrown message is shown as it is, with the fallback used when it is null. busy is
            // cleared after either outcome.
            try { job(token) } catch (e: Exception) { error.value = e.message ?: "Something went wrong. Please try again." }
            busy.value = false
        }
    }

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        TopBar(if (isBuy.value) "Buy $coin" else "Sell $coin", onBack)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val done = result.value
            // The done step is checked first, so a finished order hides both the form and the
            // quote.
            if (done != null) {
                // The done step (ActionRowContent): what was received, Done, or another order of the same side.
                val mode = if (isBuy.value) BuySellMode.BUY else BuySellMode.SELL
                // An amount that does not parse is passed as 0.0. The last lambda clears result
                // and amount, so the form comes back empty for another order.
                ActionRowContent(done, mode, amount.value.toDoubleOrNull() ?: 0.0, onDone) { result.value = null; amount.value = "" }()
                return@Column
            }
            Row(Modifier.fillMaxWidth()) {
                for (side in listOf(true, false)) {
                    Text(if (side) "Buy" else "Sell", textAlign = TextAlign.Center, fontWeight = FontWeight.SemiBold,
                        color = if (isBuy.value == side) AppColors.accent else AppColors.textSecondary,
                        modifier = Modifier.weight(1f).clickable { isBuy.value = side; quote.value = null }.padding(10.dp))
                }
            }
            Field("Amount ($pay)", amount, KeyboardType.Decimal)
            val q = quote.value
            error.value?.let { Text(it, color = AppColors.danger, fontSize = 12.sp, modifier = Modifier.padding(vertical = 6.dp)) }
            val value = amount.value.toDoubleOrNull()
            // Both a quote and a parseable amount are needed. Editing the amount clears the quote
            // through the effect above.
            if (q != null && value != null) {
                // The confirm step (LockScreenContent): the quote, Cancel, or the order placed at the quoted price.
                val mode = if (isBuy.value) BuySellMode.BUY else BuySellMode.SELL
                // Traces: 0.01230000 becomes "0.0123" and 5.00000000 becomes "5". Both '.' and ','
                // are trimmed because the decimal mark depends on the locale.
                val quoted = "You receive ≈ ${"%.8f".format(q.receive).trimEnd('0').trimEnd('.', ',')} $receive"
                LockScreenContent(quoted, mode, value, q.fee, q.price, { quote.value = null }) {
                    // The busy check stops a second submit while an order is in flight. The order
                    // is placed at the quoted price with 1.0 as the slippage limit.
                    if (!busy.value) run { token ->
                        val r = withContext(Dispatchers.IO) { BitegitApi.convert(token, pay, receive, value, q.price, 1.0) }
                        // The server's message takes priority; otherwise the received amount is
                        // shown.
                        result.value = r.message ?: "Received ${r.receive} $receive"
                    }
                }()
                return@Column
            }
            // "0", "-1" or "abc" set "Enter an amount." and send no request.
            Button(
                enabled = !busy.value,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                onClick = {
                    if (value == null || value <= 0) error.value = "Enter an amount."
                    else {
                        // Captures the text the quote was requested for.
                        val asked = amount.value
                        run { token ->
                            val r = withContext(Dispatchers.IO) { BitegitApi.convertQuote(token, pay, receive, value) }
                            // If the amount changed while waiting, the reply is dropped. For
                            // example, a quote asked for "10" is discarded after the user types
                            // "100".
                            if (amount.value == asked) quote.value = r
                        }
                    }
                },
            ) { Text("Get quote") }
        }
    }
}
