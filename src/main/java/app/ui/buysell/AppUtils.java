package app.ui.buysell;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The lowered routes' entry to the sign-in screens: authFlow(onBack, onSuccess) is the composable AuthFlow. */
public final class AppUtils {
    private AppUtils() {}

    public static void authFlow(Function0 onBack, Function0 onSuccess, Composer composer, int changed) {
        AuthFlowKt.AuthFlow(onBack, onSuccess, composer, changed);
    }
}
