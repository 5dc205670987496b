package layout

import androidx.compose.ui.layout.Placeable

/** Stands for a merged placement block of the compiled form; [kind] 14 (the only one built) places the child at 0, 0. */
class PlaceCallback(val placeable: Placeable, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
