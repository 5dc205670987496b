/*
 * Draws one labelled row, choosing among four row composables by kind.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import app.ui.buysell.detailRow
import app.wallet.InfoRow

@Composable
fun LabelComposable(kind: Int, title: String, value: String, highlighted: Boolean) {
    // kind 0 fills AssetRow's extra columns with fixed zero placeholders; negative or any kind
    // above 2 falls through to detailRow.
    when (kind) {
        0 -> AssetRow(title, value, "0.00", "≈0.00 USD", highlighted)
        1 -> TradeScreenParts.InfoRow(title, value, highlighted)
        2 -> InfoRow(title, value, highlighted)
        else -> detailRow(title, value, highlighted)
    }
}
