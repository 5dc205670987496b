package app.animation

/** The lowered code's name for the Transition that an AnimatedVisibility of a transition runs on. */
typealias ColumnScopeValue = androidx.compose.animation.core.Transition<*>
