/*
 * Maps an integer index to one of nine different functions, passing both callbacks through
 * unchanged.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.ui.buysell.ChipGroup
import app.ui.buysell.FloatMath
import app.ui.buysell.WithdrawTypeSheet
import app.ui.buysell.authFlow
import app.ui.p2p.helpScreen
import app.ui.p2p.showSupportScreen
import app.ui.screens2.MarginDisclosure
import app.ui.screens2.MarginTab
import app.ui.screens2.scanConsentScreen

/** Calls the composable selected by [index] with the two callbacks. */
@Composable
fun ScreenDispatcher(
    first: () -> Unit,
    second: () -> Unit,
    index: Int
) { when (index) {
    // Indexes 0 to 8 each pick a function; any other value, negatives included, falls through to
    // WithdrawTypeSheet.
    0 -> authFlow(first, second)
    1 -> FloatMath(first, second)
    2 -> helpScreen(first, second)
    3 -> showSupportScreen(first, second)
    4 -> MarginDisclosure(first, second)
    // Indexes 5 and 6 both show MarginTab.
    5 -> MarginTab(first, second)
    6 -> MarginTab(first, second)
    7 -> scanConsentScreen(first, second)
    8 -> ChipGroup(first, second)
    else -> WithdrawTypeSheet(first, second)
} }
