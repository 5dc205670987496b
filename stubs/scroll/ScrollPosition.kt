package scroll

/** Stands for ScrollState. */
typealias ScrollPosition = androidx.compose.foundation.ScrollState
