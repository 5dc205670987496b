package app.ui.buysell;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The "buysell:" route's screen as the router calls it (explicit composer): BuySellScreen of BuySellScreen.kt. */
public final class WithdrawScreenKt {
    private WithdrawScreenKt() {}

    public static void BuySellScreen(String coin, boolean buy, Function0 onBack, Function0 onDone, Composer composer, int changed, int defaults) {
        BuySellScreenUi.BuySellScreen(coin, buy, onBack, onDone, composer, 0);
    }

    /** ScreenWrapperLambda's last kind; nothing shows its content: the plain "coming soon" page, left through onDismiss. */
    public static void networkSheet(Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed) {
        app.ui.screens2.ComingSoonScreenKt.ComingSoonScreen("", null, onDismiss, composer, 0);
    }
}
