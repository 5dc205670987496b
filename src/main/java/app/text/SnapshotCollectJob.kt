/*
 * Collects snapshot changes read from scrollState by a StateReader and passes them to a
 * SelectionCollector for as long as the coroutine runs. The finally block clears the session on
 * layoutState whether collection ends by cancellation or by an error.
 */
package app.text

import androidx.compose.runtime.snapshotFlow
import app.input.InputSession
import app.input.TextFieldDelegate
import app.lazy.StateReader
import app.async.InputState
import kotlinx.coroutines.CoroutineScope

class SnapshotCollectJob(
    val layoutState: TextFieldState,
    val scrollState: androidx.compose.runtime.State<*>,
    val collectState: InputSession,
    val controller: InputState,
    val sessionHolder: TextFieldDelegate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            snapshotFlow(StateReader(scrollState, 3))
                .collect(SelectionCollector(layoutState, collectState, controller, sessionHolder))
        } finally {
            TextFieldSelectionUtils.clearSession(layoutState)
        }
    }
}
