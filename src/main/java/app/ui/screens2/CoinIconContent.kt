/*
 * Shows the index chart icon, using base as its size in dp and quote as its tint.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun CoinIconContent(base: Float, quote: Color) {
    TradFiIcons.IndexChartIcon(
        sizeDp = base,
        tint = quote
    )
}
