/*
 * Hands out the chart sheets' Material icons through plain functions, and passes pair-symbol
 * normalisation on to CandleSimulator.
 */
package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Tune
import androidx.compose.ui.graphics.vector.ImageVector
import app.market.CandleSimulator

/** Icons of the chart sheets, and the base asset of a pair. */
object Ic {
    /**
     * An AutoMirrored icon flips its arrow in right-to-left layouts.
     */
    fun trendingIcon(): ImageVector = Icons.AutoMirrored.Filled.TrendingUp
    fun tuneIcon(): ImageVector = Icons.Filled.Tune
    fun shareIcon(): ImageVector = Icons.Filled.Share
    fun drawIcon(): ImageVector = Icons.Filled.Draw
    fun chartSettingsIcon(): ImageVector = Icons.Filled.Settings
    /**
     * Uses CandleSimulator's rule, so CopyTab's title shows the symbol in the same form the chart
     * code uses.
     */
    fun normalizeSymbol(symbol: String): String = CandleSimulator.normalizeSymbol(symbol)
}
