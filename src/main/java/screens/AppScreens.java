package screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * screens.AppScreens as lowered code calls it: lockScreen(onUnlock) is the PIN lock, LockScreen of LockScreen.kt.
 * mainContent is the route router and tab shell (MainContent of app/screen/MainContent.kt); mainFooter is the offline
 * banner under it (MainFooter of app/screen/MainFooter.kt).
 */
public final class AppScreens {
    private AppScreens() {}

    public static void lockScreen(Function0<Unit> onUnlock, Composer composer, int changed) {
        LockScreenKt.LockScreen(onUnlock, composer, changed);
    }

    public static void mainContent(Composer composer, int changed) {
        app.screen.MainContentKt.MainContent(composer, changed);
    }

    public static void mainFooter(Composer composer, int changed) {
        app.screen.MainFooterKt.MainFooter(composer, changed);
    }
}
