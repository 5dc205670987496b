package app.gestures

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isBackPressed
import androidx.compose.ui.input.pointer.isForwardPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed
import androidx.compose.ui.input.pointer.positionChange
import app.model.SelectionState
import app.model.ValueBinding
import app.observers.GestureObserver
import app.ui3.ItemHost

/**
 * Stands for a pointer event of foundation's selection gestures (SelectionGestures.kt, internal): changes = its
 * changes, flags = the pressed buttons as MotionEvent button bits (primary 1, secondary 2, tertiary 4, back 8,
 * forward 16).
 */
class GestureEvent(val event: PointerEvent) {
    val changes: List<PointerInputChange> get() = event.changes
    val flags: Int
        get() = event.buttons.let {
            (if (it.isPrimaryPressed) 1 else 0) or (if (it.isSecondaryPressed) 2 else 0) or
                (if (it.isTertiaryPressed) 4 else 0) or (if (it.isBackPressed) 8 else 0) or (if (it.isForwardPressed) 16 else 0)
        }
}

/** isPrecisePointer: every change of the event comes from a mouse. */
fun isSuccess(event: GestureEvent): Boolean = event.changes.all { it.type == PointerType.Mouse }

/** awaitDown: the next event whose changes all went down. */
suspend fun awaitResult(scope: SelectionState): GestureEvent {
    var event: GestureEvent
    do {
        event = scope.awaitEvent(PointerEventPass.Main)
    } while (!event.changes.all { it.changedToDown() })
    return event
}

/** mouseSelection: a mouse press starts a selection (one click a character, two a word, three a paragraph) that the drag extends. */
suspend fun handleSuccess(scope: SelectionState, observer: GestureObserver, clicks: ValueBinding, down: GestureEvent) {
    val change = down.changes.first()
    clicks.update(change.uptimeMillis)
    if (observer.onStart(change.position, clicks.clicks)) {
        change.consume()
        val ended = scope.scope.awaitPointerEventScope { drag(change.id) { if (observer.onDrag(it.position, clicks.clicks)) it.consume() } }
        if (ended) observer.onDragDone()
    }
}

/** touchSelection: a long press starts a selection that the drag extends. */
suspend fun handleFailure(scope: SelectionState, observer: ItemHost, down: GestureEvent) {
    val change = down.changes.first()
    observer.onDown(change.position)
    val longPress = scope.scope.awaitPointerEventScope { awaitLongPressOrCancellation(change.id) }
    if (longPress == null) {
        observer.onUp()
        return
    }
    observer.onStart(longPress.position)
    val ended = scope.scope.awaitPointerEventScope {
        drag(longPress.id) {
            observer.onDrag(it.positionChange())
            it.consume()
        }
    }
    if (ended) observer.onStop() else observer.onCancel()
}
