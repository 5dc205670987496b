/*
 * Explains the notification permission and starts the request only after Continue is tapped. A
 * requested flag brings the NotificationPermissionRequest effect into composition and disables the
 * button. The effect is given both the result launcher and onFinish. The launcher calls onFinish
 * whatever the user answers.
 */
package screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.NotificationPermissionRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Asks once for the notification permission (the push channels of PushChannels). Continue runs the effect
 * NotificationPermissionRequest; the answer to the system prompt, or its fallback below API 33, calls onFinish.
 */
@Composable
fun PermissionsPrompt(onFinish: () -> Unit) {
    // The result lambda ignores the granted flag, so granting and denying both continue to
    // onFinish.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onFinish() }
    // This uses plain remember, not rememberSaveable, so the flag resets if the activity is
    // recreated, for example on rotation.
    var requested by remember { mutableStateOf(false) }
    // The effect enters composition only once requested turns true. Keyed on Unit, it runs once
    // while it stays there.
    if (requested) {
        // The cast is needed because the request object is passed as the effect's block.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, block = NotificationPermissionRequest(launcher, onFinish, null) as suspend CoroutineScope.() -> Unit)
    }
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxSize().background(colors.background).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text("Stay in the loop", color = colors.onBackground, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        Text(
            "Allow notifications for trades, deposits and withdrawals, and security alerts.",
            color = colors.onBackground.copy(alpha = 0.7f), fontSize = 15.sp, textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        // The button is disabled once tapped, since nothing here sets requested back to false.
        Button(onClick = { requested = true }, Modifier.fillMaxWidth(), enabled = !requested) { Text("Continue") }
    }
}
