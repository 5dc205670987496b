/*
 * Runs the Auto-Earn subscription on the IO dispatcher and reports the outcome through Compose
 * state. Loading is cleared in both outcomes. Success stores the returned position and sets
 * startState to false. Failure stores the API error's message, or a fixed fallback for any other
 * exception.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun autoEarnStartContinuation(
    autoEarnStartAction: String,
    autoEarnStartAction2: MutableState<String>,
    loadState: MutableState<Boolean>,
    autoEarnLoadAction2: MutableState<BitegitApi.EarnPosition?>,
    startState: MutableState<Boolean>,
    startAction2: MutableState<String?>
) {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            earnSubscribeJob(autoEarnStartAction, autoEarnStartAction2)
        }
    }
    loadState.value = false
    result
        .onSuccess { pos ->
            autoEarnLoadAction2.value = pos
            startState.value = false
        }
        .onFailure {
            startAction2.value = (it as? BitegitApi.ApiError)?.message
                ?: "Could not start Auto-Earn"
        }
}
