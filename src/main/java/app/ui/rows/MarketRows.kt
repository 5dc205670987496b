package app.ui.rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.screens2.CommodityRow
import app.ui.screens2.CoinRowView
import app.ui.screens2.CryptoRowData
import app.ui.screens2.TradFiInstrument
import app.ui.screens2.TradFiRowView
import app.ui.screens2.toSimpleRow
import app.ui.screens2.marketRowSymbol
import app.ui.screens2.toCoinRow

/**
 * A row of the Markets lists (forex 2, spot 3, futures 4, margin 5, stocks 6, commodities 7, indices 8, the Explore
 * lists 9–12): a crypto pair with its live price, or a TradFi instrument; a tap hands the row to [rowContent].
 */
fun LazyItemContent(
    rows: List<Any?>,
    rowContent: (Any?) -> Unit,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (val row = rows[index]) {
        is CryptoRowData -> CoinRowView(row.toCoinRow()) { rowContent(row) }
        is TradFiInstrument -> TradFiRowView(row.toSimpleRow()) { rowContent(row) }
        is CommodityRow -> TradFiRowView(row.instrument.toSimpleRow()) { rowContent(row) }
    }
}

/** The key (odd kinds) or content type (even kinds) of a Markets list row at an index: its symbol, or its class. */
class ListItemKey(private val rows: List<Any?>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val row = rows[index]
        return if (kind % 2 == 1) "$kind:" + (marketRowSymbol(row) ?: index) else (row?.javaClass?.simpleName ?: "row")
    }
}

/**
 * The key (kinds 7, 9, 10: onchain, favourite and metal rows) or content type (the other kinds) of a Markets card or
 * chunk row at an index.
 */
class ListItemLambda(private val kind: Int, private val rows: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val row = rows[index]
        return if (kind == 7 || kind == 9 || kind == 10) "$kind:" + (marketRowSymbol(row) ?: index) else (row?.javaClass?.simpleName ?: "row")
    }
}
