package layout

/** Stands for androidx.compose.foundation.layout.PaddingValues (a menu item's content padding). */
typealias ContentInsets = androidx.compose.foundation.layout.PaddingValues
