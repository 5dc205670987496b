package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransferRecordsLoader(
    private val done: MutableState<Boolean>,
    private val records: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without an access token nothing is fetched, and records keep their current value.
        val accessToken = BitegitSession.accessToken ?: run {
            done.value = true
            return
        }
        try {
            // A failed fetch becomes null instead of aborting the other one
            val deposits = runCatching { withContext(Dispatchers.IO) { BitegitApi.fetchDeposits(accessToken) } }.getOrNull()
            // Runs after the first fetch completes, not alongside it; parseTransactions may
            // receive null for either result.
            val withdrawals = runCatching { withContext(Dispatchers.IO) { BitegitApi.fetchWithdrawals(accessToken) } }.getOrNull()
            records.value = parseTransactions(deposits, withdrawals)
        } catch (_: Exception) {
            // keep last value
        } finally {
            done.value = true
        }
    }
}
