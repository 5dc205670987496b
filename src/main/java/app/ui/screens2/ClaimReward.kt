/*
 * Claims a reward task off the main thread, clears the loading state, then reports the outcome in
 * the message state and, on success, starts reward reloading in scope2.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ClaimReward(
    private val token: String, private val task: BitegitApi.RewardTask, private val loadingState: MutableState<String?>,
    private val messageState: MutableState<String?>, private val scope2: CoroutineScope, private val reloadState: MutableState<BitegitApi.RewardsState?>
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { withContext(Dispatchers.IO) { BitegitApi.claimReward(token, task.id) } }
        // Cleared before either branch, so loading ends on success and on failure alike.
        loadingState.value = (null)
        result.onSuccess {
            // The %.0f format rounds the amount to whole units, so 12.6 shows as +13.
            messageState.value = ("+%.0f USDT credited to your wallet".format(it))
            scope2.launch { RewardsLoader(token, reloadState, messageState) }
        }
        result.onFailure { messageState.value = ((it as? BitegitApi.ApiError)?.message ?: "Could not claim") }
    }
}
