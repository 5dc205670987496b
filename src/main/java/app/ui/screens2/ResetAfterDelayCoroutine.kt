/*
 * Clears a true flag after 400 ms; a false flag returns at once without suspending.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ResetAfterDelayCoroutine(
    visibleState: MutableState<Boolean>,
) {
    if (visibleState.value) {
        delay(400)
        visibleState.value = false
    }
}
