package feature;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** feature.RewardHeader as lowered code calls it: show(onDone) is the splash, SplashScreen of app/ui/screens2/SplashScreenKt.kt. */
public final class RewardHeader {
    private RewardHeader() {}

    public static void show(Function0<Unit> onDone, Composer composer, int changed) {
        app.ui.screens2.SplashScreenKtKt.SplashScreen(onDone, composer, changed);
    }
}
