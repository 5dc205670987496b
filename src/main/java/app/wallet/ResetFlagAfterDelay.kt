package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Turns the flag off after a short delay. */
fun resetFlagAfterDelay(state: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    delay(2000L)
    state.value = false
}
