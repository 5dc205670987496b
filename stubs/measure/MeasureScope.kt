package measure

/** Stands for androidx.compose.ui.layout.MeasureScope. */
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
