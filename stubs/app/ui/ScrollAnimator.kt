package app.ui

import androidx.compose.ui.input.pointer.PointerEventPass
import app.async.LoadAndNotifyCoroutine
import app.model.FlowScope
import app.model.SelectionState
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** Stands for foundation's awaitEachGesture: runs the handler for each gesture, then waits until every pointer is up. */
object ScrollAnimator {
    suspend fun awaitGestures(parent: FlowScope, handler: LoadAndNotifyCoroutine) {
        while (currentCoroutineContext().isActive) {
            handler(SelectionState(parent.scope))
            parent.scope.awaitPointerEventScope {
                while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(PointerEventPass.Final)
            }
        }
    }

    /** detectHorizontalDragGestures with the loop's callbacks. */
    suspend fun runGestures(scope: PointerInputScope, loop: GestureLoop) =
        scope.detectHorizontalDragGestures(loop.onDragStart, { loop.onDragEnd.invoke() }, loop.onDragCancel, loop.onHorizontalDrag)
}
