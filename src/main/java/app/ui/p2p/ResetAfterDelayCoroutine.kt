/*
 * Waits five seconds, then sets showToast to false.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetAfterDelay(showToast: MutableState<Boolean>) {
    delay(5000)
    showToast.value = false
}
