package app.ui.screens2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

// The list rows in the explicit-composer form that P2pOrderListContent's item renderers call them in; a tap hands on
// the row's symbol.

/** An on-chain market row: symbol, price, market cap (under the price) and change. */
internal fun OnchainRowView(row: OnchainRow, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        CoinRowView(CoinRow(row.sym, "", row.price, row.mcap, row.pct, !row.pct.trim().startsWith("-"))) { onClick(row.sym) }
    }

/** A TradFi instrument row. */
fun SimpleRowView(row: SimpleRow, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { TradFiRowView(row) { onClick(row.symbol) } }

fun cryptoRowView(item: CryptoRowData, showChange: Boolean, onClick: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) { cryptoRowView(item, showChange, onClick) }

// The chart sheets and the price cell in the explicit-composer form that ComposeLambdaWrapper (variants 2–4) calls them in.

/** The chart settings: the style goes to [onType]; the grid switch hands "true"/"false" to [onOption]. */
fun ChartSettingsSheet(type: app.market.ChartType, showGrid: Boolean, onOption: (String) -> Unit, onType: (app.market.ChartType) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { ChartSettingsSheet(type, showGrid, onType, { onOption(it.toString()) }, onDismiss) }

fun DrawingToolsSheet(selected: ChartOverlay, locked: Boolean, onPick: (ChartOverlay) -> Unit, onClear: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { DrawingToolsSheet(selected, locked, onPick, onClear, onDismiss) }

/** A live price cell: [label] over [price] and [change], the change green while [up], else red; [note] under them. */
fun livePriceCell(label: String, price: String, change: String, note: String, up: Boolean, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(8.dp)) {
            Text(label, color = Color.Gray, fontSize = 12.sp)
            Text(price, color = Color.White, fontSize = 14.sp)
            Text(change, color = if (up) Color(0xFF2EBD85) else Color(0xFFF6465D), fontSize = 12.sp)
            Text(note, color = Color.Gray, fontSize = 11.sp)
        }
    }
