/*
 * Java-callable static entry points to the ad wizard's Kotlin composables in
 * P2PAdWizardComposable. Each one hands its arguments, Composer and change flags straight through.
 * Several take their arguments in a different order from the Kotlin functions, and they put them
 * back in Kotlin's order. AdStepper draws the wizard's three-step progress bar.
 */
package app.ui.p2p;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The lowered code's name for the ad wizard's file facade (P2PAdWizard.kt): its members, composables with an explicit composer. */
public final class P2PAdWizardKt {
    /**
     * The private constructor blocks instances, so only the static members are used.
     */
    private P2PAdWizardKt() {}

    /**
     * Both maps are read once, when this class is initialised.
     */
    public static final Map<String, Long> coinTints = P2PAdWizardComposable.getCoinTints();
    public static final Map<String, Long> fiatTints = P2PAdWizardComposable.getFiatTints();

    public static void AdCoinRow(String symbol, String name, long tint, boolean selected, Function0<Unit> onClick, Composer composer, int changed) {
        P2PAdWizardComposable.AdCoinRow(symbol, name, tint, selected, onClick, composer, changed);
    }

    public static void WizardActionBar(int changed, Function0<Unit> leading, Function0<Unit> trailing, Function1<Object, Unit> onResult, Composer composer) {
        // The Kotlin order is leading, onResult, trailing. Swapping leading and trailing would
        // swap Back and Next.
        P2PAdWizardComposable.WizardActionBar(leading, onResult, trailing, composer, changed);
    }

    public static void AdTextArea(int changed, Function1<? super String, Unit> onTextChange, Composer composer, String title, String text) {
        // title, onTextChange and text are reordered into the Kotlin order. This field accepts any
        // text.
        P2PAdWizardComposable.AdTextArea(title, onTextChange, text, composer, changed);
    }

    public static void PnlField(int changed, Function1<? super String, Unit> onTextChange, Composer composer, String title, String text) {
        // This is the same kind of field, but its keyboard is numeric.
        P2PAdWizardComposable.PnlField(title, text, onTextChange, composer, changed);
    }

    /**
     * With fourteen parameters, the change flags come as two ints, changed and changed1.
     */
    public static void showAdStep2(String title, Function1<? super String, Unit> onAccept, String subtitle, Function0<Unit> onDecline,
            Function0<Unit> onCancel, String note, Function1<? super String, Unit> onNoteChange, String hint,
            Function1<? super String, Unit> onHintChange, String footer, String footerNote, Function0<Unit> onFooter, PaymentMethod method,
            Function0<Unit> onMethod, Composer composer, int changed, int changed1) {
        P2PAdWizardComposable.showAdStep2(title, onAccept, subtitle, onDecline, onCancel, note, onNoteChange, hint, onHintChange, footer,
                footerNote, onFooter, method, onMethod, composer, changed, changed1);
    }

    /** The ad wizard's progress: [step] of its three steps lit. */
    public static void AdStepper(int step, int changed, Composer composer) {
        // The total of 3 matches the wizard's three steps. For example, step 2 lights the first
        // two segments.
        P2POrderScreensKt.INSTANCE.StepSegments(step, 3, changed, composer);
    }
}
