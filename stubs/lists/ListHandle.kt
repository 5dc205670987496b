package lists

/** Stands for LazyListState, the list that a ticker subscription scrolls with. */
typealias ListHandle = androidx.compose.foundation.lazy.LazyListState
