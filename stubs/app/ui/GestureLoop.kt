package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

/**
 * Stands for the gesture loop of foundation's detectHorizontalDragGestures: its four callbacks (ScrollAnimator.runGestures
 * runs it); the drag's end comes as the Java Function0 that app.ui3.ActionLambda implements.
 */
class GestureLoop(
    val onDragStart: (Offset) -> Unit,
    val onHorizontalDrag: (PointerInputChange, Float) -> Unit,
    val onDragEnd: kotlin.jvm.functions.Function0<Unit>,
    val onDragCancel: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
)

/** Stands for detectHorizontalDragGestures' default callback: it does nothing. */
class EmptyGestureCallback private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField val INSTANCE = EmptyGestureCallback()
    }
}

/** Stands for the default drag-start callback of detectHorizontalDragGestures: it does nothing. */
object GestureDefaults {
    val value: (Offset) -> Unit = {}
}
