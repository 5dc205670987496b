package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoadAccessTokenAction(
    val loadingState: MutableState<Boolean>,
    val dataState: MutableState<List<DepositTxn>>
) {

    suspend fun load() {
        // loadingState is set to true once the load has finished, whatever the outcome
        val token = BitegitSession.accessToken ?: run {
            loadingState.value = true
            return
        }
        try {
            // Parsing is inside the try as well, so the list is replaced only when both the fetch
            // and the parse succeed.
            val response: JSONObject = withContext(Dispatchers.IO) { BitegitApi.fetchDeposits(token) }
            dataState.value = parseDeposits(response)
        } catch (e: Exception) {
            // a failed load leaves the current list unchanged
        } finally {
            loadingState.value = true
        }
    }
}
