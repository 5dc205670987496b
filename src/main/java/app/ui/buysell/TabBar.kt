/*
 * Draws the bottom navigation bar with one item per tab, highlighting the selected one and
 * reporting taps to the caller.
 */
package app.ui.buysell

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.ShowChart
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.pairpicker.AppScreen

/** The main content's bottom bar: one item per tab, in [AppScreen] order; a tap hands the tab to [onSelect]. */
@Composable
fun TabBar(selected: AppScreen, onSelect: (AppScreen) -> Unit) {
    NavigationBar {
        // Items follow the declaration order of AppScreen.entries, and each label is the enum name
        // lowercased with its first letter raised, so MARKETS shows as "Markets"; the icon `when`
        // is an expression over the enum, so a new AppScreen entry will not compile until it gets
        // an icon branch here.
        AppScreen.entries.forEach { tab ->
            NavigationBarItem(
                selected = tab == selected,
                onClick = { onSelect(tab) },
                icon = {
                    Icon(
                        when (tab) {
                            AppScreen.HOME -> Icons.Filled.Home
                            AppScreen.MARKETS -> Icons.Filled.BarChart
                            AppScreen.TRADE -> Icons.Filled.SwapHoriz
                            AppScreen.FOOTPRINT -> Icons.Filled.ShowChart
                            AppScreen.ASSETS -> Icons.Filled.AccountBalanceWallet
                        },
                        contentDescription = null,
                    )
                },
                label = { Text(tab.name.lowercase().replaceFirstChar { it.uppercase() }) },
            )
        }
    }
}
