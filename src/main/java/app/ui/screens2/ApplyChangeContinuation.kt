package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenvero.app.data.BitegitApi
import kotlin.coroutines.cancellation.CancellationException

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
    val submittedFirst = firstValue.value
    val error = runCatching { applyAction(submittedFirst, secondValue.value) }
    (error.exceptionOrNull() as? CancellationException)?.let { throw it }
    // Loading is cleared before the result is checked, so it resets on both success and failure.
    loadingState.value = false
    error
        .onSuccess {
            // This passes the first value as it was submitted, not what the field holds now.
            onChangeApplied(submittedFirst)
            successState.value = true
        }
        .onFailure {
            // Only ApiError messages are shown; any other exception gets the generic text.
            messageState.value = (it as? BitegitApi.ApiError)?.message ?: "Couldn't apply the change."
        }
}
