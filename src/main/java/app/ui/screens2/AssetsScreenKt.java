package app.ui.screens2;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** AssetsScreenKt as lowered code names it: the members of app/ui/screens2/AssetsScreenKt.kt it reads and calls. */
public final class AssetsScreenKt {
    private AssetsScreenKt() {}

    public static final List<String> tabNames = AssetsScreenFile.getTabNames();

    /** BigValueBlock with its composer, changed flags and default mask (bit 1: total defaulted). */
    public static void BigValueBlock(boolean hideValue, Double total, Composer composer, int changed, int defaults) {
        AssetsScreenFile.BigValueBlock(hideValue, total, composer, changed, defaults);
    }

    /** StatCol as its restart lambda calls it, with the label alone: the value is the "0.00" its USD line shows. */
    public static void StatCol(String label, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        AssetsScreenFile.StatCol(label, "0.00", modifier, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void DepositPromoCarousel(Function0 onSelect, Function1 onAddFunds, Composer composer, int changed) {
        AssetsScreenFile.DepositPromoCarousel(onSelect, onAddFunds, composer, changed);
    }
}
