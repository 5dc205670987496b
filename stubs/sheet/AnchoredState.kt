package sheet

import androidx.compose.runtime.MutableFloatState

/** Stands for material3's internal AnchoredDraggableState (plain stand-in). */
abstract class AnchoredState(val scope: Scope) {
    abstract fun anchors(): Anchors

    abstract fun setDragTarget(target: SheetPosition?)

    abstract fun setSettledValue(value: SheetPosition)

    abstract fun confirmChange(value: SheetPosition): Boolean

    /** The drag scope: the state whose offset and velocity it writes. */
    class Scope(val state: Owner)

    class Owner(val offset: MutableFloatState, val velocity: MutableFloatState)

    /** The anchors: the offset of each sheet position, NaN where none. */
    interface Anchors {
        fun positionOf(value: SheetPosition): Float
    }
}
