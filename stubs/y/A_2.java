// Obfuscated y.A_2: androidx.compose.animation.core.EasingKt (a = FastOutSlowInEasing, the file's first easing).
package y;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class A_2 {
    private A_2() {}

    public static final Easing a = EasingKt.getFastOutSlowInEasing();

    /** c = LinearEasing. */
    public static final Easing c = EasingKt.getLinearEasing();
}
