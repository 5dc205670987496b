package app.ui.buysell;

import androidx.compose.runtime.Composer;
import app.ui.screens2.TradFiDetailScreenKt;
import app.ui.screens2.TradFiInstrument;
import kotlin.jvm.functions.Function0;

/** ComposeScreens as the router calls it (explicit composer): TradFiDetailScreen of screens2/TradFiDetailScreen.kt. */
public final class ComposeScreens {
    private ComposeScreens() {}

    public static void TradFiDetailScreen(Object instrument, Function0 onBack, Composer composer, int changed) {
        TradFiDetailScreenKt.TradFiDetailScreen((TradFiInstrument) instrument, onBack, composer, 0);
    }
}
