package app.ui.p2p;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The lowered code's name for the P2P sub-screens' file (P2PSubScreens.kt): its FAQ and row with an explicit composer. */
public final class P2PSubScreens {
    private P2PSubScreens() {}

    /** The P2P accent colour, packed as a long. */
    public static final long accentColor = P2PPaletteKt.getP2PAccent();

    public static final List<Pair<String, String>> faqItems = P2PSubScreensKt.getFaqItems();

    public static void rowItem(String title, String body, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        P2PSubScreensKt.rowItem(title, body, onClick, composer, changed, defaults);
    }
}
