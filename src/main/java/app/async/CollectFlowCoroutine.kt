/*
 * Runs CollectStateCoroutine with the given callback inside the SelectionState that the scope's
 * awaitScope supplies.
 */
package app.async

import app.model.FlowScope
import app.model.SelectionState
import app.ui3.PressCallback

suspend fun CollectFlowCoroutine(
    scope: FlowScope,
    callback: PressCallback,
) {
    val flow: suspend SelectionState.() -> Unit = { CollectStateCoroutine(this, callback) }
    scope.awaitScope(flow)
}
