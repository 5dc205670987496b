package app.ui.screens2;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** AssetsScreenKt as lowered code names it: the members of app/ui/screens2/AssetsScreenKt.kt it reads and calls. */
public final class AssetsScreenKt {
    private AssetsScreenKt() {}

    public static final List<String> tabNames = AssetsScreenFile.getTabNames();

    @SuppressWarnings("unchecked")
    public static void DepositPromoCarousel(Function0 onSelect, Function1 onAddFunds, Composer composer, int changed) {
        AssetsScreenFile.DepositPromoCarousel(onSelect, onAddFunds, composer, changed);
    }
}
