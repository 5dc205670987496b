package app.ui2

/** The lowered code's name for the state that ContentLambda hands to foundation's LazyList: LazyListState. */
typealias GridScrollState = androidx.compose.foundation.lazy.LazyListState
