/*
 * Runs a suspend action, then refreshes the caller's own ads and the public offer lists and
 * reports the result through a snackbar. The action runs on the IO dispatcher. The own-ads reload
 * runs in a separate coroutine on the given scope and only when a session token exists. Failures
 * are turned into a snackbar message.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import R.DepositRepository
import R.report
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubmitAction(
    private val onDone: () -> Unit,
    private val snackbar: DepositRepository,
    private val action: suspend () -> Unit,
    private val scope: CoroutineScope,
    private val loaded: MutableState<Boolean>,
    private val ads: SnapshotStateList<P2PAd>,
    private val coin: MutableState<Any?>,
    private val buyOffers: MutableState<Any?>,
    private val sellOffers: MutableState<Any?>,
    private val loading: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        try {
            // Only the action itself moves to the IO dispatcher; onDone and the reloads run in the
            // caller's context.
            withContext(Dispatchers.IO) {
                action()
            }
            // onDone runs only after the action finishes without throwing.
            onDone()
            val token = BitegitSession.accessToken
            if (token != null) {
                // The launch is not awaited, so fetchAds below starts without waiting for the
                // own-ads load to end.
                scope.launch {
                    loadMyAdsAction(ads, token, loaded)
                }
            } else {
                // Without a token, no load is launched and loaded is set true directly.
                loaded.value = true
            }
            fetchAds(coin, buyOffers, sellOffers, loading)
            snackbar.report("Done")
        } catch (exception: Exception) {
            // An ApiError supplies its own message; any other exception, or an ApiError with a
            // null message, shows "Action failed".
            val apiError = exception as? BitegitApi.ApiError
            val message = apiError?.message ?: "Action failed"
            snackbar.report(message)
        }
    }
}
