/*
 * Loads the security status on the IO dispatcher and, when two-factor is on, marks it enabled in
 * the shared holder and sets the state to 2.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun twoFactorStatusJob(token: String?, twoFactorState: MutableState<Int>) {
    if (token == null) return
    // A failure or a disabled result leaves both states unchanged.
    runCatching { withContext(Dispatchers.IO, SecurityStatusReloader(token, null) as suspend CoroutineScope.() -> BitegitApi.SecurityStatus) }
        .onSuccess { if (it.twoFactorEnabled) { AntiPhishingStateHolder.twoFactorEnabled.value = true; twoFactorState.value = 2 } }
}
