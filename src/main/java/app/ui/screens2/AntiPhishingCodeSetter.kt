/*
 * Lets the user see and replace their anti-phishing code. On entry, AntiPhishingCodeLoader fills
 * the loaded and current states. The save button then sends the typed code through the private
 * wrapper on Dispatchers.IO. On success the new code goes into current and
 * AntiPhishingStateHolder.query. On failure an ApiError's message is shown, or a generic fallback
 * for any other exception.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Private, so its only caller is the save coroutine below, which runs it inside
 * withContext(Dispatchers.IO). The third argument is always null.
 */
private fun AntiPhishingCodeSetter(code: String, tag: String) {
    BitegitApi.setAntiPhishingCode(code, tag, null)
}

/**
 * The security settings' "Anti-phishing code" page, the missing parent of the file-private setter above (its first
 * argument takes the token, as SaveSettingEffect's first does): the server's code read by AntiPhishingCodeLoader, and a
 * field whose code the setter saves; the server's refusal shows.
 */
@Composable
fun AntiPhishingCodeScreen(onBack: () -> Unit) {
    val token = BitegitSession.accessToken
    val loaded = remember { mutableStateOf(false) }
    val current = remember { mutableStateOf<String?>(null) }
    val input = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    // Keyed on token, so the load restarts if the session token changes.
    LaunchedEffect(token) { AntiPhishingCodeLoader(token, loaded, current).load() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        UcSubHeader("Anti-phishing code", onBack)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(current.value?.takeIf { it.isNotBlank() }?.let { "Current code: $it" } ?: "Not set", color = AppColors.textPrimary)
            // Any edit clears the last error, so an old failure message does not stay next to new
            // input.
            OutlinedTextField(input.value, { input.value = it; error.value = null }, Modifier.fillMaxWidth(),
                label = { Text("New anti-phishing code") }, singleLine = true)
            // Disabled without a token, which keeps the token!! below from throwing at click time.
            // Also disabled while saving, to stop overlapping saves.
            Button(enabled = token != null && !saving.value, onClick = {
                val code = input.value
                saving.value = true
                scope.launch {
                    // The code was read before launch, so typing during the save does not change
                    // what is sent.
                    runCatching { withContext(Dispatchers.IO) { AntiPhishingCodeSetter(token!!, code) } }
                        .onSuccess { current.value = code; AntiPhishingStateHolder.query.value = code; input.value = "" }
                        .onFailure { error.value = (it as? BitegitApi.ApiError)?.message ?: "Could not save the code" }
                    // Runs after either outcome, so the button is enabled again.
                    saving.value = false
                }
            }) { Text("Save code") }
            error.value?.let { Text(it, color = AppColors.textSecondary) }
        }
    }
}
