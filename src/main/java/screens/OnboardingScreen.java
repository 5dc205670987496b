package screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** screens.OnboardingScreen as lowered code calls it: show(onFinish) is the composable Onboarding of Onboarding.kt. */
public final class OnboardingScreen {
    private OnboardingScreen() {}

    public static void show(Function0<Unit> onFinish, Composer composer, int changed) {
        OnboardingKt.Onboarding(onFinish, composer, changed);
    }
}
