/*
 * Forwards each Java call, with the caller's composer and change flags, to the same-named
 * composable in P2PSubScreensKt, so Java code can draw FAQ rows, order rows, the order page and
 * option selectors; the two fields are read once, when the class is initialised.
 */
package app.ui.p2p;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The lowered code's name for the P2P sub-screens' file (P2PSubScreens.kt): its members with an explicit composer. */
public final class P2PSubScreens {
    private P2PSubScreens() {}

    /** The P2P accent colour, packed as a long. */
    public static final long accentColor = P2PPaletteKt.getP2PAccent();

    /**
     * Each pair is a FAQ question and its answer.
     */
    public static final List<Pair<String, String>> faqItems = P2PSubScreensKt.getFaqItems();

    /**
     * The defaults mask marks onClick as left out; it then defaults to null, so a tap toggles the
     * body.
     */
    public static void rowItem(String title, String body, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        P2PSubScreensKt.rowItem(title, body, onClick, composer, changed, defaults);
    }

    public static void OrderRow(P2POrder order, Function0<Unit> onClick, Composer composer, int changed) {
        P2PSubScreensKt.OrderRow(order, onClick, composer, changed);
    }

    /**
     * All seven callbacks share one type, so a swapped argument still compiles; keep this order
     * matching the Kotlin parameters.
     */
    public static void P2POrderDetailScreen(P2POrder order, Function0<Unit> onBack, Function0<Unit> onChat, Function0<Unit> onPaid,
            Function0<Unit> onReleased, Function0<Unit> onCancelled, Function0<Unit> onAppeal, Function0<Unit> onDone, Composer composer, int changed) {
        P2PSubScreensKt.P2POrderDetailScreen(order, onBack, onChat, onPaid, onReleased, onCancelled, onAppeal, onDone, composer, changed);
    }

    /**
     * The option equal to selected is highlighted.
     */
    public static void OptionSelector(List<String> options, String selected, Function1<? super String, Unit> onSelect, Composer composer, int changed) {
        P2PSubScreensKt.OptionSelector(options, selected, onSelect, composer, changed);
    }
}
