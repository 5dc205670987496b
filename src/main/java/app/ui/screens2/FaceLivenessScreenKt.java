package app.ui.screens2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ScreenWrapperLambda's kind 3; nothing shows this screen's content: the plain "coming soon" page, left through onBack. */
public final class FaceLivenessScreenKt {
    private FaceLivenessScreenKt() {}

    public static void FaceLivenessScreen(Function0 onBack, Function1 onResult, Composer composer, int changed) {
        ComingSoonScreenKt.ComingSoonScreen("", null, onBack, composer, 0);
    }
}
