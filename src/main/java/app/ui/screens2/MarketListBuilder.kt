/*
 * Fills a lazy list with the rows for one market category, and the category string is fixed when
 * the builder is made. Each branch adds its header items first. It then reads its filter and sort
 * states, filters a top-level instrument list by the shared search query, and sorts the result.
 * The rows go to items with key, content-type and row lambdas, and most rows are drawn through the
 * shared rowContent callback. Stocks and Onchain only build rows when the session reports a
 * signed-in user, and Crypto chooses a sub-list from cryptoTab. Every build ends with the legal
 * notices item, whatever the category.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import bridge.composableLambdaInstance
import app.ui.cards.EventItemContent
import app.ui.cards.RowCardContent
import app.ui.cards.SignInPromptContent
import app.ui.rows.ListItemLambda
import app.ui.rows.LazyItemContent
import app.ui.rows.ListItemKey
import com.fenvero.app.data.BitegitSession

/** Builds the LazyColumn content for the selected market category. */
class MarketListBuilder(private val onSignIn: () -> Unit, private val rowContent: Function1<Any?, Unit>, private val cryptoTab: MutableState<String>, private val commodityCategory: MutableState<String>, private val commodityFilter: MutableState<String>, private val commoditySort: MutableState<SortState>, private val searchQuery: MutableState<String>, private val indicesHeader: MutableState<Any?>, private val indicesSort: MutableState<SortState>, private val forexHeader: MutableState<Any?>, private val forexSort: MutableState<SortState>, private val cryptoSort: MutableState<SortState>, private val spotHeader: MutableState<Any?>, private val futuresHeader: MutableState<Any?>, private val marginHeader: MutableState<Any?>, private val stocksHeader: MutableState<Any?>, private val stocksFilter: MutableState<String>, private val stocksSort: MutableState<SortState>, private val tradFiHeader: MutableState<Any?>, private val tradFiFilter: MutableState<String>, private val category: String, private val contracts: List<CryptoRowData>) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // A category string that matches no branch adds nothing here, so the list holds only the
        // legal notices item.
        when (category) {
            "Stocks" -> {
                // When signed out, the user sees only the sign-in prompt, which calls onSignIn,
                // followed by the legal notices.
                if (!BitegitSession.isSignedIn()) {
                    p1.item(content = composableLambdaInstance(125553161, true, SignInPromptContent(onSignIn, 11)))
                } else {
                    // These fixed headers come from MarketListHeaders and hold no state of their
                    // own; only the item on the next line is bound to stocksHeader.
                    p1.item(content = MarketListHeaders.stocksBanner)
                    p1.item(content = composableLambdaInstance(-303841399, true, StatefulHeaderContent(9, stocksHeader)))
                    p1.item(content = MarketListHeaders.stocksOverview)
                    p1.item(content = MarketListHeaders.stocksIndexSummary)
                    p1.item(content = MarketListHeaders.stocksMoversTitle)
                    // Movers are shown two per row, so five quotes give three rows holding 2, 2
                    // and 1.
                    val movers = stockMoverQuotes.chunked(2)
                    // A null key makes the lazy list key these rows by their position.
                    p1.items(movers.size, null, ListItemLambda(13, movers), composableLambdaInstance(-632812321, true, ChunkedRowContent(0, movers)))
                    p1.item(content = composableLambdaInstance(752242061, true, StatefulHeaderContent(10, stocksFilter)))
                    p1.item(content = composableLambdaInstance(1016262926, true, StatefulHeaderContent(11, stocksSort)))
                    // The search filter runs before the sort, so sortTickers only orders rows that
                    // match. The sort order is read from stocksSort.value each time the list is
                    // built.
                    val sorted = sortTickers(stockRows.filter { matchesSearch(searchQuery, it.symbol, it.name) }, stocksSort.value)
                    // The key lambda and the content-type lambda both wrap the same sorted list,
                    // so they index the same rows that LazyItemContent draws.
                    p1.items(sorted.size, ListItemKey(sorted, 25), ListItemKey(sorted, 26), composableLambdaInstance(-632812321, true, LazyItemContent(sorted, rowContent, 6)))
                }
            }
            "TradFi" -> {
                // TradFi shows its state-bound header before the fixed banners, unlike the Stocks
                // layout.
                p1.item(content = composableLambdaInstance(1787978125, true, StatefulHeaderContent(12, tradFiHeader)))
                p1.item(content = MarketListHeaders.tradFiBanner)
                p1.item(content = MarketListHeaders.tradFiOverview)
                p1.item(content = MarketListHeaders.tradFiHighlights)
                p1.item(content = composableLambdaInstance(309158343, true, StatefulHeaderContent(13, tradFiFilter)))
                p1.item(content = MarketListHeaders.tradFiColumnHeader)
                // Metals are filtered by search but stay in their listed order, because no sort
                // state is applied.
                val metals = metalRows.filter { matchesSearch(searchQuery, it.symbol, it.name) }
                p1.items(metals.size, ListItemLambda(10, metals), ListItemLambda(11, metals), composableLambdaInstance(-632812321, true, RowCardContent(metals, rowContent, 2)))
            }
            "Indices" -> {
                p1.item(content = composableLambdaInstance(1009992114, true, StatefulHeaderContent(0, indicesHeader)))
                p1.item(content = composableLambdaInstance(-697293719, true, StatefulHeaderContent(1, indicesSort)))
                // Indices follow a fixed pattern: header, sort control, search filter, then
                // sortTickers with indicesSort.
                val instruments = indexInstruments.filter { matchesSearch(searchQuery, it.symbol, it.name) }
                val sorted = sortTickers(instruments, indicesSort.value)
                p1.items(sorted.size, ListItemKey(sorted, 29), LazyItemLambda(sorted, 0), composableLambdaInstance(-632812321, true, LazyItemContent(sorted, rowContent, 8)))
            }
            "Commodities" -> {
                p1.item(content = composableLambdaInstance(1713388371, true, StatefulHeaderContent(14, commodityCategory)))
                p1.item(content = composableLambdaInstance(6102538, true, StatefulHeaderContent(15, commodityFilter)))
                p1.item(content = composableLambdaInstance(-1349397877, true, StatefulHeaderContent(16, commoditySort)))
                // The filters apply in turn. The Perps category keeps only perpetual instruments,
                // and any other category keeps everything. A filter of All lets every category
                // through, while any other value must equal the item's category. The search must
                // then match. For example, category Perps with filter All shows every perpetual
                // instrument whose symbol or name matches the query.
                val instruments = commodityInstruments
                    .filter { commodityCategory.value != "Perps" || it.perpetual }
                    .filter { commodityFilter.value == "All" || it.category == commodityFilter.value }
                    .filter { matchesSearch(searchQuery, it.symbol, it.name) }
                // Sorting comes last, so its cost covers only the instruments that survived all
                // three filters.
                val sorted = sortTickers(instruments, commoditySort.value)
                p1.items(sorted.size, ListItemKey(sorted, 27), ListItemKey(sorted, 28), composableLambdaInstance(-632812321, true, LazyItemContent(sorted, rowContent, 7)))
            }
            "Forex" -> {
                p1.item(content = composableLambdaInstance(306595857, true, StatefulHeaderContent(2, forexHeader)))
                p1.item(content = composableLambdaInstance(-1400689976, true, StatefulHeaderContent(3, forexSort)))
                // Forex uses the same pattern as Indices, with forexHeader and forexSort.
                val instruments = forexInstruments.filter { matchesSearch(searchQuery, it.symbol, it.name) }
                val sorted = sortTickers(instruments, forexSort.value)
                p1.items(sorted.size, ListItemKey(sorted, 17), ListItemKey(sorted, 18), composableLambdaInstance(-632812321, true, LazyItemContent(sorted, rowContent, 2)))
            }
            "Favorites" -> {
                // This header gets the same cryptoTab state that the Crypto branch switches on.
                p1.item(content = composableLambdaInstance(-1878182668, true, StatefulHeaderContent(4, cryptoTab)))
                p1.item(content = MarketListHeaders.cryptoNoticeCarousel)
                // Favorites are every spot pair with the favorite flag set; they ignore the search
                // query and are not sorted.
                val favorites = spotPairs.filter { it.favorite }
                p1.items(favorites.size, ListItemLambda(9, favorites), ListItemLambda(12, favorites), composableLambdaInstance(-632812321, true, RowCardContent(favorites, rowContent, 3)))
            }
            "Onchain" -> {
                if (!BitegitSession.isSignedIn()) {
                    p1.item(content = composableLambdaInstance(1532345675, true, SignInPromptContent(onSignIn, 10)))
                } else {
                    p1.item(content = MarketListHeaders.onchainColumnHeader)
                    // Tokens are matched on their symbol alone, with no name passed to
                    // matchesSearch.
                    val tokens = tokenStats.filter { matchesSearch(searchQuery, it.symbol) }
                    p1.items(tokens.size, ListItemLambda(7, tokens), ListItemLambda(8, tokens), composableLambdaInstance(-632812321, true, RowCardContent(tokens, rowContent, 1)))
                }
            }
            "Explore" -> {
                // Ticker quotes are laid out three per row, so seven quotes give rows of 3, 3 and
                // 1, keyed by position.
                val tickers = tickerQuotes.chunked(3)
                p1.items(tickers.size, null, ListItemLambda(14, tickers), composableLambdaInstance(-632812321, true, ChunkedRowContent(1, tickers)))
                p1.item(content = MarketListHeaders.newMarketsCarousel)
                p1.item(content = MarketListHeaders.metalsRow)
                p1.item(content = MarketListHeaders.marketCapChart)
                // Only the first five spot pairs are shown, or fewer if the list is shorter. None
                // of the Explore lists apply the search query.
                val spotSlice = spotPairs.take(5)
                p1.items(spotSlice.size, LazyItemLambda(spotSlice, 3), LazyItemLambda(spotSlice, 4), composableLambdaInstance(-632812321, true, LazyItemContent(spotSlice, rowContent, 10)))
                p1.item(content = MarketListHeaders.boardsCarousel)
                val indices = etfInstruments
                p1.items(indices.size, LazyItemLambda(indices, 5), LazyItemLambda(indices, 6), composableLambdaInstance(-632812321, true, LazyItemContent(indices, rowContent, 11)))
                p1.item(content = MarketListHeaders.forexIndicesRow)
                val otherTokens = otherTokenStats
                p1.items(otherTokens.size, LazyItemLambda(otherTokens, 7), LazyItemLambda(otherTokens, 8), composableLambdaInstance(-632812321, true, LazyItemContent(otherTokens, rowContent, 12)))
                p1.item(content = MarketListHeaders.tokenStatsCarousel)
                val boardOnly = boardInstruments
                p1.items(boardOnly.size, LazyItemLambda(boardOnly, 1), LazyItemLambda(boardOnly, 2), composableLambdaInstance(-632812321, true, LazyItemContent(boardOnly, rowContent, 9)))
                p1.item(content = MarketListHeaders.economicRow)
                val events = economicEvents
                // Events have no key, so they are keyed by position, and they render through
                // EventItemContent instead of rowContent.
                p1.items(events.size, null, LazyItemLambda(events, 9), composableLambdaInstance(-632812321, true, EventItemContent(events, 7)))
            }
            "Crypto" -> {
                p1.item(content = composableLambdaInstance(-1100196657, true, StatefulHeaderContent(5, cryptoTab)))
                // One sort bar lambda is built on each pass and shared by all three tabs, each of
                // which wraps it with its own LazyItemContentAlt index. The bar receives
                // cryptoSort cast to MutableState<Any?>.
                val sortBar: ComposableLambda = composableLambdaInstance(-1424278477, true, R.ScreenContentLambda(4, cryptoSort.let { it as MutableState<Any?> }))
                // A tab value other than Futures, Spot or Margin leaves only the tab header before
                // the legal notices.
                when (cryptoTab.value) {
                    "Futures" -> {
                        p1.item(content = composableLambdaInstance(-82065232, true, StatefulHeaderContent(7, futuresHeader)))
                        p1.item(content = composableLambdaInstance(-335667417, true, LazyItemContentAlt(sortBar, 1)))
                        // Each pair is passed to matchesSearch with its base and with base joined
                        // to quote, such as BTC and BTCUSDT. The matches are then ordered by
                        // sortRows using the current cryptoSort value.
                        val sorted = sortRows(tradfiPairs.filter { matchesSearch(searchQuery, it.base, it.base + it.quote) }, cryptoSort.value)
                        p1.items(sorted.size, ListItemKey(sorted, 21), ListItemKey(sorted, 22), composableLambdaInstance(-632812321, true, LazyItemContent(sorted, rowContent, 4)))
                    }
                    "Spot" -> {
                        p1.item(content = composableLambdaInstance(232493255, true, StatefulHeaderContent(6, spotHeader)))
                        p1.item(content = composableLambdaInstance(1501501694, true, LazyItemContentAlt(sortBar, 0)))
                        // Spot applies the same search and sort to spotPairs, with its own header
                        // state and key lambdas.
                        val sorted = sortRows(spotPairs.filter { matchesSearch(searchQuery, it.base, it.base + it.quote) }, cryptoSort.value)
                        p1.items(sorted.size, ListItemKey(sorted, 19), ListItemKey(sorted, 20), composableLambdaInstance(-632812321, true, LazyItemContent(sorted, rowContent, 3)))
                    }
                    "Margin" -> {
                        p1.item(content = composableLambdaInstance(-1327973169, true, StatefulHeaderContent(8, marginHeader)))
                        p1.item(content = composableLambdaInstance(-1581575354, true, LazyItemContentAlt(sortBar, 2)))
                        // Margin rows come from the contracts passed into this builder, not from a
                        // top-level list.
                        val sorted = sortRows(contracts.filter { matchesSearch(searchQuery, it.base, it.base + it.quote) }, cryptoSort.value)
                        p1.items(sorted.size, ListItemKey(sorted, 23), ListItemKey(sorted, 24), composableLambdaInstance(-632812321, true, LazyItemContent(sorted, rowContent, 5)))
                    }
                }
            }
        }
        // This item sits after the when, so it closes the list in every case, including signed-out
        // users and unknown categories or tabs.
        p1.item(content = MarketListHeaders.legalNoticesSection)
    }
}
