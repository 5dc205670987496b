// Obfuscated y.d_2: androidx.compose.animation.core.AnimationSpecKt (only tween).
package y;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class d_2 {
    private d_2() {}

    /** tween(durationMillis, delayMillis, easing) with its default mask: bit 2 set keeps FastOutSlowInEasing. */
    public static <T> TweenSpec<T> t(int durationMillis, int delayMillis, Easing easing, int mask) {
        // Only bit 4 is read; the library's default form also sets duration to 300 and delay to 0
        // when bits 1 and 2 are set.
        return AnimationSpecKt.tween(durationMillis, delayMillis,
            (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** A transition's Float animation from initialValue to targetValue (Transition.animateFloat's createTransitionAnimation). */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.State<Float> n(h0_2 transition, float initialValue, float targetValue,
            androidx.compose.animation.core.FiniteAnimationSpec<?> spec,
            androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> converter,
            androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.animation.core.TransitionKt.createTransitionAnimation(transition.transition, initialValue,
            targetValue, (androidx.compose.animation.core.FiniteAnimationSpec<Float>) spec, converter, "FloatAnimation", composer, changed);
    }
}
