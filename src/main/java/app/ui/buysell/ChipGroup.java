package app.ui.buysell;

import androidx.compose.runtime.Composer;
import app.ui.screens2.QuickActionScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ChipGroup as the router calls it (explicit composer): QuickActions(label) is QuickActionScreen of QuickActionScreens.kt. */
public final class ChipGroup {
    private ChipGroup() {}

    public static void QuickActions(int changed, Function0 onBack, Function1 onOpen, Composer composer, String label) {
        QuickActionScreensKt.QuickActionScreen(label, onBack, onOpen, composer, 0);
    }

    /** ScreenSwitchContent's kinds 22 and 23: screens that nothing else names or shows; drawn as their plainest form, the back row. */
    public static void ActionScreen(Function0 onBack, Composer composer, int changed) {
        app.ui.buysell.WalletUi.INSTANCE.BackArrow(onBack, composer, changed);
    }

    public static void ActionPanel(Function0 onBack, Composer composer, int changed) {
        app.ui.buysell.WalletUi.INSTANCE.BackArrow(onBack, composer, changed);
    }

    /** ScreenWrapperLambda's kind 0: the support tickets page (chipGroupOptions), with its back and open actions. */
    public static void chipGroup(Function0 onBack, Function1 onOpen, Composer composer, int changed) {
        SupportHelpPagesKt.chipGroupOptions(onBack, onOpen, composer, changed);
    }

    /** ScreenWrapperLambda's kind 7; nothing shows its content: the plain "coming soon" page, left through onBack. */
    public static void chipRow(Function0 onBack, Function1 onOpen, Composer composer, int changed) {
        app.ui.screens2.ComingSoonScreenKt.ComingSoonScreen("", null, onBack, composer, 0);
    }

    /** Icons.Filled.VisibilityOff: a password row's toggle while the text shows. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * The chip group's content of ComposeScreenLambda's mode 1, with its eight callbacks: no caller or trace shows what
     * it drew or which chip runs which callback, so it draws nothing.
     */
    public static void content(Function0 onAction, Function1 onSelect, kotlin.jvm.functions.Function2 onChange, Function0 onSecondAction,
            Function0 onThirdAction, Function1 onSecondSelect, Function1 onThirdSelect, Function0 onLastAction, Composer composer, int changed) {
    }
}
