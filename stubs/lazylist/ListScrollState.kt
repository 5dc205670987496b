package lazylist

/** The compiled form's name for androidx.compose.foundation.lazy.LazyListState. */
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
