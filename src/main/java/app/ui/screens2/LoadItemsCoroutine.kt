/*
 * Builds gesture callbacks that all share one FloatRef, then runs them as a single GestureLoop on
 * this FlowScope.
 */
package app.ui.screens2

import app.ui.EmptyGestureCallback
import app.ui.GestureDefaults
import app.ui.GestureLoop
import app.ui.LayoutTrigger
import app.ui.RefCallback
import app.ui.ScrollAnimator
import app.ui.input.FlowScope
import app.ui3.ActionLambda

/** Gesture-handling block run on a [FlowScope]; its callbacks share one reference cell. */
internal suspend fun FlowScope.LoadItemsCoroutine(
    items: List<Any?>,
    prefix: String,
    onResult: Function1<String, Unit>,
) {
    // One mutable float cell, handed to the layout trigger, ref callback and action so all three
    // hold the same reference.
    val result = kotlin.jvm.internal.Ref.FloatRef()
    val l = LayoutTrigger(result, 25)
    val p = RefCallback(result, 1)
    val s = ActionLambda(items, prefix, result, onResult, 6)
    val action = GestureDefaults.value
    val s2 = EmptyGestureCallback.INSTANCE
    ScrollAnimator.runGestures(this, GestureLoop(l, p, s, s2, null))
}
