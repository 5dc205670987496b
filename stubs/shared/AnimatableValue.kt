package shared

/** Stands for androidx.compose.animation.core.Animatable. */
typealias AnimatableValue<T, V> = androidx.compose.animation.core.Animatable<T, V>
