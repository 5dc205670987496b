package app.ui.screens2;

import android.content.Context;
import androidx.compose.runtime.Composer;

/** AppUpdateGateKt as lowered code calls it: show is the AppUpdateGate composable, openPlayStore the Context extension (app/ui/screens2/AppUpdateGate.kt). */
public final class AppUpdateGateKt {
    private AppUpdateGateKt() {}

    public static void show(Composer composer, int changed) {
        AppUpdateGateFile.AppUpdateGate(composer, changed);
    }

    public static void openPlayStore(Context context) {
        AppUpdateGateFile.openPlayStore(context);
    }
}
