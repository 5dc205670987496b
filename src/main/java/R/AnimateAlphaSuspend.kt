/*
 * Wraps one animateTo call as a suspend function object over a CoroutineScope; the target depends
 * only on the enabled flag fixed at construction.
 */
package R

import kotlinx.coroutines.CoroutineScope
import shared.AnimatableValue
import shared.MotionSpec

/**
 * Animates [animatable] to full value when [enabled], otherwise to 0.8.
 */
class AnimateAlphaSuspend(
    val animatable: AnimatableValue<Float, *>,
    val enabled: Boolean,
    val animationSpec: MotionSpec<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value: Float = if (enabled) 1.0f else 0.8f
        animatable.animateTo(value, animationSpec)
    }
}
