/*
 * Suspends for 2.5 seconds, then clears the message by setting it to null.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

object ClearMessageAfterDelay {
    suspend fun run(messageState: MutableState<String?>) {
        delay(2_500)
        messageState.value = null
    }
}
