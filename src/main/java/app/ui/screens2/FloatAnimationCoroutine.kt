/*
 * Replays a 0-to-1 float animation: it snaps to 0 first so each call restarts from the beginning,
 * then eases to 1 over 700 ms, suspending until it finishes or is cancelled.
 */
package app.ui.screens2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun FloatAnimationCoroutine(
    fade: Animatable<Float, AnimationVector1D>,
) {
    fade.snapTo(0f)
    fade.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 700, easing = FastOutSlowInEasing),
    )
}
