package app.ui.buysell;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.screens2.ComingSoonScreenKt;
import kotlin.jvm.functions.Function0;

/**
 * The lowered routes' entries to screens: authFlow(onBack, onSuccess) is ScreenDispatcher's kind 0 (authFlow of AuthFlow.kt), and
 * comingSoonScreen(changed, onBack, composer, icon, title) is ComingSoonScreen.
 */
public final class AppUtils {
    private AppUtils() {}

    public static void authFlow(Function0 onBack, Function0 onSuccess, Composer composer, int changed) {
        app.ui.screens.ScreenDispatcherKt.ScreenDispatcher(onBack, onSuccess, 0, composer, changed);
    }

    public static void comingSoonScreen(int changed, Function0 onBack, Composer composer, ImageVector icon, String title) {
        ComingSoonScreenKt.ComingSoonScreen(title, icon, onBack, composer, 0);
    }
}
