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
}
