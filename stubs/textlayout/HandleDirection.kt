package textlayout

/** Stands for androidx.compose.ui.text.style.ResolvedTextDirection. */
typealias HandleDirection = androidx.compose.ui.text.style.ResolvedTextDirection
