/*
 * Loads the security status with the current session token on the IO dispatcher and publishes it
 * to statusState only when the call succeeds.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityStatusFetch(
    private val statusState: MutableState<BitegitApi.SecurityStatus?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // With no access token there is nothing to request, so the state keeps its old value.
        val token = BitegitSession.accessToken ?: return
        runCatching {
            withContext(Dispatchers.IO, SecurityStatusLoader(token, null) as suspend CoroutineScope.() -> BitegitApi.SecurityStatus)
        }.onSuccess { statusState.value = it }
    }
}
