package app.ui.screens2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The "kyc" route's screen as the router calls it (explicit composer): KycVerificationScreen of KycVerificationScreen.kt. */
public final class KycVerificationScreenKt {
    private KycVerificationScreenKt() {}

    public static void KycVerificationScreen(int changed, Function0 onBack, Function1 onStatus, Composer composer, VerificationStatus status) {
        KycVerificationScreenUi.KycVerificationScreen(status, onBack, onStatus, composer, 0);
    }

    /** ScreenContentLambda2's kind 19: the screen with only its back action, from the unverified status. */
    public static void KycVerificationScreen(Function0 onBack, Composer composer, int changed) {
        KycVerificationScreenUi.KycVerificationScreen(VerificationStatus.UNVERIFIED, onBack, s -> kotlin.Unit.INSTANCE, composer, 0);
    }

    /** ComposableContentLambda2's kind 2: the document sheet, a text sheet (app/ui/p2p/P2PScreens.kt). */
    public static void DocumentSheet(int changed, Function0 onDismiss, Function1 onValue, Composer composer, String title) {
        app.ui.p2p.P2PScreensKt.TextInputSheet(changed, onDismiss, onValue, composer, title);
    }
}
