package app.ui.buysell;

import androidx.compose.runtime.Composer;
import app.ui.screens2.TradFiDetailScreenKt;
import app.ui.screens2.TradFiInstrument;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The lowered routes' entry to screens of other packages: TradFiDetailScreen(instrument, onBack); clip(shape) of a lowered modifier chain. */
public final class ComposeScreens {
    private ComposeScreens() {}

    public static void TradFiDetailScreen(TradFiInstrument instrument, Function0<Unit> onBack, Composer composer, int changed) {
        TradFiDetailScreenKt.TradFiDetailScreen(instrument, onBack, composer, changed);
    }

    /** Send to a user by e-mail: TransferScreen of app.ui.components (ScreenSwitchContent's kind 28). */
    public static void SendToUserScreen(Function0<Unit> onBack, Composer composer, int changed) {
        app.ui.components.TransferScreenKt.TransferScreen(onBack, composer, changed);
    }

    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier clipTo(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
