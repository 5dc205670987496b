/*
 * Handles one awaited gesture result for a selection session. A success with either flag bit of
 * 0x21 set goes to handleSuccess, unless one of its changes is consumed. A failure goes to
 * handleFailure.
 */
package app.async

import app.gestures.awaitResult
import app.gestures.handleFailure
import app.gestures.handleSuccess
import app.gestures.isSuccess
import app.model.SelectionState
import app.model.ValueBinding
import app.observers.GestureObserver
import app.ui3.ItemHost

class LoadAndNotifyCoroutine(
    val context: GestureObserver,
    val sink: ValueBinding,
    val fallback: ItemHost,
) {
    suspend operator fun invoke(session: SelectionState) {
        val result = awaitResult(session)

        // For example, flags 0x20 gives 0x20 and passes. Flags 0x02 gives 0, so that success falls
        // through and no handler is called.
        if (isSuccess(result) && (result.flags and 0x21) != 0) {
            val items = result.changes
            // Only handled while no change of the event has been consumed.
            if (items.none { it.isConsumed }) {
                handleSuccess(session, context, sink, result)
                return
            }
        }

        // A success that was skipped above, because of its flags or a consumed change, ends here
        // with no handler.
        if (!isSuccess(result)) {
            handleFailure(session, fallback, result)
        }
    }
}
