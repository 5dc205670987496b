/*
 * Static forwarders that pass the composer and change flags unchanged to QuickActionScreensFile's
 * QuickActionScreen and MoreScreen. The private constructor prevents instances.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** QuickActionScreensKt as lowered code calls it: the composables of app/ui/screens2/QuickActionScreens.kt. */
public final class QuickActionScreensKt {
    private QuickActionScreensKt() {}

    /**
     * The callbacks arrive as raw function types and go to typed parameters, which is why the
     * unchecked and raw-type warnings are suppressed here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void QuickActionScreen(String id, Function0 onBack, Function1 onComingSoon, Composer composer, int changed) {
        QuickActionScreensFile.QuickActionScreen(id, onBack, onComingSoon, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void MoreScreen(Function0 onBack, Function1 onComingSoon, Composer composer, int changed) {
        QuickActionScreensFile.MoreScreen(onBack, onComingSoon, composer, changed);
    }
}
