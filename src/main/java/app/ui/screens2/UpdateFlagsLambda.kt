/*
 * Shows a card's live price for kind 0, otherwise its sparkline.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

@Composable
fun UpdateFlagsLambda(kind: Int, card: StatCard) = when (kind) {
    0 -> LiveStatPrice(card)
    else -> LiveStatSparkline(card)
}
