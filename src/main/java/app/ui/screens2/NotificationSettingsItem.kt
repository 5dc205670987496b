/*
 * Renders the notification preference rows of the user center list and loads their current values
 * from BitegitApi. A LaunchedEffect fetches the preferences into prefs through fetchNotifPrefs.
 * While prefs is null, the column shows a loading or retry line, and every switch is disabled and
 * drawn as on. Tapping the retry line bumps a counter that is one of the effect's keys, which
 * restarts the fetch. When toggled, each switch passes its key, the coroutine scope and the shared
 * prefs state to NotifToggleHandler.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the notification preferences and hands them to [setNotifPrefs]. */
private suspend fun fetchNotifPrefs(setNotifPrefs: (BitegitApi.NotifPrefs?) -> Unit) {
    // Without a token the setter is never called, so prefs keeps its previous value.
    val token = BitegitSession.accessToken ?: return
    // A failed request also skips the setter; the caller infers failure from prefs still being
    // null.
    try { setNotifPrefs(withContext(Dispatchers.IO) { BitegitApi.getNotifPrefs(token) }) }
    catch (_: Exception) { /* keep defaults */ }
}

/** Notification preference switches of the user center list. */
@Composable
fun LazyItemScope.NotificationSettingsItem() {
    val scope = rememberCoroutineScope()
    val prefs = remember { mutableStateOf<BitegitApi.NotifPrefs?>(null) }
    val loadFailed = remember { mutableStateOf(false) }
    val retry = remember { mutableStateOf(0) }
    // Re-runs when a recomposition reads a different token or a retry is requested. Until a fetch
    // succeeds, prefs stays null.
    LaunchedEffect(BitegitSession.accessToken, retry.value) {
        // Reset first so that a retry shows the loading text again while the request runs.
        loadFailed.value = false
        fetchNotifPrefs { prefs.value = it }
        // Failure is reported only when a token exists, so a signed-out user sees the loading text
        // with no retry option.
        loadFailed.value = prefs.value == null && BitegitSession.accessToken != null
    }
    val options = listOf(
        "newOrders" to "New P2P orders",
        "orderUpdates" to "Order status updates",
        "chat" to "Chat messages",
        "priceAlerts" to "Price alerts",
        "email" to "Email notifications",
        "security" to "Security alerts",
    )
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        if (prefs.value == null) {
            Text(
                if (loadFailed.value) "Couldn't load preferences. Tap to retry." else "Loading\u2026",
                modifier = Modifier.padding(vertical = 12.dp)
                    .clickable(enabled = loadFailed.value) { retry.value++ },
                color = AppColors.textSecondary,
                fontSize = 12.sp,
            )
        }
        for ((key, label) in options) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(label, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 13.sp)
                val current = prefs.value
                // Switches read as on until the preferences have loaded.
                val checked = if (current != null) {
                    // Row keys map to fields here; any key other than the five named falls through
                    // to security.
                    when (key) {
                        "newOrders" -> current.newOrders
                        "chat" -> current.chat
                        "email" -> current.email
                        "orderUpdates" -> current.orderUpdates
                        "priceAlerts" -> current.priceAlerts
                        else -> current.security
                    }
                } else true
                // The handler lambda is remembered per key and scope, so recompositions reuse it.
                // Switches stay disabled until preferences load and whenever there is no token.
                Switch(
                    checked = checked,
                    onCheckedChange = remember(key, scope) {
                        { on: Boolean -> NotifToggleHandler(scope, prefs, key)(on) }
                    },
                    enabled = prefs.value != null && BitegitSession.accessToken != null,
                )
            }
        }
    }
}
