package scope

/** Stands for the BoxScope of a screenshot section (D.y_2) that its tap regions are laid in. */
typealias ScreenshotScope = androidx.compose.foundation.layout.BoxScope
