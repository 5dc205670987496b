/*
 * Fetches the account's security status on the IO dispatcher and copies its anti-phishing code
 * into a caller-owned state and the shared AntiPhishingStateHolder.query.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AntiPhishingCodeLoader(
    private val accountCode: String?,
    private val loadingState: MutableState<Boolean>,
    private val antiPhishingState: MutableState<String?>,
) {
    suspend fun load() {
        val code =
            accountCode
                ?: run {
                    // A null account code skips the request but still sets loadingState to true.
                    loadingState.value = true
                    return
                }
        runCatching {
            withContext(Dispatchers.IO, SecurityStatusCall(code, null) as suspend CoroutineScope.() -> BitegitApi.SecurityStatus)
        }.onSuccess { status ->
            antiPhishingState.value = status.antiPhishingCode
            AntiPhishingStateHolder.query.value = status.antiPhishingCode
        }
        // This runs after a success or after a swallowed failure, and a failure leaves both codes
        // unchanged.
        loadingState.value = true
    }
}
