/*
 * Shows a modal bottom sheet for choosing a trading pair, narrowing a list of PairEntry rows step
 * by step through a market tab, a sub-category chip, a quote chip and a search field. The source
 * lists come from the Components catalogs, the tracked symbols and the favorites store.
 * filterPairs picks the list for the tab and then for the sub-category, and the composable then
 * applies the quote chip and the search text. Switching tabs clears the sub-category and the
 * search, and picking a chip clears the search. Each row looks up its live tick by base plus
 * "USDT", and tapping a row hands it to onPick.
 */
package app.ui.pairpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.Components
import com.fenvero.app.data.PriceRepository
import java.util.Locale
import kotlin.math.abs

/**
 * Pair picker modal: market tabs, search, quote filter, sub-category chips and the matching pair list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PairPickerSheet(
    liveTicks: Map<String, String>,
    currentSymbol: String,
    onDismiss: () -> Unit,
    onPick: (PairEntry) -> Unit
) {
    // Skipping the partially expanded state makes the sheet open at full height, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var searchQuery by remember { mutableStateOf("") }
    var modeFilter by remember { mutableStateOf("All") }
    var modeOfMarket by remember { mutableStateOf("Spot") }
    var subCategory by remember { mutableStateOf("All") }
    val trackedSymbols = PriceRepository.TRACKED_SYMBOLS
    val bottomTabs = listOf("Favorites", "Spot", "Futures", "Margin", "Onchain")
    val volPanels = listOf("All", "USDT", "USDC", "FIAT", "BTC", "ETH", "ALTS")

    // Keys are base concatenated with quote, for example "BTC" and "USDT" give "BTCUSDT", so they
    // match the tracked-symbol format; in this file only the keys are read.
    val socialMap = remember {
        Components.spot.associate { coin -> "${coin.base}${coin.quote}" to coin.logo }
    }
    // Rows for the Margin tab: tracked symbols that have a matching spot entry, each with its
    // quote forced to "USDT". The list is rebuilt only when the socialMap instance changes.
    val bybitFx = remember(socialMap) {
        trackedSymbols
            .filter { it in socialMap }
            .map { sym ->
                toPairRow(sym).copy(quote = "USDT")
            }
    }
    // Rows for the Onchain tab, carrying the catalog's static price, change and volume, with pick
    // built as symbol plus "USDT".
    val binanceFx = remember {
        Components.onchain.map { token ->
            val n = token.symbol
            PairEntry(n, pick = "${n}USDT", vol = token.volume, staticPrice = token.price, staticPct = token.change)
        }
    }
    // This is not remembered, so favorites are mapped again on every recomposition; it is an
    // ArrayList because filterPairs takes that type for this argument.
    val bybitSpot = FavoritesStore.symbols.value.mapTo(ArrayList()) { toPairRow(it) }
    val bybitStable = remember { Components.spot.filter { "Key Assets" in it.tags }.map { it.base }.toSet() }
    val bybitMem = remember { Components.spot.filter { "Meme" in it.tags }.map { it.base }.toSet() }
    val bybitBmb = remember { Components.spot.filter { "DeFi" in it.tags }.map { it.base }.toSet() }
    // Holds the bases tagged "Stablecoin"; filterPairs uses it for the "Stablecoin" chip.
    val bybitNew = remember { Components.spot.filter { "Stablecoin" in it.tags }.map { it.base }.toSet() }
    // Bases badged Candybomb or PoolX in any of the three catalogs. filterPairs uses this set for
    // the "New" chip, and toSet drops repeated bases.
    val okxMem = remember { (Components.newListings + Components.futures + Components.spot).filter { coin -> coin.badge == "Candybomb" || coin.badge == "PoolX" }.map { coin -> coin.base }.toSet() }
    // distinctBy keeps the first token per symbol; volume comes from the symbol hash rather than
    // the catalog.
    val onchainTokens = remember {
        Components.stockTokens.distinctBy { it.symbol }.map { token ->
            PairEntry(token.symbol, pick = "${token.symbol}USDT", vol = formatVolume(token.symbol), staticPrice = token.price, staticPct = token.change)
        }
    }
    // A null badge fails the == true test, so only futures coins whose badge contains "Stock" are
    // included; the price gets a "$" prefix.
    val onchainStock = remember { Components.futures.filter { coin -> coin.badge?.contains("Stock") == true }.map { coin -> PairEntry(coin.base, pick = "${coin.base}USDT", vol = coin.volume, staticPrice = "$${coin.price}", staticPct = coin.change) } }
    val onchainEtf = remember { Components.futures.filter { coin -> coin.badge?.contains("ETF") == true }.map { coin -> PairEntry(coin.base, pick = "${coin.base}USDT", vol = coin.volume, staticPrice = "$${coin.price}", staticPct = coin.change) } }

    // Favorites gets no chips. Every chip other than "All" stays only if filterPairs returns rows
    // for it, which runs filterPairs once per candidate on every recomposition.
    val categories = when (modeOfMarket) {
        "Margin" -> listOf("All", "Key Assets", "DeFi", "Meme", "Stablecoin")
        "Spot" -> listOf("All", "New", "Key Assets", "Meme", "Stocks")
        "Onchain" -> listOf("All", "New")
        "Futures" -> listOf("All", "Key Assets", "Stocks", "ETF")
        else -> emptyList()
    }.filter { category ->
        category == "All" || filterPairs(
            onchainStock, onchainTokens, onchainEtf, bybitSpot, bybitFx, binanceFx,
            trackedSymbols, okxMem,
            bybitStable, bybitMem, bybitBmb, bybitNew,
            modeOfMarket, category
        ).isNotEmpty()
    }
    // A remembered sub-category that the current mode no longer offers falls back to "All".
    val activeCategory = if (categories.contains(subCategory)) subCategory else "All"

    val baseModePairs = filterPairs(
        onchainStock, onchainTokens, onchainEtf, bybitSpot, bybitFx, binanceFx,
        trackedSymbols, okxMem,
        bybitStable, bybitMem, bybitBmb, bybitNew,
        modeOfMarket, activeCategory
    )
    // The "USDT" chip leaves the list unfiltered just as "All" does; any other chip keeps only
    // rows whose quote equals the chip text exactly.
    val panelFiltered = if (modeFilter == "All" || modeFilter == "USDT") baseModePairs else baseModePairs.filter { it.quote == modeFilter }

    val filteredModeFilter =
        panelFiltered.filter {
            // A blank query passes every row; otherwise the trimmed query must appear in the base,
            // ignoring case, so " bt" becomes "bt" and matches "BTC".
            searchQuery.isBlank() ||
                it.base.contains(searchQuery.trim(), ignoreCase = true)
        }

    val pairList = filteredModeFilter
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = ColorSurface,
        contentColor = Color.White,
        dragHandle = {
            Box(
                Modifier
                    .padding(vertical = 10.dp)
                    .size(width = 36.dp, height = 4.dp)
                    .background(TextTertiary, RoundedCornerShape(2.dp))
            )
        },
    ) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                items(bottomTabs) { tab ->
                    Text(
                        tab,
                        color = if (tab == modeOfMarket) Color.White else TextSecondary,
                        modifier = Modifier.clickable {
                            // Resetting the sub-category and the search stops a chip or query from
                            // the previous tab from hiding rows in the new one.
                            modeOfMarket = tab
                            subCategory = "All"
                            searchQuery = ""
                        },
                    )
                }
            }
            OutlinedTextField(
                value = searchQuery,
                onValueChange = { text -> searchQuery = text },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = { Text("Search", color = TextMuted) },
                leadingIcon = { Icon(Icons.Filled.Search, null, tint = TextSecondary) },
            )
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(volPanels) { quote ->
                    Text(
                        quote,
                        color = if (quote == modeFilter) ColorAccent else TextSecondary,
                        modifier = Modifier
                            .background(ColorCard, RoundedCornerShape(6.dp))
                            .clickable { modeFilter = quote }
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                    )
                }
            }
            // The chip row is left out entirely when the mode offers no categories, as with
            // Favorites.
            if (categories.isNotEmpty()) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(categories) { category ->
                        Text(
                            category,
                            color = if (category == activeCategory) ColorAccent else TextSecondary,
                            modifier = Modifier
                                .background(ColorCard, RoundedCornerShape(6.dp))
                                .clickable {
                                    // The search is cleared so that the new chip's rows are not
                                    // hidden by text typed for the previous chip.
                                    subCategory = category
                                    searchQuery = ""
                                }
                                .padding(horizontal = 10.dp, vertical = 6.dp),
                        )
                    }
                }
            }
            // A weight without fill lets the list take up to the remaining height without being
            // stretched to fill it.
            LazyColumn(Modifier.fillMaxWidth().weight(1f, fill = false)) {
                items(pairList) { pair ->
                    val pairSymbol = "${pair.base}USDT"
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { onPick(pair) }
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            pair.base,
                            color = if (pairSymbol == currentSymbol) ColorAccent else Color.White,
                            modifier = Modifier.weight(1f),
                        )
                        Text(pair.pick, color = TextSecondary, modifier = Modifier.padding(end = 12.dp))
                        // When there is no live tick for the symbol, the cell shows "--".
                        Text(liveTicks[pairSymbol] ?: "--", color = Color.White)
                    }
                }
            }
        }
    }
}

/**
 * Picks the pair rows for a market mode, then narrows them to a sub-category.
 */
fun filterPairs(
    onchainStock: List<PairEntry>,
    onchainTokens: List<PairEntry>,
    onchainEtf: List<PairEntry>,
    bybitSpot: ArrayList<PairEntry>,
    bybitFx: List<PairEntry>,
    binanceFx: List<PairEntry>,
    trackedSymbols: List<String>,
    okxMem: Set<String>,
    bybitStable: Set<String>,
    bybitMem: Set<String>,
    bybitBmb: Set<String>,
    bybitNew: Set<String>,
    marketTab: String,
    subCat: String
): List<PairEntry> {
    // Favorites, Margin and Onchain use their prepared lists; any other tab, including Spot and
    // Futures, gets fresh rows built from the tracked symbols.
    val modePairs: List<PairEntry> = when (marketTab) {
        "Favorites" -> bybitSpot
        "Margin" -> bybitFx
        "Onchain" -> binanceFx
        else -> trackedSymbols.map { toPairRow(it) }
    }
    // "Stocks" and "ETF" ignore the tab's list. Under Futures, "Stocks" joins the stock rows with
    // the onchain tokens, and distinctBy on pick keeps the first of any duplicate, so the stock
    // row wins. Tag chips keep rows whose base is in the matching set, and "All" or any unknown
    // value returns the tab's list unchanged.
    return when (subCat) {
        "Stocks" -> if (marketTab == "Futures") (onchainStock + onchainTokens).distinctBy { it.pick } else onchainTokens
        "ETF" -> onchainEtf
        "New" -> modePairs.filter { it.base in okxMem }
        "Key Assets" -> modePairs.filter { it.base in bybitStable }
        "Meme" -> modePairs.filter { it.base in bybitMem }
        "DeFi" -> modePairs.filter { it.base in bybitBmb }
        "Stablecoin" -> modePairs.filter { it.base in bybitNew }
        else -> modePairs
    }
}

/**
 * A trailing "USDT" is stripped for the base, so "BTCUSDT" gives "BTC", while a symbol without it
 * stays whole. The volume is the absolute hash mod 29000, plus 900, divided by 100, which falls
 * between 9.00M and 298.99M; for example, a remainder of 1234 gives "21.34M".
 */
fun toPairRow(symbol: String): PairEntry =
    PairEntry(symbol.removeSuffix("USDT"), pick = symbol, vol = formatVolume(symbol))

/** Deterministic placeholder volume derived from the symbol's hash. */
fun formatVolume(symbol: String): String =
    String.format(Locale.US, "%.2fM", (abs(symbol.hashCode()) % 29000 + 900) / 100.0)
