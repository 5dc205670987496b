package app.ui.p2p;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ScreenWrapperLambda's kind 1; nothing shows this screen's content: the plain "coming soon" page, left through onBack. */
public final class P2POrderScreensKt {
    private P2POrderScreensKt() {}

    public static void CancelOrderScreen(Function0 onBack, Function1 onCancel, Composer composer, int changed) {
        app.ui.screens2.ComingSoonScreenKt.ComingSoonScreen("", null, onBack, composer, 0);
    }
}
