package R

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/** Obfuscated R.H1_2: the snackbar fade's opacity effect: to 1 when visible, else 0, then onAnimationFinish. */
@Suppress("UNUSED_PARAMETER")
fun H1_2(
    alpha: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    spec: AnimationSpec<Float>,
    onAnimationFinish: () -> Unit,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    alpha.animateTo(if (visible) 1f else 0f, spec)
    onAnimationFinish()
}

/** Obfuscated R.I1_2: the snackbar fade's scale effect: to 1 when visible, else 0.8. */
@Suppress("UNUSED_PARAMETER")
fun I1_2(
    scale: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    spec: AnimationSpec<Float>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    scale.animateTo(if (visible) 1f else 0.8f, spec)
}
