/*
 * A pass-through composable that hands the market type, both flags and the callback unchanged to
 * BottomPanel.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

@Composable
private fun ViewStateContent(
    viewState: MarketType,
    enabled:   Boolean,
    selected:  Boolean,
    onAction:  (MarketType) -> Unit,
) {
    app.ui.screens2.BottomPanel(viewState, enabled, selected, onAction)
}
