/*
 * Wraps the Auto-Earn start request as a no-argument callback. Each call clears the previous
 * error, raises the loading flag and launches autoEarnStartContinuation in scope. That function
 * clears loading and then records either the new position or an error.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AutoEarnStartAction(
    private val scope: CoroutineScope,
    private val errorState: MutableState<String?>,
    private val loadState: MutableState<Boolean>,
    private val str: String,
    private val resetSettingsAction: MutableState<String>,
    private val autoEarnLoadAction: MutableState<BitegitApi.EarnPosition?>,
    private val startAction: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The old error is cleared before loading starts, so a stale message isn't shown during
        // the new attempt.
        errorState.value = null
        loadState.value = true
        scope.launch {
            // resetSettingsAction supplies the amount sent to earnSubscribe, the result lands in
            // autoEarnLoadAction, and errorState is the last argument.
            autoEarnStartContinuation(
                str,
                resetSettingsAction,
                loadState,
                autoEarnLoadAction,
                startAction,
                errorState
            )
        }
    }
}
