package scroll

/** The lowered code's name for androidx.compose.foundation.gestures.FlingBehavior. */
typealias FlingHandler = androidx.compose.foundation.gestures.FlingBehavior
