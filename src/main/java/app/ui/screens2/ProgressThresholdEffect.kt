/*
 * Decides on release whether progress completes or resets, flagging the state and reporting
 * completion only on success.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable as AnimatableValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ProgressThresholdEffect(threshold: Float, progress: AnimatableValue<Float, *>, scope: CoroutineScope, onComplete: () -> Unit, state: MutableState<Boolean>) {
    // Completes once the progress reaches 80% of a positive threshold; otherwise springs back.
    if (threshold > 0f && progress.value >= 0.8f * threshold) {
        state.value = true
        // The launch returns at once, so onComplete runs before the animation ends; with threshold
        // 100, progress 80 completes and 79 springs back.
        scope.launch { animateFloatJob(progress, threshold) }
        onComplete()
        return
    }
    scope.launch { ResetProgressEffect(progress) }
}
