package ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The "support" route's help center as the router calls it (explicit composer): SupportScreen of app/support/SupportScreen.kt. */
public final class SupportScreenKt {
    private SupportScreenKt() {}

    public static void SupportScreen(Function0 onBack, Composer composer, int changed) {
        app.support.SupportScreenHost.SupportScreen(onBack, composer, changed);
    }
}
