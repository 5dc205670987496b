/*
 * Waits one second, then lowers the countdown by one, with no lower bound.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

object CountdownTimerJob {
    suspend fun run(countdownState: MutableState<Int>) {
        delay(1_000)
        countdownState.value = countdownState.value - 1
    }
}
