package app.ui.screens2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Components
import app.ui.sort.SortHeaderContent
import com.fenvero.app.data.PriceRepository

/** The content of one target of an AnimatedContent, as the Markets tab hands it on (MarketsAnimatedContent). */
interface ContentLambda<T> {
    @Composable
    fun invoke(scope: AnimatedContentScope, target: T)
}

/** The pull-to-refresh content of one Markets category: the category's list (MarketsFilterContent). */
fun MarketsPullContent(
    onSignIn: () -> Unit,
    onSelect: (String) -> Unit,
    cryptoTab: MutableState<Any?>,
    commodityCategory: MutableState<Any?>,
    commodityFilter: MutableState<Any?>,
    commoditySort: MutableState<Any?>,
    searchQuery: MutableState<Any?>,
    indicesHeader: MutableState<Any?>,
    indicesSort: MutableState<Any?>,
    forexHeader: MutableState<Any?>,
    forexSort: MutableState<Any?>,
    cryptoSort: MutableState<Any?>,
    spotHeader: MutableState<Any?>,
    futuresHeader: MutableState<Any?>,
    marginHeader: MutableState<Any?>,
    stocksHeader: MutableState<Any?>,
    stocksFilter: MutableState<Any?>,
    stocksSort: MutableState<Any?>,
    tradFiHeader: MutableState<Any?>,
    tradFiFilter: MutableState<Any?>,
    category: String,
    contracts: List<Any?>,
): @Composable () -> Unit = {
    MarketsFilterContent(
        onSignIn, onSelect, cryptoTab, commodityCategory, commodityFilter, commoditySort, searchQuery, indicesHeader,
        indicesSort, forexHeader, forexSort, cryptoSort, spotHeader, futuresHeader, marginHeader, stocksHeader,
        stocksFilter, stocksSort, tradFiHeader, tradFiFilter, category, contracts,
    )
}

/** The rows of one Markets category: MarketListBuilder with the states in its order; a row's tap hands on its symbol. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.marketsFilterItems(
    onSignIn: () -> Unit,
    onSelect: (String) -> Unit,
    cryptoTab: MutableState<*>,
    commodityCategory: MutableState<*>,
    commodityFilter: MutableState<*>,
    commoditySort: MutableState<*>,
    searchQuery: MutableState<*>,
    indicesHeader: MutableState<*>,
    indicesSort: MutableState<*>,
    forexHeader: MutableState<*>,
    forexSort: MutableState<*>,
    cryptoSort: MutableState<*>,
    spotHeader: MutableState<*>,
    futuresHeader: MutableState<*>,
    marginHeader: MutableState<*>,
    stocksHeader: MutableState<*>,
    stocksFilter: MutableState<*>,
    stocksSort: MutableState<*>,
    tradFiHeader: MutableState<*>,
    tradFiFilter: MutableState<*>,
    category: String,
    contracts: List<*>,
) = MarketListBuilder(
    onSignIn, { row -> marketRowSymbol(row)?.let(onSelect) }, cryptoTab as MutableState<String>,
    commodityCategory as MutableState<String>, commodityFilter as MutableState<String>, commoditySort as MutableState<SortState>,
    searchQuery as MutableState<String>, indicesHeader as MutableState<Any?>, indicesSort as MutableState<SortState>,
    forexHeader as MutableState<Any?>, forexSort as MutableState<SortState>, cryptoSort as MutableState<SortState>,
    spotHeader as MutableState<Any?>, futuresHeader as MutableState<Any?>, marginHeader as MutableState<Any?>,
    stocksHeader as MutableState<Any?>, stocksFilter as MutableState<String>, stocksSort as MutableState<SortState>,
    tradFiHeader as MutableState<Any?>, tradFiFilter as MutableState<String>, category, contracts as List<CryptoRowData>,
).invoke(this)

/** The symbol that a market row opens: a crypto pair joined ("BTCUSDT"), a TradFi instrument's own symbol. */
fun marketRowSymbol(row: Any?): String? = when (row) {
    is CryptoRowData -> row.base + row.quote
    is TradFiInstrument -> row.symbol
    is CommodityRow -> row.instrument.symbol
    is Components.Token -> row.symbol
    else -> null
}

/** LazyListScope.item for the lowered form's content, a ComposableLambda over an item-content block. */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }

/** LazyListScope.items for the lowered form's item content, with a key lookup that may answer null (then the index). */
fun LazyListScope.items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key?.let { lookup -> { index: Int -> lookup(index) ?: index } }, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** A TradFi instrument as Home's TradFi row shows it, with its live quote (TradFiRowView). */
fun TradFiInstrument.toSimpleRow(): SimpleRow = SimpleRow(symbol, name, price, pct)

/** A commodity row of the Markets list: its instrument, its category and whether it is a perpetual contract. */
data class CommodityRow(val instrument: TradFiInstrument, val category: String, val perpetual: Boolean) {
    val symbol: String get() = instrument.symbol
    val name: String get() = instrument.name
}

// The Markets lists, from the app's own lists: the polled spot pairs (spotPairs) and the TradFi instruments. The app
// knows no onchain tokens and no economic calendar, so those lists stay empty.
val stockRows: List<TradFiInstrument> = stocks
val stockMoverQuotes: List<ListEntry> = stocks.sortedByDescending { kotlin.math.abs(displayNumber(it.pct) ?: 0.0) }
    .map { ListEntry(it.symbol, it.pct, it.name) }
val metalRows: List<TradFiInstrument> = commodities.filter { it.symbol.startsWith("X") }
val indexInstruments: List<TradFiInstrument> = indices
val forexInstruments: List<TradFiInstrument> = forex
val commodityInstruments: List<CommodityRow> = commodities.map { CommodityRow(it, it.category.label, perpetual = false) }
val etfInstruments: List<TradFiInstrument> = stocks.filter { it.name.contains("ETF") || it.name.contains("Trust") }
val boardInstruments: List<TradFiInstrument> = indices
val tickerQuotes: List<CryptoRowData> = cryptoTickers.map { base -> spotPairs.firstOrNull { it.base == base } ?: CryptoRowData(base, "USDT", "--", "--", pct = "--") }
val tokenStats: List<Components.Token> = Components.onchain
val otherTokenStats: List<Components.Token> = Components.onchain
val economicEvents: List<Any?> = emptyList()

/** The filter options of the commodity headers: the categories of the commodity rows after "All". */
val commodityCategories: List<String> = listOf("All") + commodityInstruments.map { it.category }.distinct()

/** A number shown as text ("4,044.07", "+1.34%"), or null when it shows none ("--"). */
fun displayNumber(text: String): Double? = text.replace(",", "").removeSuffix("%").trim().toDoubleOrNull()

/** True when the search text is blank or any of the given fields holds it, case aside. */
fun matchesSearch(searchQuery: MutableState<String>, vararg fields: String): Boolean {
    val query = searchQuery.value.trim()
    return query.isEmpty() || fields.any { it.contains(query, ignoreCase = true) }
}

/** Orders rows by a value of the sorted column, descending or ascending; unsorted keeps their order. */
private fun <T> sortBy(rows: List<T>, sort: SortState, value: (T, Int) -> Comparable<*>?): List<T> {
    if (sort.col < 0 || sort.dir == SortOrder.NONE) return rows
    val comparator = compareBy<T> { value(it, sort.col) }
    return rows.sortedWith(if (sort.dir == SortOrder.DESC) comparator.reversed() else comparator)
}

/** TradFi rows sorted by the header's column: 0 the symbol, 1 the price, 2 the change. */
fun <T> sortTickers(rows: List<T>, sort: SortState): List<T> = sortBy(rows, sort) { row, col ->
    val instrument = (row as? CommodityRow)?.instrument ?: row as TradFiInstrument
    when (col) {
        0 -> instrument.symbol
        1 -> displayNumber(instrument.price)
        else -> displayNumber(instrument.pct)
    }
}

/** Crypto pairs sorted by the header's column on their live tickers: 0 the pair, 1 the last price, 2 the 24h change. */
fun sortRows(rows: List<CryptoRowData>, sort: SortState): List<CryptoRowData> {
    val ticks = PriceRepository.ticks.value
    return sortBy(rows, sort) { row, col ->
        val tick = ticks[row.base + row.quote]
        when (col) {
            0 -> row.base
            1 -> tick?.lastPrice
            else -> tick?.pctChange24h
        }
    }
}

/**
 * The header rows of the Markets categories that hold a state: the option tabs of a String state (the crypto tabs,
 * the commodity category and filter) and the sort bar of a SortState; a header state whose options no caller shows
 * draws nothing.
 */
@Suppress("UNCHECKED_CAST")
fun StatefulHeaderContent(kind: Int, state: MutableState<*>): @Composable LazyItemScope.() -> Unit = {
    when (kind) {
        4, 5 -> OptionTabs(listOf("Spot", "Futures", "Margin"), state as MutableState<String>)
        14 -> OptionTabs(listOf("All", "Perps"), state as MutableState<String>)
        15 -> OptionTabs(commodityCategories, state as MutableState<String>)
        1, 3, 11, 16 -> SortHeaderContent(kind, state as MutableState<SortState>).invoke()
    }
}

/** A row of option tabs that writes the tapped one into [state]. */
@Composable
private fun OptionTabs(options: List<String>, state: MutableState<String>) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp)) {
        for (option in options) {
            Text(option, color = if (state.value == option) AppColors.textPrimary else AppColors.textSecondary, fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold, modifier = Modifier.clickable { state.value = option })
        }
    }
}

/** The crypto tabs' sort bar, shared by the Spot (kind 0), Futures (1) and Margin (2) tabs. */
fun LazyItemContentAlt(sortBar: ComposableLambda, kind: Int): @Composable LazyItemScope.() -> Unit = {
    sortBar.invoke(currentComposer, 0)
}

/** A row of chunked quotes: the stock movers two a row (kind 0, LazyItemContent2's movers), the crypto tickers three a row (kind 1). */
fun ChunkedRowContent(kind: Int, chunks: List<List<Any?>>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    if (kind == 0) LazyItemContent2(0, ArrayList(chunks))(this, index)
    else Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (quote in chunks[index]) {
            quote as CryptoRowData
            LivePriceCell(quote.base + quote.quote, quote.price, quote.base, quote.pct, true)
        }
    }
}

/**
 * The fixed rows of the Markets list. Nothing in the app shows what the banners, overviews and carousels held, so
 * those slots are empty; the column headers are the TradFi list's own.
 */
object MarketListHeaders {
    private val empty: @Composable LazyItemScope.() -> Unit = {}
    val stocksBanner = empty
    val stocksOverview = empty
    val stocksIndexSummary = empty
    val stocksMoversTitle = empty
    val tradFiBanner = empty
    val tradFiOverview = empty
    val tradFiHighlights = empty
    val tradFiColumnHeader: @Composable LazyItemScope.() -> Unit = { TradFiColumnHeaderRow() }
    val cryptoNoticeCarousel = empty
    val onchainColumnHeader: @Composable LazyItemScope.() -> Unit = { TradFiColumnHeaderRow() }
    val newMarketsCarousel = empty
    val metalsRow = empty
    val marketCapChart = empty
    val boardsCarousel = empty
    val forexIndicesRow = empty
    val tokenStatsCarousel = empty
    val economicRow = empty
    val legalNoticesSection = empty
}
