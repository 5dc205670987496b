/*
 * Runs Google Authenticator setup and management on one page, switching its body on the shared
 * twoFactorEnabled state. The code field, loading flag, error and result states are shared by
 * every button, and each TwoFactorActionHandler is built with the states it reads and writes. A
 * result equal to 0 turns two-factor off and leaves the page, and a list result is shown as
 * recovery codes.
 */
package app.ui.screens2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitSession

/**
 * Google Authenticator (two-factor): while it is off, the setup's secret and QR code (totpSetupContinuation) and the
 * first code that turns it on; while it is on, a current code to unbind it or to regenerate the recovery codes
 * (TwoFactorActionHandler kinds 2, 0 and 1). Recovery codes that the server hands back are listed.
 */
@Composable
fun googleAuthenticatorScreen(onBack: () -> Unit) {
    val token = BitegitSession.accessToken
    // This state belongs to AntiPhishingStateHolder rather than the screen, so writes here are
    // seen wherever it is read.
    val enabled = AntiPhishingStateHolder.twoFactorEnabled
    val secret = remember { mutableStateOf("") }
    val qr = remember { mutableStateOf<Bitmap?>(null) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val code = remember { mutableStateOf("") }
    val result = remember { mutableStateOf<Any?>(null) }
    val level = remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    // Restarted whenever the token changes, with the level state handed along.
    LaunchedEffect(token) { twoFactorStatusJob(token, level) }
    // Runs once per entry into the screen, and fetches a setup secret only while two-factor is off
    // and a token exists; turning it off later does not fetch a new one.
    LaunchedEffect(Unit) { if (!enabled.value && token != null) totpSetupContinuation(secret, loading, token, qr, error) }
    // A finished unbind leaves its attempt count (0) in the result: two-factor is off again, and the screen closes.
    LaunchedEffect(result.value) { if (result.value == 0) { enabled.value = false; onBack() } }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        UcSubHeader("Google Authenticator", onBack)
        if (!enabled.value) {
            Text("Add this key to your authenticator app, then enter its 6-digit code.", color = AppColors.textSecondary, fontSize = 13.sp)
            Text(secret.value, color = AppColors.textPrimary, fontSize = 15.sp, modifier = Modifier.padding(vertical = 8.dp))
            qr.value?.let { Image(it.asImageBitmap(), "QR code", Modifier.size(160.dp)) }
        }
        // The one code field serves Enable, Unbind and Regenerate alike, so its text carries over
        // between actions.
        OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = { Text("2FA code") }, singleLine = true)
        if (loading.value) Text("Please wait…", color = AppColors.textSecondary, fontSize = 13.sp)
        error.value?.let { Text(it, color = AppColors.danger, fontSize = 13.sp) }
        if (!enabled.value) {
            // Enable uses the handler built without a kind number; Unbind and Regenerate pass kind
            // 0 and 1, in a different argument order.
            Button(TwoFactorActionHandler(scope, error, loading, token, code, result), Modifier.fillMaxWidth()) { Text("Enable") }
        } else {
            Button(TwoFactorActionHandler(scope, error, code, loading, token, result, 0), Modifier.fillMaxWidth()) { Text("Unbind") }
            Button(TwoFactorActionHandler(scope, error, code, loading, token, result, 1), Modifier.fillMaxWidth()) { Text("Regenerate recovery codes") }
        }
        (result.value as? List<*>)?.let { codes ->
            Text("Recovery codes", color = AppColors.textPrimary, fontSize = 15.sp, modifier = Modifier.padding(top = 12.dp))
            // Each entry is shown through toString, in the list's order.
            codes.forEach { Text(it.toString(), color = AppColors.textSecondary, fontSize = 14.sp) }
        }
    }
}
