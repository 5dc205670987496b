/*
 * Loads withdraw options for one coin on the IO dispatcher and writes the results into the two
 * Compose states it was given; run must be called from a coroutine.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRecordsCoroutine2(
    private val coin: String?,
    private val balances: MutableState<Map<String, Double>>,
    private val networks: MutableState<List<WithdrawNetwork>>
) {
    suspend fun run() {
        // A null coin ends the call without touching either state.
        val name = coin ?: return
        // Any failure is caught and dropped, so both states keep their previous values.
        val outcome = runCatching {
            withContext(Dispatchers.IO) { loadWithdrawOptions(name) }
        }
        outcome.onSuccess { (map, list) ->
            balances.value = map
            // Keep the current networks when none came back
            if (list.isNotEmpty()) {
                networks.value = list
            }
        }
    }
}
