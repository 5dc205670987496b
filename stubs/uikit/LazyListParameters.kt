package uikit

// The lowered code's names for parameter types of foundation's LazyList (see gridui.GridComposables).

/** androidx.compose.ui.Modifier. */
typealias Decoration = androidx.compose.ui.Modifier

/** Alignment.Horizontal, the items' alignment across a column. */
typealias ItemAlignment = androidx.compose.ui.Alignment.Horizontal

/** Alignment.Vertical, the items' alignment across a row. */
typealias RowAlignment = androidx.compose.ui.Alignment.Vertical
