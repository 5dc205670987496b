package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenvero.app.data.BitegitApi

/**
 * Runs [applyAction] with the two entered values, clears [loadingState] and then
 * reports either success or the failure message in [messageState].
 */
private suspend fun applyChangeContinuation(
    applyAction: suspend (String, String) -> Unit,
    firstValue: State<String>,
    secondValue: State<String>,
    loadingState: MutableState<Boolean>,
    successState: MutableState<Boolean>,
    messageState: MutableState<String?>,
    onChangeApplied: (String) -> Unit,
) {
    val error = runCatching { applyAction(firstValue.value, secondValue.value) }
    // Loading is cleared before the result is checked, so it resets on both success and failure.
    loadingState.value = false
    error
        .onSuccess {
            // This reads firstValue again after the call, so it passes whatever the field holds at
            // that moment.
            onChangeApplied(firstValue.value)
            successState.value = true
        }
        .onFailure {
            // Only ApiError messages are shown; any other exception gets the generic text.
            messageState.value = (it as? BitegitApi.ApiError)?.message ?: "Couldn't apply the change."
        }
}
