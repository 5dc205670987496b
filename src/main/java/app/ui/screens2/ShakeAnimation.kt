/*
 * Plays two shake passes, the first after 120 ms and the second after 260 ms; each pass snaps the
 * value to -0.5 and eases it to 1.5 over 560 ms, about 1.5 s in all.
 */
package app.ui.screens2

class ShakeAnimation(
    private val animatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        repeat(2) {
            kotlinx.coroutines.delay(if (it == 0) 120L else 260L)
            animatable.snapTo(-0.5f)
            animatable.animateTo(
                targetValue = 1.5f,
                animationSpec = androidx.compose.animation.core.tween(
                    durationMillis = 560,
                    easing = androidx.compose.animation.core.FastOutSlowInEasing
                )
            )
        }
    }
}
