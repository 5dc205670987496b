/*
 * Waits for events from a SelectionState and reports each one to a PressCallback as a boolean, in
 * a loop that never exits on its own.
 */
package app.async

import app.gestures.isSuccess
import app.model.EventPass
import app.model.SelectionState
import app.ui3.PressCallback

suspend fun CollectStateCoroutine(
    scope: SelectionState,
    onResult: PressCallback,
) {
    val eventScope = scope
    val pass = EventPass.Initial
    var event = eventScope.awaitEvent(pass)
    // Reports every following event until the coroutine is cancelled.
    while (true) {
        // True means isSuccess rejected the event, so a successful event is reported as false.
        val result = !isSuccess(event)
        onResult.invoke(result)
        event = eventScope.awaitEvent(EventPass.Initial)
    }
}
