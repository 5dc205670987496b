package screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * screens.AppScreens as lowered code calls it: lockScreen(onUnlock) is the PIN lock, LockScreen of LockScreen.kt.
 * mainContent and mainFooter come with the route router.
 */
public final class AppScreens {
    private AppScreens() {}

    public static void lockScreen(Function0<Unit> onUnlock, Composer composer, int changed) {
        LockScreenKt.LockScreen(onUnlock, composer, changed);
    }
}
