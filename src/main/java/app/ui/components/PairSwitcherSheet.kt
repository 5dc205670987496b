package app.ui.components

import androidx.compose.runtime.Composable
import app.market.ChartIndicators
import app.ui.pairpicker.PairPickerSheet
import com.fenvero.app.data.PriceTick

/** The coin page's pair switcher: the pair picker (PairPickerSheet) over the live prices; a picked pair's symbol goes to [onSelect]. */
@Composable
fun PairSwitcherSheet(ticks: Map<String, PriceTick>, current: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    PairPickerSheet(ticks.mapValues { ChartIndicators.formatPrice(it.value.lastPrice) }, current, onDismiss) { onSelect(it.pick) }
}
