/*
 * Passes the item, selection flag and both callbacks unchanged to TradeScreenParts.TradeOrderBody,
 * adding nothing of its own.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

@Composable
fun ToggleRowComposable(item: SelectableItem, selected: Boolean, onSelect: (SelectableItem) -> Unit, onClick: () -> Unit) {
    TradeScreenParts.TradeOrderBody(item, selected, onSelect, onClick)
}
