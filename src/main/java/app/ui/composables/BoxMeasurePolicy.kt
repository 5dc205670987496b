/*
 * Sizes and measures a box-style layout. Ordinary children are measured first, and the box takes
 * the largest child size, never less than the minimum constraints. Children flagged
 * matchParentSize are then measured against that final size. The box size is held in two IntRef
 * cells and the placeables in an array, and both are handed to OrderContentLambda kind 0. That
 * lambda places each child with the policy's alignment during the placement pass. Equality covers
 * only alignment and propagateMinConstraints.
 */
package app.ui.composables

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children the box takes exactly the minimum constraints and places nothing.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight, emptyMap(), BoxPlacements.empty)
        }
        // Children may be smaller than the box unless the minimum constraints are passed on.
        val boxConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
        // A lone child skips the array and IntRef path. A matchParentSize child here is forced to
        // exactly the minimum size, so with minWidth 0 it is measured 0 wide.
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData as? BoxChildData
            val measured: Placeable
            val width: Int
            val height: Int
            if (boxChildData == null || !boxChildData.matchParentSize) {
                measured = measurable.measure(boxConstraints)
                // The box size is the child size raised to the minimum, e.g. a child 40 wide under
                // minWidth 100 gives a box 100 wide.
                width = Math.max(constraints.minWidth, measured.width)
                height = Math.max(constraints.minHeight, measured.height)
            } else {
                width = constraints.minWidth
                height = constraints.minHeight
                measured = measurable.measure(Constraints.fixed(constraints.minWidth, constraints.minHeight))
            }
            return layout(width, height, emptyMap(), SingleChildPlacement(measured, measurable, this, width, height, this@BoxMeasurePolicy))
        }
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        val width = Ref.IntRef()
        width.element = constraints.minWidth
        val height = Ref.IntRef()
        height.element = constraints.minHeight
        var hasMatchParentSizeChildren = false
        // The first pass measures only ordinary children and grows the box to the largest of them;
        // matchParentSize slots stay null until the second pass.
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val boxChildData = measurable.parentData as? BoxChildData
            if (boxChildData == null || !boxChildData.matchParentSize) {
                val measured = measurable.measure(boxConstraints)
                placeables[index] = measured
                width.element = Math.max(width.element, measured.width)
                height.element = Math.max(height.element, measured.height)
            } else {
                hasMatchParentSizeChildren = true
            }
        }
        if (hasMatchParentSizeChildren) {
            // Children that match the parent size are measured once the box size is known.
            val maxWidth = width.element
            val minWidth = if (maxWidth != Int.MAX_VALUE) maxWidth else 0
            val maxHeight = height.element
            // Example: children 100x50 and 80x120 with minimums 0 give a box 100 wide and 120
            // high, so each matchParentSize child gets exactly 100x120. An unbounded Int.MAX_VALUE
            // dimension gets a minimum of 0 instead.
            val matchParentConstraints = Constraints(minWidth, maxWidth, if (maxHeight != Int.MAX_VALUE) maxHeight else 0, maxHeight)
            for (index in 0 until measurables.size) {
                val measurable = measurables[index]
                val boxChildData = measurable.parentData as? BoxChildData
                if (boxChildData != null && boxChildData.matchParentSize) {
                    placeables[index] = measurable.measure(matchParentConstraints)
                }
            }
        }
        // After both passes every slot of placeables is filled, which the placement lambda relies
        // on when it casts each entry to Placeable. The IntRef cells are handed over as they are
        // and read at placement time.
        return layout(
            width.element,
            height.element,
            emptyMap(),
            OrderContentLambda(placeables, measurables, this, width, height, this@BoxMeasurePolicy, 0) as Placeable.PlacementScope.() -> Unit
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoxMeasurePolicy) {
            return false
        }
        if (alignment != other.alignment) {
            return false
        }
        return propagateMinConstraints == other.propagateMinConstraints
    }

    /**
     * Combines the same two fields that equals compares, so equal policies hash alike.
     */
    override fun hashCode(): Int {
        return alignment.hashCode() * 31 + propagateMinConstraints.hashCode()
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
    }
}
