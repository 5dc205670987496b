package screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The screens' option row, called with an explicit composer (lowered form) by its JVM signature. */
public final class ScreenComposables {
    private ScreenComposables() {}

    public static void optionRow(ScreenOption option, boolean enabled, Function0<?> onClick, Composer composer, int changed) {
        OptionRowKt.OptionRow(option, enabled, onClick, composer, changed);
    }
}
