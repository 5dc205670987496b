package app.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The help center for lowered callers (explicit composer): SupportScreen of app/support/SupportScreen.kt. */
public final class SupportScreens {
    private SupportScreens() {}

    public static void SupportScreen(Function0 onBack, Composer composer, int changed) {
        app.support.SupportScreenHost.SupportScreen(onBack, composer, changed);
    }
}
