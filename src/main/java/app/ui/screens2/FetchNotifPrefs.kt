/*
 * Loads the notification preferences on the IO dispatcher into prefsState, and does nothing when
 * there is no access token.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Pulls the current user's notification preferences into local state.
private suspend fun CoroutineScope.fetchNotifPrefs(
    prefsState: MutableState<BitegitApi.NotifPrefs?>,
) {
    val token = BitegitSession.accessToken ?: return
    // runCatching catches any thrown failure, so prefsState keeps its earlier value.
    runCatching { withContext(Dispatchers.IO) { BitegitApi.getNotifPrefs(token) } }
        .onSuccess { prefsState.value = it }
}
