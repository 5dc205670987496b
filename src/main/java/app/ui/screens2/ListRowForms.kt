package app.ui.screens2

import androidx.compose.runtime.Composer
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
