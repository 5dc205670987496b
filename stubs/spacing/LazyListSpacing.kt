package spacing

// The lowered code's names for the spacing parameters of foundation's LazyList (see gridui.GridComposables).

/** PaddingValues, the list's content padding. */
typealias GridSlots = androidx.compose.foundation.layout.PaddingValues

/** Arrangement.Vertical, the items' arrangement down a column. */
typealias ColumnSpacing = androidx.compose.foundation.layout.Arrangement.Vertical

/** Arrangement.Horizontal, the items' arrangement along a row. */
typealias RowSpacing = androidx.compose.foundation.layout.Arrangement.Horizontal
