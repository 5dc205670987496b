/*
 * Gives Java callers a static UserCenterScreen that passes its callbacks, KYC status, Composer and
 * change bitmask straight through to UserCenterScreenFile.UserCenterScreen.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** UserCenterScreenKt as lowered code calls it: UserCenterScreen of app/ui/screens2/UserCenterScreenKt.kt. */
public final class UserCenterScreenKt {
    /**
     * Never instantiated; the class only holds the static forwarder.
     */
    private UserCenterScreenKt() {}

    public static void UserCenterScreen(Function0<Unit> onBack, Function0<Unit> onKycClick, Function0<Unit> onLoggedOut,
                                        VerificationStatus kycStatus, Function1<? super String, Unit> onComingSoon,
                                        Composer composer, int changed) {
        UserCenterScreenFile.UserCenterScreen(onBack, onKycClick, onLoggedOut, kycStatus, onComingSoon, composer, changed);
    }
}
