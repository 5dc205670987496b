/*
 * Each function runs one Assets tab composable through invokeComposable with the caller's Composer
 * and changed flags. The arguments go to the tab in the same order they are received. No function
 * adds state or logic of its own, so any behaviour lives in the tab composables in
 * app.ui.screens2.
 */
package assets

import androidx.compose.runtime.Composer
import app.ui.invokeComposable
import app.ui.screens2.EarnTab
import app.ui.screens2.FuturesTab
import app.ui.screens2.MarginTab
import app.ui.screens2.OverviewTab
import app.ui.screens2.SpotTab

/** The Assets tabs' contents (AssetsScreen's file) with an explicit composer, as the lowered tab switch calls them. */
object AssetsTabs {
    /**
     * The only wrapper with a selection callback that takes an argument, which it hands to
     * OverviewTab unchanged.
     */
    fun OverviewTabContent(onDeposit: () -> Unit, onWithdraw: () -> Unit, onTransfer: () -> Unit, onHistory: () -> Unit,
        onSelect: (Any?) -> Unit, totalBalance: Double?, skeleton: Boolean, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { OverviewTab(onDeposit, onWithdraw, onTransfer, onHistory, onSelect, totalBalance, skeleton) }

    /**
     * Same as the overview, minus onSelect.
     */
    fun SpotTabContent(onDeposit: () -> Unit, onWithdraw: () -> Unit, onTransfer: () -> Unit, onHistory: () -> Unit,
        totalBalance: Double?, skeleton: Boolean, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { SpotTab(onDeposit, onWithdraw, onTransfer, onHistory, totalBalance, skeleton) }

    /**
     * Passes only the enable and select callbacks.
     */
    fun MarginTabContent(onEnable: () -> Unit, onSelect: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { MarginTab(onEnable, onSelect) }

    /**
     * EarnTab takes no arguments, so only the composer and flags are passed through.
     */
    fun EarnTabContent(composer: Composer, changed: Int) = invokeComposable(composer, changed) { EarnTab() }

    /**
     * Forwards only the select callback.
     */
    fun FuturesTabContent(onSelect: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { FuturesTab(onSelect) }
}
