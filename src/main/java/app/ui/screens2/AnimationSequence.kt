/*
 * Steps a timed reveal: the first flag turns on at 550 ms, the second at 730 ms, and from 1530 ms
 * the animatable eases to 0 over 240 ms before onFinished runs.
 */
package app.ui.screens2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class AnimationSequence(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val onFinished: () -> Unit,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(550L)
        firstState.value = true
        delay(180L)
        secondState.value = true
        delay(800L)
        animatable.animateTo(0f, tween(240))
        // Not reached if the coroutine is cancelled during a delay or the animation.
        onFinished()
    }
}
