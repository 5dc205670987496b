/*
 * Draws the same texts and click handler in one of three styles: 0 gives PdActionRow, 1
 * ActionLink, any other value ActionCard.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import app.ui.buysell.ActionLink

@Composable
private fun TextActionContent(variant: Int, primaryText: String, secondaryText: String, onClick: () -> Unit) {
    when (variant) {
        0 -> app.ui.screens2.PdActionRow(primaryText, secondaryText, onClick)
        1 -> ActionLink(primaryText, secondaryText, onClick)
        else -> app.ui.e2e.ActionCard(primaryText, secondaryText, onClick)
    }
}
