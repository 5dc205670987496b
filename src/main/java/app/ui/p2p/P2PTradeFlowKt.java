package app.ui.p2p;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The lowered code's name for the trade flow's file facade (P2PTradeFlow.kt): its members, composables with an explicit composer. */
public final class P2PTradeFlowKt {
    private P2PTradeFlowKt() {}

    /** The chat's time label (currentTimestamp). */
    public static String timestamp() {
        return currentTimestamp();
    }

    public static String currentTimestamp() {
        return P2PTradeFlowComposable.currentTimestamp();
    }

    public static P2PTradeOffer toTradeFlowDetails(P2POrder order) {
        return P2PTradeFlowComposable.toTradeFlowDetails(order);
    }

    public static void showToast(Context context, String message) {
        P2PTradeFlowComposable.showToast(context, message);
    }

    public static String errorMessage(Exception e) {
        return P2PTradeFlowComposable.errorMessage(e);
    }

    public static void TFBtn(String text, Function0<Unit> onClick, boolean enabled, long color, Modifier modifier, float fraction,
            Composer composer, int changed, int defaults) {
        P2PTradeFlowComposable.TFBtn(text, onClick, enabled, color, modifier, fraction, composer, changed, defaults);
    }

    /** The trade flow's progress: [step] of its four stages (placed, paid, released, completed) lit. */
    public static void TFProgressRow(int step, int changed, Composer composer) {
        P2POrderScreensKt.INSTANCE.StepSegments(step, 4, changed, composer);
    }
}
