package ui

/** Stands for androidx.compose.ui.Modifier. */
typealias UiModifier = androidx.compose.ui.Modifier
