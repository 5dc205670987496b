package shared

/** Stands for androidx.compose.animation.core.AnimationSpec. */
typealias MotionSpec<T> = androidx.compose.animation.core.AnimationSpec<T>
