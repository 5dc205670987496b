/*
 * Loops forever, waiting 250 to 549 ms each time, then writes a random offset in [-0.05, 0.05)
 * into jitterState until its coroutine is cancelled.
 */
package app.ui.pairpicker

import androidx.compose.runtime.MutableState
import kotlin.random.Random
import kotlinx.coroutines.delay

suspend fun JitterLoop(jitterState: MutableState<Float>) {
    while (true) {
        delay(Random.nextLong(250L, 550L))
        val nextRandomValue = Random.nextFloat()
        val jitterOffset = (nextRandomValue * 0.1f) - 0.05f
        jitterState.value = jitterOffset
    }
}
