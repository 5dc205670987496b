package app.ui.buysell;

import androidx.compose.runtime.Composer;
import app.ui.pairpicker.AppScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** FloatMath as lowered code calls it: TabBar(selected, onSelect) is the main content's bottom bar, TabBar of TabBar.kt. */
public final class FloatMath {
    private FloatMath() {}

    /** TextRange(start, end) packed: start in the high 32 bits, end in the low ones. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    @SuppressWarnings("unchecked")
    public static void TabBar(Object selected, Function1<?, Unit> onSelect, Composer composer, int changed) {
        TabBarKt.TabBar((AppScreen) selected, (Function1<AppScreen, Unit>) onSelect, composer, changed);
    }

    /** Icons.Filled.Visibility: a password row's toggle while the text is masked. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.filled.VisibilityKt.getVisibility(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Two fixed pieces that ScreenRedrawer redraws (its variants 16-17 and its last); nothing shows what they drew, so they draw nothing. */
    public static void StaticContent() {}

    public static void StaticBlock() {}

    /** The coin rows of P2pOrderListContent's renderers (CoinRowForms.kt). */
    public static void coinBalanceRow(String sym, String name, kotlin.Pair<String, String> amount, kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, int changed) {
        CoinRowForms.coinBalanceRow(sym, name, amount, onClick, composer, changed);
    }

    public static void coinRow(String sym, String name, kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, int changed) {
        CoinRowForms.coinRow(sym, name, onClick, composer, changed);
    }

    /** coerceIn(value, min, max). */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** coerceAtLeast(value, min). */
    public static float atLeast(float value, float min) {
        return Math.max(value, min);
    }

    /** coerceAtMost(value, max). */
    public static float atMost(float value, float max) {
        return Math.min(value, max);
    }
}
