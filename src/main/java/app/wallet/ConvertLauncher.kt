/*
 * Builds a click handler that starts a conversion. Each call clears the last error, turns loading
 * on and launches a ConvertJob in the given scope with the same state holders. The job's run()
 * must clear loading afterward, because this code only ever sets it to true.
 */
package app.wallet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun rememberConvertLauncher(
    coin: String,
    amount: Double,
    inputState: androidx.compose.runtime.MutableState<String>,
    coinState: androidx.compose.runtime.MutableState<String>,
    outputState: androidx.compose.runtime.MutableState<Double?>,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    convertedState: androidx.compose.runtime.MutableState<String?>,
    inputText: androidx.compose.runtime.MutableState<String>,
    resultState: androidx.compose.runtime.MutableState<Map<String, Double>>,
    errorState: androidx.compose.runtime.MutableState<String?>,
    scope: CoroutineScope,
): () -> Unit {
    return {
        // The error is cleared before the launch so an old message is not shown during the new
        // attempt.
        errorState.value = null
        loadingState.value = true
        scope.launch {
            ConvertJob(
                coin, amount, inputState, coinState, outputState, loadingState,
                convertedState, inputText, resultState, errorState
            ).run()
        }
    }
}
