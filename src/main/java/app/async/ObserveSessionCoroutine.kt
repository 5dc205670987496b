/*
 * Looks up the settings of the node behind the scope and wraps them in a new ValueBinding. It then
 * hands a LoadAndNotifyCoroutine built from that binding to ScrollAnimator.awaitGestures, so one
 * call shares one binding.
 */
package app.async

import app.model.FlowScope
import app.model.ValueBinding
import app.node.NodeLookup
import app.observers.GestureObserver
import app.ui.ScrollAnimator
import app.ui3.ItemHost

suspend fun ObserveSessionCoroutine(
    scope: FlowScope,
    context: GestureObserver,
    callback: ItemHost,
) {
    val parent = scope
    val settings = NodeLookup.nodeOf(parent).settings
    val binding = ValueBinding(settings)
    val handler = LoadAndNotifyCoroutine(context, binding, callback)
    ScrollAnimator.awaitGestures(parent, handler)
}
