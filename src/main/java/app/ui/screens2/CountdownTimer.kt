package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Counts the state down once per second until the coroutine is cancelled. After reaching zero it
 * restarts at 8*60*60 = 28800.
 */
suspend fun CountdownTimer(remainingSeconds: MutableState<Int>) {
    while (true) {
        delay(1_000)
        remainingSeconds.value = if (remainingSeconds.value <= 0) 8 * 60 * 60 else remainingSeconds.value - 1
    }
}
