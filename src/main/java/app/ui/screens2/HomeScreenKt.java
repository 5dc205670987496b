package app.ui.screens2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** HomeScreenKt as lowered code names it: homeScreen is the HomeScreen composable of app/ui/screens2/HomeScreenKt.kt (its Kotlin facade is HomeScreenKtKt). */
public final class HomeScreenKt {
    private HomeScreenKt() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void homeScreen(Function0 onRewardsClick, Function0 onAccountClick, Function0 onAddFunds, Function1 onCoinClick,
                                  Function1 onQuickAction, Function0 onReferralClick, Function0 onSupportClick, Function0 onSearchClick,
                                  Function0 onViewMore, Composer composer, int changed) {
        HomeScreenKtKt.HomeScreen(onRewardsClick, onAccountClick, onAddFunds, onCoinClick, onQuickAction, onReferralClick,
            onSupportClick, onSearchClick, onViewMore, composer, changed);
    }

    /** The Home market list (HomeMarketList) as ScreenWrapperLambda passes its actions: "view more" first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void homeMarketList(Function0 onViewMore, Function1 onCoinClick, Composer composer, int changed) {
        HomeScreenKtKt.HomeMarketList(onCoinClick, onViewMore, composer, changed);
    }
}
