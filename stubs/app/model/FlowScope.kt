package app.model

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import app.gestures.GestureEvent

/**
 * Stands for Compose's PointerInputScope: awaitScope runs the block on its events, settings = its
 * viewConfiguration. Compose's AwaitPointerEventScope restricts what its blocks may suspend on, and the copies'
 * blocks call their own suspend functions, so each await runs in a pointer-event scope of its own.
 */
class FlowScope(val scope: PointerInputScope) {
    val settings: ViewConfiguration get() = scope.viewConfiguration

    suspend fun <R> awaitScope(block: suspend SelectionState.() -> R): R = SelectionState(scope).block()
}

/** Stands for Compose's AwaitPointerEventScope: awaitEvent = awaitPointerEvent. */
class SelectionState(val scope: PointerInputScope) {
    suspend fun awaitEvent(pass: EventPass): GestureEvent = GestureEvent(scope.awaitPointerEventScope { awaitPointerEvent(pass) })
}

/** Stands for Compose's PointerEventPass. */
typealias EventPass = PointerEventPass

/** Stands for foundation's ClicksCounter (internal): counts the clicks of a gesture within the double-tap timeout. */
class ValueBinding(val settings: ViewConfiguration) {
    var clicks = 0
    private var lastUptime = 0L

    fun update(uptimeMillis: Long) {
        clicks = if (clicks > 0 && uptimeMillis - lastUptime < settings.doubleTapTimeoutMillis) clicks + 1 else 1
        lastUptime = uptimeMillis
    }
}
