package unit

/** Stands for androidx.compose.ui.unit.Constraints. */
typealias Constraints = androidx.compose.ui.unit.Constraints
