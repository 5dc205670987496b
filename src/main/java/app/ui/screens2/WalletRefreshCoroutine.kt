/*
 * Loads the wallet summary with the session access token on the IO dispatcher and publishes the
 * extracted total balance to WalletBalanceBus. A 401 ApiError, when a refresh token exists, leads
 * to one token refresh and one more load with the new access token. Every other failure is dropped
 * silently. Whenever the try block is entered, the bus is marked attempted and base is set to
 * false on exit.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.WalletBalanceBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun WalletRefreshCoroutine(base: MutableState<Boolean>) {
    val source = BitegitSession.accessToken
    // Without a token the balance is cleared and the function returns before the try, so
    // markAttempted does not run on this path.
    if (source == null) {
        base.value = false
        WalletBalanceBus.clear()
        return
    }
    // The outer catch takes every non-ApiError exception from the first load.
    try {
        try {
            val balanceResponse = withContext(Dispatchers.IO, WalletSummaryLoader(source, null) as suspend CoroutineScope.() -> JSONObject)
            WalletBalanceBus.set(extractTotalBalance(balanceResponse))
        } catch (error: BitegitApi.ApiError) {
            val direction = BitegitSession.refreshToken
            // On 401, refresh the tokens and retry once
            if (error.status == 401 && direction != null) {
                try {
                    val tokenResult = withContext(Dispatchers.IO, AccessTokenRefresher(direction, null) as suspend CoroutineScope.() -> BitegitApi.RefreshResult)
                    // The new tokens are stored before the retry, so the session keeps them even
                    // if the second load fails.
                    BitegitSession.updateTokens(tokenResult.accessToken, tokenResult.refreshToken)
                    val updatedSource = tokenResult.accessToken
                    val updatedBalanceResponse = withContext(Dispatchers.IO, WalletSummaryReloader(updatedSource, null) as suspend CoroutineScope.() -> JSONObject)
                    WalletBalanceBus.set(extractTotalBalance(updatedBalanceResponse))
                } catch (ignored: Exception) {
                }
            }
        } catch (ignored: Exception) {
        }
    } finally {
        // Runs after success, after a swallowed error, and on cancellation alike.
        WalletBalanceBus.markAttempted()
        base.value = false
    }
}
