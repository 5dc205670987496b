package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.WalletBalanceBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the wallet balance and publishes it on [WalletBalanceBus]. */
suspend fun refreshWalletBalance(loading: MutableState<Boolean>) {
    // Without a token the cached balance is cleared and the function returns before markAttempted,
    // so this path never counts as an attempt.
    val token = BitegitSession.accessToken
    if (token == null) {
        loading.value = false
        WalletBalanceBus.clear()
        return
    }
    // Only show the loader before the first fetch of this session.
    if (!WalletBalanceBus.hasFetchedOnce) loading.value = true

    suspend fun fetch(t: String) {
        val json = withContext(Dispatchers.IO) { BitegitApi.fetchWalletSummary(t) }
        WalletBalanceBus.set(extractTotalBalance(json))
    }
    try {
        fetch(token)
    } catch (e: BitegitApi.ApiError) {
        val refresh = BitegitSession.refreshToken
        // Only a 401 with a stored refresh token gets one refresh and a single retry. A failure in
        // that retry is swallowed.
        if (e.status == 401 && refresh != null) {
            try {
                val rr = withContext(Dispatchers.IO) { BitegitApi.refreshAccessToken(refresh) }
                // The new pair is stored before the retry so later calls also use it.
                BitegitSession.updateTokens(rr.accessToken, rr.refreshToken)
                fetch(rr.accessToken)
            } catch (_: Exception) { /* leave balance as-is */ }
        }
        // Other API errors: keep the last known balance rather than wiping it.
    } catch (_: Exception) {
        // Any other error: keep the last known balance.
    }
    // Recorded even when the fetch failed.
    WalletBalanceBus.markAttempted()
    // Every exception is caught above, so the loader is always reset once a token was present.
    loading.value = false
}
