/*
 * Gives Java callers static entry points for the two guest composables. Each one passes every
 * argument, including the Composer and changed flags, unchanged to the function of the same name
 * in GuestProfileScreenFile.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** GuestProfileScreenKt as lowered code calls it: the two composables of app/ui/screens2/GuestProfileScreen.kt. */
public final class GuestProfileScreenKt {
    /**
     * The private constructor means nothing creates an instance; only the static methods are used.
     */
    private GuestProfileScreenKt() {}

    public static void GuestPreferencesScreen(Function0<Unit> onBack, Composer composer, int changed) {
        // Adds no logic, so any change of behaviour belongs in GuestProfileScreenFile.
        GuestProfileScreenFile.GuestPreferencesScreen(onBack, composer, changed);
    }

    public static void GuestProfileScreen(Function0<Unit> onBack, Function0<Unit> onLogin, Function0<Unit> onOpenSupport,
                                          Function1<? super String, Unit> onComingSoon, Function0<Unit> onOpenPreferences,
                                          Composer composer, int changed) {
        GuestProfileScreenFile.GuestProfileScreen(onBack, onLogin, onOpenSupport, onComingSoon, onOpenPreferences, composer, changed);
    }
}
