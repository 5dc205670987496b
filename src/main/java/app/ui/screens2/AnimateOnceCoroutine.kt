/*
 * Wraps a float Animatable in a suspend function of a CoroutineScope, so it can be launched as one
 * step that drives the value to 1.
 */
package app.ui.screens2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class AnimateOnceCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    // Animates the value to 1 over 380 ms
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the target is reached or the coroutine is cancelled.
        animatable.animateTo(1.0f, tween(380, easing = FastOutSlowInEasing))
    }
}
