package measure

/** Stands for androidx.compose.ui.layout.Measurable. */
typealias Measurable = androidx.compose.ui.layout.Measurable
