/*
 * Exposes CoinDetailScreen as a static Java method that passes the symbol, both callbacks, the
 * composer and the changed flags unchanged to CoinDetailScreenFile.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** CoinDetailScreenKt as lowered code calls it: CoinDetailScreen of app/ui/screens2/CoinDetailScreen.kt. */
public final class CoinDetailScreenKt {
    /**
     * No instances are made; only the static method is used.
     */
    private CoinDetailScreenKt() {}

    public static void CoinDetailScreen(String symbol, Function0<Unit> onBack, Function0<Unit> onTradeClick,
                                        Composer composer, int changed) {
        CoinDetailScreenFile.CoinDetailScreen(symbol, onBack, onTradeClick, composer, changed);
    }
}
