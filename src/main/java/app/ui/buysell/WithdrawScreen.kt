@file:JvmName("WithdrawScreenUi")

package app.ui.buysell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.ExchangeReferenceData
import app.wallet.OnSurfaceVariant
import app.wallet.ScreenBackground
import app.wallet.WithdrawNetwork
import app.wallet.WithdrawResult
import app.wallet.WithdrawSubmitAction
import app.wallet.sendCode
import app.wallet.submitWithdrawal
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import components.ScreenScaffold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Withdraw a coin to an address (Assets, Withdraw): network, address and amount, the e-mailed code (sendCode), then
 * WithdrawSubmitAction sends the request; the details that follow can cancel it while it is pending (submitWithdrawal)
 * or open the records ([onHistory]). Done hands the result to [onSubmit].
 */
@Composable
fun WithdrawScreen(coin: String, onBack: () -> Unit, onSubmit: (WithdrawResult) -> Unit, onHistory: () -> Unit) {
    val scope = rememberCoroutineScope()
    val token = BitegitSession.accessToken
    val networks = remember { mutableStateOf<List<WithdrawNetwork>>(emptyList()) }
    val network = remember { mutableStateOf<WithdrawNetwork?>(null) }
    val address = remember { mutableStateOf("") }
    val amount = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val codeSent = remember { mutableStateOf(false) }
    val countdown = remember { mutableStateOf(0) }
    val codeMessage = remember { mutableStateOf<String?>(null) }
    val sendingCode = remember { mutableStateOf(false) }
    val action = remember { mutableStateOf("submit") }
    val screen = remember { mutableStateOf("form") }
    val error = remember { mutableStateOf<String?>(null) }
    val result = remember { mutableStateOf<WithdrawResult?>(null) }
    val submitting = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf("") }
    val cancelMessage = remember { mutableStateOf("") }
    val cancelling = remember { mutableStateOf(false) }

    LaunchedEffect(token, coin) {
        if (token == null) return@LaunchedEffect
        val wallets = runCatching { withContext(Dispatchers.IO) { BitegitApi.depositWallets(token) } }.getOrNull()
        networks.value = wallets?.firstOrNull { it.coin.equals(coin, ignoreCase = true) }?.networks.orEmpty().map { n ->
            ExchangeReferenceData.withdrawInfos.firstOrNull { it.id == n.network } ?: WithdrawNetwork(n.network, n.network, n.network, "—", "—", "—")
        }
    }
    LaunchedEffect(countdown.value) {
        if (countdown.value > 0) {
            kotlinx.coroutines.delay(1000)
            countdown.value -= 1
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(ScreenBackground).verticalScroll(rememberScrollState())) {
        ScreenScaffold(title = "Withdraw $coin", onBack = onBack)
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp)) {
            val done = result.value
            if (screen.value == "details" && done != null) {
                Line("Amount", "${done.amount} $coin")
                Line("Network", done.network.name)
                Line("Address", done.address)
                Line("Status", statusDisplayText(status.value))
                Line("Request id", done.txId)
                if (cancelMessage.value.isNotEmpty()) Text(cancelMessage.value, color = Color(0xFF35C67A), fontSize = 13.sp)
                error.value?.let { Text(it, color = Color(0xFFFF4D4F), fontSize = 13.sp) }
                if (status.value.equals("pending", ignoreCase = true) && token != null) {
                    Button(
                        onClick = {
                            cancelling.value = true
                            scope.launch { submitWithdrawal(token, done.txId, status, cancelMessage, error, cancelling) }
                        },
                        enabled = !cancelling.value,
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    ) { Text("Cancel withdrawal") }
                }
                Button(onClick = onHistory, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) { Text("Withdrawal records") }
                Button(onClick = { onSubmit(done) }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) { Text("Done") }
                return@Column
            }
            Text("Network", color = OnSurfaceVariant, fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp))
            networks.value.forEach { n ->
                Text(
                    n.name,
                    color = if (n == network.value) Color(0xFF20D3DA) else Color.White,
                    modifier = Modifier.fillMaxWidth().clickable { network.value = n }.padding(vertical = 8.dp),
                )
            }
            Field("Address", address, KeyboardType.Text)
            Field("Amount", amount, KeyboardType.Decimal)
            Row {
                Field("E-mail code", code, KeyboardType.Number, Modifier.weight(1f))
                Text(
                    if (countdown.value > 0) "${countdown.value}s" else "Send code",
                    color = Color(0xFF20D3DA),
                    modifier = Modifier.padding(16.dp).clickable(enabled = token != null && countdown.value == 0 && !sendingCode.value) {
                        sendingCode.value = true
                        scope.launch { sendCode(token!!, codeSent, countdown, codeMessage, sendingCode) }
                    },
                )
            }
            codeMessage.value?.let { Text(it, color = OnSurfaceVariant, fontSize = 13.sp) }
            error.value?.let { Text(it, color = Color(0xFFFF4D4F), fontSize = 13.sp) }
            Button(
                onClick = {
                    submitting.value = true
                    scope.launch {
                        WithdrawSubmitAction(
                            action, amount, network, error, screen, coin, address, code, result,
                            mutableStateOf(0L), mutableStateOf(0), submitting, codeSent, status,
                        ).run()
                        submitting.value = false
                    }
                },
                enabled = token != null && network.value != null && address.value.isNotBlank() && amount.value.toDoubleOrNull() != null &&
                    code.value.isNotBlank() && !submitting.value,
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            ) { Text(if (token == null) "Sign in to withdraw" else "Withdraw") }
        }
    }
}

@Composable
private fun Line(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, color = OnSurfaceVariant, fontSize = 13.sp, modifier = Modifier.weight(1f))
        Text(value, color = Color.White, fontSize = 13.sp)
    }
}

/** A one-line outlined text field over [state], also the Transfer screen's. */
@Composable
internal fun Field(label: String, state: MutableState<String>, type: KeyboardType, modifier: Modifier = Modifier.fillMaxWidth()) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = type),
        modifier = modifier.padding(vertical = 4.dp),
    )
}
