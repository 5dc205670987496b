package app.animation

import androidx.compose.animation.core.Animatable

/** Stands for a cursor's alpha Animatable (androidx.compose.animation.core.Animatable): currentValue = its value. */
class AnimatableValue(val animatable: Animatable<Float, *>) {
    fun currentValue(): Any? = animatable.value
}
