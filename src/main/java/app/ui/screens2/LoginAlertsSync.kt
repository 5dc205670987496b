/*
 * Reads the user's security status off the main thread and copies its login-alerts flag into both
 * the local state and AntiPhishingStateHolder.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginAlertsSync(
    private val username: String?,
    private val alertsState: MutableState<Boolean?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // A null username skips the call, and runCatching turns a failed call into a no-op, so
        // neither state changes in those cases.
        val result = username?.let {
            runCatching {
                withContext(Dispatchers.IO, SecurityStatusPollCall(it, null) as suspend CoroutineScope.() -> BitegitApi.SecurityStatus)
            }
        }

        result?.onSuccess { status ->
            alertsState.value = status.loginAlerts
            AntiPhishingStateHolder.loginAlertsEnabled.value = status.loginAlerts
        }
    }
}
