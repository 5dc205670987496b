package app.ui.screens2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Animates a float animatable to [target]. */
suspend fun animateFloatJob(anim: Animatable<Float, *>, target: Float) {
    // Suspends until done; a later animateTo on the same anim cancels it.
    anim.animateTo(target)
}
