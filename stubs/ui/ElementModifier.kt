package ui

/** Stands for androidx.compose.ui.Modifier. */
typealias ElementModifier = androidx.compose.ui.Modifier
