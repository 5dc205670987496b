/*
 * A no-argument callback that opens a dialog, with error and message cleared, when not enabled;
 * otherwise it runs redeemEarnJob on the IO dispatcher and stores the returned position.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GridBotToggle(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val symbol: String?,
    private val positionState: MutableState<BitegitApi.EarnPosition?>,
    private val errorState: MutableState<String?>,
    private val messageState: MutableState<String>,
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!enabled) {
            errorState.value = null
            messageState.value = ""
            dialogState.value = true
            return
        }
        // Loading is raised before the launch and lowered after it whether the job succeeds or
        // throws, because runCatching catches the failure and leaves the position unchanged.
        loadingState.value = true
        scope.launch {
            runCatching { withContext(Dispatchers.IO) { redeemEarnJob(symbol) } }
                .onSuccess { positionState.value = it }
            loadingState.value = false
        }
    }
}
