package ui

/** Stands for androidx.compose.ui.Modifier. */
typealias Modifier = androidx.compose.ui.Modifier
