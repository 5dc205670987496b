/*
 * Adapts one of ten functions to a composer-and-int call. The constructor stores the content and
 * body lambdas together with flags and kind. Each invoke forwards these lambdas and the composer
 * to the function that kind selects.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.buysell.ChipGroup
import app.ui.buysell.WithdrawScreenKt
import app.ui.p2p.P2POrderScreensKt
import app.ui.screens2.AssetsScreenKt
import app.ui.screens2.FaceLivenessScreenKt
import app.ui.screens2.HomeScreenKt
import app.ui.screens2.ProfileScreenKt
import app.ui.screens2.QuickActionScreensKt
import app.support.SupportSelfServiceScreens

class ScreenWrapperLambda(
    private val content: Function0<Any?>,
    private val body: Function1<Any?, Any?>,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Any?> {

    /**
     * Takes the same fields with body and content swapped in the parameter list, and ends in the
     * primary constructor.
     */
    constructor(
        body: Function1<Any?, Any?>,
        content: Function0<Any?>,
        flags: Int,
        kind: Int
    ) : this(content, body, flags, kind)

    // Re-invokes the wrapped screen with the composer and refreshed changed flags
    override fun invoke(p1: Composer, p2: Int): Any? {
        // The lowest bit is forced on before the update. For example, flags 6 becomes 7, and flags
        // 7 stays 7.
        val changedFlags = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> ChipGroup.chipGroup(content, body, p1, changedFlags)
            1 -> P2POrderScreensKt.CancelOrderScreen(content, body, p1, changedFlags)
            2 -> AssetsScreenKt.DepositPromoCarousel(content, body, p1, changedFlags)
            3 -> FaceLivenessScreenKt.FaceLivenessScreen(content, body, p1, changedFlags)
            4 -> HomeScreenKt.homeMarketList(content, body, p1, changedFlags)
            // Casts to function types are unchecked, so a lambda of the wrong shape fails only
            // when ProfileTopBar calls it.
            5 -> @Suppress("UNCHECKED_CAST") ProfileScreenKt.ProfileTopBar(content as () -> Unit, body as (String) -> Unit, p1, changedFlags)
            6 -> QuickActionScreensKt.MoreScreen(content, body, p1, changedFlags)
            7 -> ChipGroup.chipRow(content, body, p1, changedFlags)
            8 -> SupportSelfServiceScreens.supportSelfServiceCatalogPage(content, body, p1, changedFlags)
            else -> WithdrawScreenKt.networkSheet(content, body, p1, changedFlags)
        }
        // Unit is returned whichever function ran. Kinds outside 0 to 8 go to networkSheet.
        return Unit
    }
}
