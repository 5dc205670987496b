package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotifToggleHandler(
    private val scope: CoroutineScope,
    private val prefsState: MutableState<BitegitApi.NotifPrefs?>,
    private val key: String
) : (Boolean) -> kotlin.Unit {
    override fun invoke(it: Boolean) {
        // Without a session token the toggle does nothing, not even the local update.
        val token = BitegitSession.accessToken ?: return
        val current = prefsState.value
        // Local state changes before the server call so the switch moves at once; null prefs stay
        // null, and any unlisted key sets security.
        prefsState.value = current?.let { prefs ->
            when (key) {
                "orderUpdates" -> prefs.copy(orderUpdates = it)
                "priceAlerts" -> prefs.copy(priceAlerts = it)
                "newOrders" -> prefs.copy(newOrders = it)
                "chat" -> prefs.copy(chat = it)
                "email" -> prefs.copy(email = it)
                else -> prefs.copy(security = it)
            }
        }
        // Errors from the server call are caught, and local state returns to the previous value.
        scope.launch {
            runCatching { withContext(Dispatchers.IO) { BitegitApi.setNotifPref(token, key, it) } }
                .onFailure { prefsState.value = current }
        }
    }
}
