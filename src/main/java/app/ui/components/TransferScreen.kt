@file:Suppress("UNCHECKED_CAST")

package app.ui.components

import app.ui.buysell.Field
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.OnSurfaceVariant
import app.wallet.ScreenBackground
import app.wallet.SubmitTransferAction
import app.wallet.WalletComposableLambdas
import app.wallet.WalletComposeLambda
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.TextStyle
import app.wallet.fetchAssetBalances
import app.wallet.formatAmount
import com.fenvero.app.data.BitegitSession
import components.ScreenScaffold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Send a coin to another user of the exchange by e-mail (Assets, Transfer). The balance comes from the server; Send
 * hands the form to SubmitTransferAction, which asks for the two-factor code when the account needs one.
 */
@Composable
fun TransferScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val token = BitegitSession.accessToken
    val recipient = remember { mutableStateOf("") }
    val asset = remember { mutableStateOf("USDT") }
    val amountText = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    val totp = remember { mutableStateOf("") }
    val submitting = remember { mutableStateOf(false) }
    val sent = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val needsTotp = remember { mutableStateOf(false) }
    val balances = remember { mutableStateOf<Map<String, Any?>?>(null) }

    LaunchedEffect(token) {
        if (token != null) {
            runCatching { withContext(Dispatchers.IO) { fetchAssetBalances(token) } }.onSuccess { balances.value = it.first }
        }
    }

    val amount = amountText.value.toDoubleOrNull() ?: 0.0
    val available = (balances.value?.get(asset.value.trim().uppercase()) as? Double) ?: 0.0
    Column(modifier = Modifier.fillMaxSize().background(ScreenBackground)) {
        ScreenScaffold(title = "Send to user", onBack = onBack)
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp)) {
            Field("Recipient e-mail", recipient, KeyboardType.Email, placeholder = WalletComposableLambdas.sendToUserLambda1)
            Field("Coin", asset, KeyboardType.Text)
            Text("Amount", color = OnSurfaceVariant, fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp))
            BasicTextField(
                value = amountText.value,
                onValueChange = { amountText.value = it },
                singleLine = true,
                textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                decorationBox = WalletComposeLambda(2, amountText) as @Composable (@Composable () -> Unit) -> Unit,
                modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
            )
            Text("Available ${formatAmount(available)} ${asset.value.trim().uppercase()}", color = OnSurfaceVariant, fontSize = 13.sp)
            Field("Note (optional)", note, KeyboardType.Text)
            if (needsTotp.value) Field("Two-factor code", totp, KeyboardType.Number)
            error.value?.let { Text(it, color = Color(0xFFFF4D4F), fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp)) }
            sent.value?.let { Text(it, color = Color(0xFF35C67A), fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp)) }
            Button(
                onClick = {
                    sent.value = null
                    SubmitTransferAction(
                        scope, error, submitting, token!!, amount, recipient, asset, note, totp, sent, amountText, needsTotp,
                        balances,
                    ).invoke()
                },
                enabled = token != null && amount > 0 && recipient.value.isNotBlank() && !submitting.value,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(if (token == null) "Sign in to send" else "Send") }
        }
    }
}
