/*
 * Static Java entry points that pass each call, including the composer and change flags, unchanged
 * to ProfileScreenFile's ProfileScreen and ProfileTopBar. Callers compiled against this class name
 * reach those composables through it.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ProfileScreenKt as lowered code calls it: the composables of app/ui/screens2/ProfileScreen.kt. */
public final class ProfileScreenKt {
    /**
     * The class holds only static forwarders, so it is never instantiated.
     */
    private ProfileScreenKt() {}

    public static void ProfileScreen(Function0<Unit> onBack, Function0<Unit> onIdentity, Function0<Unit> onP2P,
                                     Function0<Unit> onBuy, Function0<Unit> onSell, VerificationStatus status,
                                     Function1<? super String, Unit> onOpen, Composer composer, int changed) {
        ProfileScreenFile.ProfileScreen(onBack, onIdentity, onP2P, onBuy, onSell, status, onOpen, composer, changed);
    }

    public static void ProfileTopBar(Function0<Unit> onBack, Function1<? super String, Unit> onOpen, Composer composer, int changed) {
        ProfileScreenFile.ProfileTopBar(onBack, onOpen, composer, changed);
    }
}
