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
        return AnimationSpecKt.tween(durationMillis, delayMillis,
            (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
