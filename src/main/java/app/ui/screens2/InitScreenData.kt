package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher so callers can invoke it from the main thread.
 */
private suspend fun initScreenData(
    loadScreenData: suspend (String, MutableState<*>, MutableState<*>, MutableState<*>, MutableState<*>, MutableState<*>, MutableState<*>, MutableState<*>, MutableState<*>) -> Unit,
    token: String,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    fourthState: MutableState<*>,
    fifthState: MutableState<*>,
    sixthState: MutableState<*>,
    seventhState: MutableState<*>,
    eighthState: MutableState<*>,
) {
    // The caller stays suspended until loadScreenData returns.
    withContext(Dispatchers.IO) { loadScreenData(token, firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, eighthState) }
}
