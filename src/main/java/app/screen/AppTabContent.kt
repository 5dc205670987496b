/*
 * Renders the screen for whichever AppScreen the tab shell's animated content passes in. The
 * Function3 invoke runs inside the given composer, casts its argument to AppScreen and hands it to
 * the composable invoke. That method picks one of five screens and builds the callbacks that
 * screen takes. All callbacks are built over the same MutableState holders held by the
 * constructor, so several tabs share rememberedContext and onTabChanged.
 */
package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.invokeComposable
import app.text.StateResetLambda
import app.text.StateUpdateLambda2
import app.ui.UiActionLambda
import app.ui.pairpicker.AppScreen
import app.ui.screens2.AssetsScreen
import app.ui.screens2.VerificationStatus
import app.ui.screens2.homeScreen
import app.ui.screens2.marketsScreen
import app.ui.screens2.TradFiScreen

/**
 * Dispatches [AppScreen] to the right Compose screen (Home / Markets /
 * Trade / Footprint / Assets).
 */
class AppTabContent(
    private val rememberedContext: androidx.compose.runtime.MutableState<Any?>,
    private val pagerState: androidx.compose.runtime.MutableState<Any?>,
    private val onTabChanged: androidx.compose.runtime.MutableState<Any?>,
    private val coroutineScope: Set<Any?>,
    private val listState: androidx.compose.runtime.MutableState<Any?>,
    private val searchQuery: androidx.compose.runtime.MutableState<Any?>,
    private val imePadding: androidx.compose.runtime.MutableState<Any?>,
    private val onCheckedChange: androidx.compose.runtime.MutableState<Any?>,
    private val focusManager: androidx.compose.runtime.MutableState<Any?>,
    private val topPadding: androidx.compose.runtime.MutableState<Any?>,
    private val content: androidx.compose.runtime.MutableState<Any?>
) : Function3<Any?, Composer, Int, Unit> {

    /** The tab shell's animated content (a composableLambda's block): the shown tab's screen in the composer handed in. */
    override fun invoke(tab: Any?, composer: Composer, changed: Int) = invokeComposable(composer, 0) { this(tab as AppScreen) }

    /**
     * Nothing here is remembered, so the branch for the shown tab builds a new set of callback
     * objects on every recomposition.
     */
    @Composable
    operator fun invoke(tab: AppScreen) {
        when (tab) {
            AppScreen.HOME -> {
                // homeScreen takes a, b and c by position, so their order must match its first
                // three parameters.
                val a: () -> Unit = StateResetLambda(25, rememberedContext) as () -> Unit
                val b: (() -> Unit) = StateWriterAction(pagerState, rememberedContext, 3)
                val c: () -> Unit = StateSetterAction(1, rememberedContext)
                val onTab: (String) -> Unit = StateUpdateLambda2(6, onTabChanged)
                // A cast to a function type only checks that the object is a one-argument
                // function. A wrong argument type shows up only when homeScreen calls it.
                val onP2pAction = UiActionLambda(coroutineScope, listState, searchQuery, 16) as (String) -> Unit
                val onSearchTap: () -> Unit = StateSetterAction(2, imePadding)
                val onMenuTap: () -> Unit = StateSetterAction(3, rememberedContext)
                // onEyeTap and onCoinsTap both wrap onCheckedChange and differ only by their
                // integer tag, 4 or 5.
                val onEyeTap: () -> Unit = StateSetterAction(4, onCheckedChange)
                val onCoinsTap: () -> Unit = StateSetterAction(5, onCheckedChange)
                homeScreen(
                    a, b, c,
                    onTab = onTab,
                    onP2pAction = onP2pAction,
                    onSearchTap = onSearchTap,
                    onMenuTap = onMenuTap,
                    onEyeTap = onEyeTap,
                    onCoinsTap = onCoinsTap
                )
            }
            AppScreen.MARKETS -> {
                val a: () -> Unit = StateResetLambda(26, rememberedContext) as () -> Unit
                val d: (String) -> Unit = StateUpdateLambda2(2, onTabChanged)
                // The cast runs during composition, so a null or non-VerificationStatus value in
                // topPadding throws here instead of drawing the Markets tab.
                marketsScreen(a, d, (topPadding.value as VerificationStatus))
            }
            AppScreen.TRADE -> {
                // Trade gets two reset callbacks on rememberedContext, tags 27 and 28, plus one
                // string callback on onTabChanged, tag 3.
                val a: () -> Unit = StateResetLambda(27, rememberedContext) as () -> Unit
                val b: () -> Unit = StateResetLambda(28, rememberedContext) as () -> Unit
                val d: (String) -> Unit = StateUpdateLambda2(3, onTabChanged)
                app.ui.screens2.TradeScreenParts.TradeScreen(a, b, d)
            }
            AppScreen.FOOTPRINT -> {
                // Footprint is the only tab wired to focusManager, and it takes no other callback.
                TradFiScreen(StateUpdateLambda2(4, focusManager))
            }
            AppScreen.ASSETS -> {
                // As for Markets, topPadding must hold a VerificationStatus when this tab
                // composes.
                val a = (topPadding.value as VerificationStatus)
                val b: () -> Unit = StateResetLambda(29, rememberedContext) as () -> Unit
                val c: () -> Unit = StateSetterAction(0, rememberedContext)
                // Whether one of the Assets pages is open, which hides the tab bar.
                val d: (Boolean) -> Unit = StateUpdateLambda2(5, content)
                // Arguments are positional, so the order of a, b, c and d must match
                // AssetsScreen's parameters.
                AssetsScreen(a, b, c, d)
            }
        }
    }
}
