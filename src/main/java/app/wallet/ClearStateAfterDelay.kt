package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Clears a shown message again after a short delay. */
fun clearStateAfterDelay(state: MutableState<String?>): suspend CoroutineScope.() -> Unit = {
    if (state.value != null) {
        delay(2600L)
        // Sets null even if a different message was stored during the wait.
        state.value = null
    }
}
