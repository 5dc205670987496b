package grid

import androidx.compose.runtime.State

/** Stands for LazyGridState as its internals read it: position.nearestRange (plain stand-in). */
class GridScrollState(val position: Position) {
    class Position(val nearestRange: State<IntRange>)
}
