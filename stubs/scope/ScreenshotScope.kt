package scope

import androidx.compose.foundation.layout.BoxScope

/** Stands for the BoxScope of a screenshot section (BoxScope) that its tap regions are laid in. */
typealias ScreenshotScope = androidx.compose.foundation.layout.BoxScope
