package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

// The swipe's drag callbacks (LoadItemsCoroutine): they share one cell with the distance dragged so far, which
// app.ui3.ActionLambda kind 6 reads when the drag ends.

/** Kind 25: a drag starts from no distance. */
class LayoutTrigger(private val dragged: Ref.FloatRef, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        dragged.element = 0f
    }
}

/** Kind 1: each horizontal move is consumed and added to the distance. */
class RefCallback(private val dragged: Ref.FloatRef, private val kind: Int) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, amount: Float) {
        change.consume()
        dragged.element += amount
    }
}
