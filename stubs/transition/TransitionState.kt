package transition

/** Stands for MutableTransitionState<Boolean>, a dropdown menu's shown state. */
typealias TransitionState = androidx.compose.animation.core.MutableTransitionState<Boolean>
