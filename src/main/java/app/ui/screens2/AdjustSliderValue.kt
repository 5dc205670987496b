package app.ui.screens2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Nudges a slider value by [delta], clamped to [0, [max]]. */
private suspend fun adjustSliderValue(anim: Animatable<Float, AnimationVector1D>, delta: Float, max: Float) {
    // Snaps without animating; e.g. value 0.9, delta 0.3, max 1 gives 1.
    anim.snapTo((anim.value + delta).coerceIn(0f, max))
}
