/*
 * While the phase is "details" and the status is pending or processing, writes the whole seconds
 * since startedAt once a second.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

object ElapsedTimerJob {
    suspend fun run(
        phase: MutableState<String>,
        startedAt: State<Long>,
        status: MutableState<String>,
        elapsedSeconds: MutableState<Int>,
    ) {
        if (phase.value != "details" || startedAt.value <= 0L) return
        // Phase and status are checked only here, so later status changes do not stop the loop.
        if (status.value != "pending" && status.value != "processing") return
        while (true) {
            val current = ((System.currentTimeMillis() - startedAt.value) / 1000L).toInt()
            elapsedSeconds.value = current
            // Stops at 48; for example, a start 50 s ago writes 50 and exits without waiting.
            if (current >= 48) break
            delay(1000)
        }
    }
}
