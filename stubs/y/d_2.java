package y;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/** Obfuscated y.d_2: androidx.compose.animation.core.AnimationSpecKt. */
public final class d_2 {
    private d_2() {}

    /** tween(durationMillis, delayMillis, easing); a null easing (mask bit 4) is FastOutSlowInEasing. */
    public static <T> TweenSpec<T> t(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing != null ? easing : EasingKt.getFastOutSlowInEasing());
    }
}
