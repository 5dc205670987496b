/*
 * Picks one of thirteen composables by screenIndex and passes the same argument string to it.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import app.support.BotBubbleRow
import app.ui.buysell.WalletUi
import app.ui.buysell.WithdrawTracker

@Composable
fun ScreenContentRenderer(argument: String, screenIndex: Int) {
    // Indices 0 to 11 map one to one, while 12 and any other value, including negatives, fall
    // through to WithdrawTracker.
    when (screenIndex) {
        0 -> ComingSoonBlock(argument)
        1 -> BotTab(argument)
        2 -> SquareTab(argument)
        3 -> TradFiChangeBadge(argument)
        4 -> TradeScreenParts.LeveragePill(argument)
        5 -> SectionHeader(argument)
        6 -> sortableHeaderLabel(argument)
        7 -> PdSectionLabel(argument)
        8 -> SettingsSectionLabel(argument)
        9 -> CaptionLabel(argument)
        10 -> BotBubbleRow(argument)
        11 -> WalletUi.WalletLoaderScreen(argument)
        else -> WithdrawTracker(argument)
    }
}
