/*
 * Logs the token out on the IO dispatcher and clears the busy flag. On success it clears the
 * stored session and calls onSignedOut; on failure it sets an error message.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class SignOut(
    private val token: String, private val busyState: MutableState<Boolean>,
    private val onSignedOut: () -> kotlin.Unit, private val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { withContext(Dispatchers.IO) { BitegitApi.logout(token) } }
        busyState.value = (false)
        // The local session is cleared only after the server logout succeeds.
        result.onSuccess { (BitegitSession.clear()); onSignedOut() }
        result.onFailure { errorState.value = ((it as? BitegitApi.ApiError)?.message ?: "Could not sign out") }
    }
}
