/*
 * Loads a withdrawal's details on the IO dispatcher and writes them into Compose state; a null id
 * or any failure leaves both states untouched.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchDetailsJob(
    withdrawalId: String?,
    detailsState: MutableState<Any?>,
    listState: MutableState<Any?>,
) {
    if (withdrawalId == null) return
    val result = runCatching {
        withContext(Dispatchers.IO) { FetchWithdrawalDetails(withdrawalId) }
    }
    result.getOrNull()?.let { (details, list) ->
        detailsState.value = details
        // An empty list keeps the list already shown rather than clearing it.
        if (list.isNotEmpty()) {
            listState.value = list
        }
    }
}
