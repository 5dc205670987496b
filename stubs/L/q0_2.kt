package L

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/** Obfuscated L.q0_2: the text field cursor's blink effect: the alpha back at 1, then foundation's cursorAnimationSpec (L.s0_2.a). */
@Suppress("UNUSED_PARAMETER")
fun q0_2(cursorAlpha: Animatable<Float, AnimationVector1D>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    cursorAlpha.snapTo(1f)
    cursorAlpha.animateTo(0f, s0_2.a)
}
