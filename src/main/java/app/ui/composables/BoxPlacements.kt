package app.ui.composables

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A box child's parent data (BoxMeasurePolicy reads it): its own alignment, and whether it takes the box's size. */
class BoxChildData(val alignment: Alignment, val matchParentSize: Boolean)

/** The placement of a box without children: nothing to place. */
object BoxPlacements {
    val empty: Placeable.PlacementScope.() -> Unit = {}
}

/** Places the only child of a box (BoxMeasurePolicy's single-child case). */
class SingleChildPlacement(
    private val placeable: Placeable,
    private val measurable: Measurable,
    private val scope: MeasureScope,
    private val width: Int,
    private val height: Int,
    private val policy: BoxMeasurePolicy
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) =
        placeInBox(placement, placeable, measurable, scope.layoutDirection, width, height, policy.alignment)
}

/** Places [placeable] in a box of [width] x [height]: at the child's own alignment, else at the box's [alignment]. */
fun placeInBox(
    scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection,
    width: Int, height: Int, alignment: Alignment
) {
    val childAlignment = (measurable.parentData as? BoxChildData)?.alignment ?: alignment
    val position = childAlignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height), layoutDirection)
    with(scope) { placeable.place(position) }
}
