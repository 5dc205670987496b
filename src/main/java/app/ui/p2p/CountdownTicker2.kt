/*
 * Counts secondsLeft down once per second forever, wrapping back to 60; only cancelling the
 * coroutine stops it.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun CountdownTicker2(secondsLeft: MutableState<Int>) {
    delay(1000L)
    while (true) {
        // Any value at or below 1, including 0 or negatives, resets to 60.
        secondsLeft.value = if (secondsLeft.value <= 1) 60 else secondsLeft.value - 1
        delay(1000L)
    }
}
