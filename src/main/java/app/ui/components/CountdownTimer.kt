package app.ui.components

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/** A countdown of whole [seconds]; [awaitTick] waits one second and counts it off. */
class CountdownTimer(val seconds: MutableIntState) {
    companion object {
        suspend fun awaitTick(owner: CountdownTimer, from: Int) {
            delay(1_000)
            if (from > 0) owner.seconds.intValue = from - 1
        }
    }
}
