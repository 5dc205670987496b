/*
 * Exposes a Lottie animation state's current value through a no-argument function call.
 */
package app.ui.pairpicker

import com.airbnb.lottie.compose.LottieAnimationState

class LottieProgressProvider(val animationState: LottieAnimationState, val kind: Int) : () -> Any {
    override fun invoke(): Any = animationState.value
}
