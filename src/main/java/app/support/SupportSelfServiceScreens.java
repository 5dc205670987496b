package app.support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The self-service pages as lowered code calls them (explicit composer): the composables of SupportSelfServiceScreens.kt. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SupportSelfServiceScreens {
    private SupportSelfServiceScreens() {}

    public static void supportSelfServiceCatalogPage(Function0 onBack, Function1 onOpenTool, Composer composer, int changed) {
        SupportSelfServicePages.supportSelfServiceCatalogPage(onBack, onOpenTool, composer, changed);
    }

    public static void cryptoDepositNotCreditedPage(Function0 onBack, Composer composer, int changed) {
        SupportSelfServicePages.cryptoDepositNotCreditedPage(onBack, composer, changed);
    }

    public static void p2pOrderDisputesPage(Function0 onBack, Composer composer, int changed) {
        SupportSelfServicePages.p2pOrderDisputesPage(onBack, composer, changed);
    }

    public static void trackTicketPage(Function0 onBack, Composer composer, int changed) {
        SupportSelfServicePages.trackTicketPage(onBack, composer, changed);
    }

    /** A tab's label; the defaults mask of the lowered call has nothing to default here. */
    public static void tabLabel(String text, Composer composer, int changed, int defaults) {
        SupportSelfServicePages.tabLabel(text, composer, changed);
    }
}
