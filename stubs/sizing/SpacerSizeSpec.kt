package sizing

/** Stands for the RowScope receiver that the lowered SkeletonBlock takes first (its static form of a RowScope extension). */
typealias SpacerSizeSpec = androidx.compose.foundation.layout.RowScope
