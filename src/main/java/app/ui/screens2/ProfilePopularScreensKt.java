package app.ui.screens2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The "secondary:" route's host as the router calls it (explicit composer): SecondaryScreenHost of SecondaryScreenHost.kt. */
public final class ProfilePopularScreensKt {
    private ProfilePopularScreensKt() {}

    public static void SecondaryScreenHost(String label, Function0 onBack, Composer composer, int changed) {
        SecondaryScreenHostKt.SecondaryScreenHost(label, onBack, composer, changed);
    }
}
