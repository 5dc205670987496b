package app.unit

/** Stands for androidx.compose.ui.unit.LayoutDirection. */
typealias Direction = androidx.compose.ui.unit.LayoutDirection
