/*
 * Fetches withdrawal records on the IO dispatcher, parses them into the status state, and sets the
 * loading flag to true on every path.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionStatusLoader(
    private val loading: MutableState<Boolean>,
    private val status: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing token skips the fetch entirely, leaving status unchanged.
        val accessToken = BitegitSession.accessToken ?: run {
            loading.value = true
            return
        }
        try {
            val root = withContext(Dispatchers.IO) { BitegitApi.fetchWithdrawals(accessToken) }
            status.value = parseWithdrawalRecords(root)
        } catch (_: Exception) {
            // keep last value
        } finally {
            // Runs after both success and a caught failure, so the flag is set even when status
            // was not updated.
            loading.value = true
        }
    }
}
