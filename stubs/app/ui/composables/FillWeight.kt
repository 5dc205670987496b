package app.ui.composables

/** Stands for ColumnScope, the receiver of a DropdownMenu's content. */
typealias FillWeight = androidx.compose.foundation.layout.ColumnScope
