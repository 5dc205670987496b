package screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * screens.AppScreens as lowered code calls it: lockScreen(onUnlock) is the PIN lock, LockScreen of LockScreen.kt.
 * mainFooter is the offline banner under the main content (MainFooter of app/screen/MainFooter.kt); mainContent, the
 * route router (MainContent of app/screen/MainContent.kt), comes in with the router.
 */
public final class AppScreens {
    private AppScreens() {}

    public static void lockScreen(Function0<Unit> onUnlock, Composer composer, int changed) {
        LockScreenKt.LockScreen(onUnlock, composer, changed);
    }

    public static void mainFooter(Composer composer, int changed) {
        app.screen.MainFooterKt.MainFooter(composer, changed);
    }
}
