package app.state.lambda

import androidx.compose.runtime.State

/** Stands for LazyListState as its internals read it: position.nearestRange is the range of items near the scroll position (plain stand-in). */
class ListScrollState(val position: Position) {
    class Position(val nearestRange: State<IntRange>)
}
