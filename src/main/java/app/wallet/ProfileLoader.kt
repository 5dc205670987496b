package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileLoader(
    private val loading: MutableState<Boolean>,
    private val profile: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without an access token nothing is fetched, and profile keeps its current value.
        val accessToken = BitegitSession.accessToken ?: run {
            loading.value = true
            return
        }
        try {
            // A failed fetch becomes null instead of aborting the other one
            val root = runCatching { withContext(Dispatchers.IO) { BitegitApi.fetchDeposits(accessToken) } }.getOrNull()
            // Runs after the first fetch completes, not alongside it; parseTransactions may
            // receive null for either result.
            val kyc = runCatching { withContext(Dispatchers.IO) { BitegitApi.fetchWithdrawals(accessToken) } }.getOrNull()
            profile.value = parseTransactions(root, kyc)
        } catch (_: Exception) {
            // keep last value
        } finally {
            loading.value = true
        }
    }
}
