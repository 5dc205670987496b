/*
 * Counts secondsLeft down by one each second, so a start of 3 reaches 0 after three delays. A
 * start of zero or less returns at once.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun CountdownCoroutine2(secondsLeft: MutableState<Int>) {
    while (secondsLeft.value > 0) {
        delay(1000L)
        secondsLeft.value = secondsLeft.value - 1
    }
}
