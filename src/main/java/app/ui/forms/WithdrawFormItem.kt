/*
 * Builds the verification part of a withdraw form: the amount and network held by the caller, a
 * six-digit e-mail code field, and two links, Paste and Send code. The caller owns the code,
 * countdown and action states. The form keeps its own codeSent, message and sending flags and
 * passes them, with countdown, to sendCode, which runs in the caller's coroutine scope.
 */
package app.ui.forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.Accent
import app.wallet.OnSurfaceVariant
import app.wallet.WithdrawNetwork
import app.wallet.sendCode
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The withdraw screen's verification form: what is withdrawn, the e-mailed [code] (pasted from [clipboard] or typed)
 * and "Send code", which asks the server to e-mail one (sendCode) and counts [countdown] seconds before it can again.
 * The field is locked while a submit is pending in [action].
 */
@Composable
fun WithdrawFormItem(
    code: MutableState<String>,
    clipboard: ClipboardManager,
    scope: CoroutineScope,
    amount: MutableState<String>,
    network: MutableState<WithdrawNetwork?>,
    countdown: MutableState<Int>,
    action: MutableState<String>,
) {
    // These flags are local to the composition. codeSent switches the link to "Resend code",
    // message holds the line under the links, and sending blocks a second tap while a request is
    // out.
    val codeSent = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val sending = remember { mutableStateOf(false) }
    // With no token the send link is disabled, which is what makes token!! below hold.
    val token = BitegitSession.accessToken
    Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp)) {
        Text("Amount  ${amount.value}", color = OnSurfaceVariant, fontSize = 13.sp)
        Text("Network  ${network.value?.name ?: "—"}", color = OnSurfaceVariant, fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp))
        // Typing and pasting both keep only digits and cut the result to six, so "12 34-567"
        // becomes "123456". The field can be edited only while action is empty.
        OutlinedTextField(
            value = code.value,
            onValueChange = { code.value = it.filter(Char::isDigit).take(6) },
            label = { Text("E-mail code") },
            singleLine = true,
            enabled = action.value.isEmpty(),
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
        )
        Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(
                "Paste",
                color = Accent,
                fontSize = 14.sp,
                modifier = Modifier.weight(1f).clickable {
                    clipboard.getText()?.text?.let { pasted -> code.value = pasted.filter(Char::isDigit).take(6) }
                },
            )
            // A running countdown takes first place in the label, so 42 shows "42s". At 0 the link
            // reads "Resend code" once a code has gone out, else "Send code".
            Text(
                if (countdown.value > 0) "${countdown.value}s" else if (codeSent.value) "Resend code" else "Send code",
                color = Accent,
                fontSize = 14.sp,
                modifier = Modifier.clickable(enabled = token != null && countdown.value == 0 && !sending.value) {
                    // This is set before the launch, so a quick second tap finds the link already
                    // disabled.
                    sending.value = true
                    scope.launch { sendCode(token!!, codeSent, countdown, message, sending) }
                },
            )
        }
        message.value?.let { Text(it, color = OnSurfaceVariant, fontSize = 13.sp, modifier = Modifier.padding(top = 6.dp)) }
    }
}
