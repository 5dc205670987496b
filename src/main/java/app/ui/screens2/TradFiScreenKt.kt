/*
 * Renders a static watchlist of four asset classes from the hard-coded instrument lists declared
 * below, and reports taps back through a single selection callback. TradFiScreen owns the only
 * state: the active tab and the search text. The tab picks one list. A non-blank query instead
 * filters the combined list and hides the banner, tab strip and top-movers strip. The other
 * composables hold no state: they take an Instrument or a string and call back. The header row and
 * the instrument row share fixed 100.dp and 90.dp column widths so the labels line up with the
 * values.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.VideoPlayer
import app.ui.theme.AppColors
import com.fenvero.app.ui.theme.AppFonts
import kotlin.math.abs

// --- Data ----------------------------------------------------------------------------------

val stocks = listOf(
    Instrument("NVDA", "Nvidia", AssetClass.STOCKS, "199.47", "+1.34%", "N", Color(0xFF76B900), "196.10 – 202.88", "196.85"),
    Instrument("AAPL", "Apple", AssetClass.STOCKS, "231.12", "+0.88%", "A", Color(0xFF9AA0A6), "228.40 – 232.50", "229.10"),
    Instrument("SNDK", "SanDisk", AssetClass.STOCKS, "1,721.49", "-0.32%", "S", Color(0xFF8B2E8B), "1,690.00 – 1,745.20", "1,727.00"),
    Instrument("TSLA", "Tesla", AssetClass.STOCKS, "412.88", "+2.61%", "T", Color(0xFFE0234E), "398.50 – 418.90", "402.38"),
    Instrument("MSFT", "Microsoft", AssetClass.STOCKS, "521.30", "+0.44%", "M", Color(0xFF00A4EF), "517.10 – 524.60", "519.02"),
    Instrument("GOOGL", "Alphabet", AssetClass.STOCKS, "289.75", "-0.61%", "G", Color(0xFF4285F4), "286.20 – 293.10", "291.53"),
    Instrument("AMZN", "Amazon", AssetClass.STOCKS, "244.60", "+1.02%", "A", Color(0xFFFF9900), "240.80 – 246.90", "242.13"),
    Instrument("META", "Meta Platforms", AssetClass.STOCKS, "634.20", "-1.18%", "M", Color(0xFF0866FF), "628.00 – 645.30", "641.80"),
    Instrument("SPY", "SPDR S&P 500 ETF", AssetClass.STOCKS, "744.66", "+0.04%", "S", Color(0xFF5B4FE0), "742.10 – 746.90", "744.35"),
    Instrument("QQQ", "Invesco QQQ Trust", AssetClass.STOCKS, "687.51", "-0.66%", "Q", Color(0xFF1B9E7A), "683.40 – 691.20", "692.09"),
    Instrument("HOOD", "Robinhood Markets", AssetClass.STOCKS, "96.23", "+10.07%", "H", Color(0xFF00C805), "87.40 – 97.80", "87.44"),
    Instrument("MARA", "MARA Holdings", AssetClass.STOCKS, "13.00", "+9.01%", "M", Color(0xFFF7931A), "11.90 – 13.40", "11.93"),
    Instrument("MU", "Micron Technology", AssetClass.STOCKS, "821.00", "-7.55%", "M", Color(0xFFB5308F), "802.00 – 890.00", "888.00"),
    Instrument("CSCO", "Cisco Systems", AssetClass.STOCKS, "127.00", "+12.12%", "C", Color(0xFF049FD9), "113.40 – 128.60", "113.26"),
    Instrument("NFLX", "Netflix", AssetClass.STOCKS, "1,088.40", "+0.72%", "N", Color(0xFFE50914), "1,072.10 – 1,096.80", "1,080.63"),
)

/**
 * Prices and changes are stored as preformatted display strings. Only the change string is ever
 * parsed, for the top-movers ranking, and its leading "-" alone decides the red styling in the
 * card and badge.
 */
val commodities = listOf(
    Instrument("XAUUSD", "Gold", AssetClass.COMMODITIES, "4,044.07", "-1.44%", "Au", Color(0xFFD4A017), "3,998.20 – 4,092.50", "4,102.30"),
    Instrument("XAGUSD", "Silver", AssetClass.COMMODITIES, "57.638", "-2.05%", "Ag", Color(0xFFB9BEC4), "56.90 – 59.10", "58.85"),
    Instrument("USOUSD", "WTI Crude Oil", AssetClass.COMMODITIES, "87.175", "+3.49%", "Oil", Color(0xFF1D1F23), "83.40 – 88.20", "84.23"),
    Instrument("UKOUSD", "Brent Crude Oil", AssetClass.COMMODITIES, "92.095", "+0.54%", "Oil", Color(0xFF3A3A3A), "90.10 – 93.40", "91.60"),
    Instrument("XPTUSD", "Platinum", AssetClass.COMMODITIES, "1,048.60", "+0.89%", "Pt", Color(0xFFCED0DD), "1,032.10 – 1,055.90", "1,039.30"),
    Instrument("XPDUSD", "Palladium", AssetClass.COMMODITIES, "1,142.30", "-1.06%", "Pd", Color(0xFF6E7A8A), "1,120.00 – 1,168.50", "1,154.60"),
    Instrument("NATGAS", "Natural Gas", AssetClass.COMMODITIES, "3.184", "+2.14%", "Gas", Color(0xFF2E5FD9), "3.05 – 3.24", "3.12"),
    Instrument("COPPER", "Copper", AssetClass.COMMODITIES, "4.612", "+0.38%", "Cu", Color(0xFFB0323F), "4.55 – 4.66", "4.59"),
)

/**
 * Forex symbols share text such as "USD" with the commodity symbols, so a search for a currency
 * code also matches metals and oil.
 */
val forex = listOf(
    Instrument("EURUSD", "EUR/USD", AssetClass.FOREX, "1.15349", "+0.07%", "€", Color(0xFF2E5FD9), "1.1502 – 1.1561", "1.1541"),
    Instrument("GBPUSD", "GBP/USD", AssetClass.FOREX, "1.35282", "-0.11%", "£", Color(0xFFB5303F), "1.3498 – 1.3552", "1.3543"),
    Instrument("USDJPY", "USD/JPY", AssetClass.FOREX, "159.726", "+0.19%", "¥", Color(0xFF2E5FD9), "158.90 – 160.10", "159.42"),
    Instrument("AUDUSD", "AUD/USD", AssetClass.FOREX, "0.70991", "-0.07%", "$", Color(0xFF2E5FD9), "0.7079 – 0.7112", "0.7104"),
    Instrument("USDCAD", "USD/CAD", AssetClass.FOREX, "1.38711", "+0.00%", "$", Color(0xFFB5303F), "1.3841 – 1.3891", "1.3871"),
    Instrument("USDCHF", "USD/CHF", AssetClass.FOREX, "0.90124", "+0.22%", "₣", Color(0xFF2E5FD9), "0.8988 – 0.9028", "0.8992"),
    Instrument("NZDUSD", "NZD/USD", AssetClass.FOREX, "0.58762", "-0.15%", "$", Color(0xFF2E5FD9), "0.5860 – 0.5895", "0.5885"),
    Instrument("EURJPY", "EUR/JPY", AssetClass.FOREX, "184.312", "+0.26%", "€", Color(0xFF2E5FD9), "183.20 – 185.10", "183.83"),
)

/**
 * Symbols in all four lists must stay distinct from one another, because search shows them
 * together in one LazyColumn keyed by symbol.
 */
val indices = listOf(
    Instrument("NAS100", "NASDAQ 100", AssetClass.INDICES, "28,168.78", "-0.13%", "100", Color(0xFF00A9A5), "27,980.10 – 28,340.60", "28,205.50"),
    Instrument("US30", "Dow Jones 30", AssetClass.INDICES, "52,406.80", "+0.25%", "30", Color(0xFF00A9A5), "52,010.30 – 52,610.90", "52,275.20"),
    Instrument("US500", "S&P 500", AssetClass.INDICES, "7,481.30", "+0.46%", "500", Color(0xFF00A9A5), "7,432.10 – 7,505.80", "7,446.90"),
    Instrument("DE40", "Germany 40", AssetClass.INDICES, "26,256.35", "-0.24%", "DE", Color(0xFF2E4FA3), "26,050.40 – 26,410.70", "26,319.60"),
    Instrument("UK100", "FTSE 100", AssetClass.INDICES, "9,842.10", "+0.31%", "UK", Color(0xFF2E4FA3), "9,780.20 – 9,890.40", "9,811.50"),
    Instrument("JP225", "Nikkei 225", AssetClass.INDICES, "67,600.50", "-1.90%", "225", Color(0xFF1B2A6B), "66,920.30 – 68,940.10", "68,908.90"),
)

/** Full list across every asset class, shown while the user is searching. */
val allInstruments = stocks + commodities + forex + indices

// --- Sub-views -----------------------------------------------------------------------------

/**
 * TradFi: a watchlist of Stocks / Commodities / Forex / Indices with static demo prices.
 */
@Composable
fun TradFiScreen(
    onSelectInstrument: (Instrument) -> Unit,
) {
    // Both values use remember, so they survive recomposition but reset to STOCKS and an empty
    // query when this composable leaves the composition.
    var activeTab by remember { mutableStateOf(AssetClass.STOCKS) }
    var searchQuery by remember { mutableStateOf("") }

    // While searching, query every asset class; otherwise show just the selected tab's list.
    val baseList = when (activeTab) {
        // The when has no else branch and covers every AssetClass constant, so a new constant
        // needs a matching list here before this compiles.
        AssetClass.STOCKS -> stocks
        AssetClass.COMMODITIES -> commodities
        AssetClass.FOREX -> forex
        AssetClass.INDICES -> indices
    }
    // A blank query, whether empty or only whitespace, shows the tab's list. Any other query
    // ignores the tab and matches the raw, untrimmed text against symbol or name. For example,
    // "gold" finds XAUUSD through its name, while " gold" with a leading space matches nothing.
    val filtered = if (searchQuery.isBlank())
        baseList
    else
        allInstruments.filter {
            it.symbol.contains(searchQuery, ignoreCase = true) ||
                it.name.contains(searchQuery, ignoreCase = true)
        }

    // The six biggest movers of the active tab, recomputed whenever the tab changes.
    val movers = remember(activeTab) {
        // The ranking uses the absolute change. For example, "+10.07%" becomes "+10.07", then
        // 10.07, and "-7.55%" becomes 7.55. For stocks this yields CSCO, HOOD, MARA, MU, TSLA,
        // NVDA. An unparseable change counts as 0.0 and sinks to the end. The sort is stable, so
        // ties keep list order. Indices has exactly six entries, so all of them appear.
        baseList.sortedByDescending { it.pct.trim().trimEnd('%').toDoubleOrNull()?.let(::abs) ?: 0.0 }
            .take(6)
    }

    // The children stack top to bottom: title, subtitle, search field, the optional browse
    // section, the column header, and then the list. The list is last so it takes the remaining
    // height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background),
    ) {
        Text(
            "TradFi",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 2.dp),
            color = AppColors.TextPrimary, fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            "Stocks, metals, forex & indices — demo prices, updates soon",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 6.dp),
            color = AppColors.TextSecondary,
            fontSize = 12.sp,
        )

        // The field is fully controlled. Each edit writes searchQuery, which recomposes this
        // screen and recomputes filtered on the same pass.
        TradFiSearchBar(query = searchQuery, onChange = { searchQuery = it })

        // The banner, tab strip, movers strip and section title exist only while browsing. Once
        // the user types, they vanish and the list moves up under the search field.
        if (searchQuery.isBlank()) {
            // Banner with a looping video (raw resource).
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 6.dp)
                    .height(180.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.Black),
            ) {
                VideoPlayer(2131755011, showControls = false)
            }
            // Selecting a tab changes activeTab, which swaps baseList and also invalidates the
            // remember keyed on it, so movers is recomputed for the new class.
            TradFiSubTabStrip(active = activeTab, onSelect = { activeTab = it })
            Box(
                Modifier.fillMaxWidth().height(1.dp).background(AppColors.Divider),
            )
            Text(
                "Top movers",
                modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 8.dp),
                color = AppColors.TextPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold,
            )
            // The padding comes after horizontalScroll, so the 16.dp inset is part of the
            // scrolling content and the first card starts aligned with the text above it.
            Row(
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Cards forward the same Instrument to onSelectInstrument as the list rows do, so
                // both entry points lead to one selection path.
                movers.forEach { instrument ->
                    TradFiTopMoverCard(instrument, action = { onSelectInstrument(instrument) })
                }
            }
            // The section title repeats the tab label, because in this mode the list below always
            // comes from the active tab.
            Text(
                activeTab.label,
                modifier = Modifier.padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 4.dp),
                color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold,
            )
        } else {
            // This stands in for the hidden browse section, so the header does not sit flush
            // against the search field.
            Spacer(Modifier.height(10.dp))
        }

        // The header row is drawn in both modes, above the results or above the empty-state
        // message.
        TradFiColumnHeaderRow()

        if (filtered.isEmpty()) {
            Box(
                Modifier.fillMaxWidth().padding(40.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Every list is non-empty, so this message can only appear for a non-blank query,
                // which it echoes back in quotes.
                Text("No instruments match “$searchQuery”", color = AppColors.TextSecondary, fontSize = 13.sp)
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                // Keys let Compose keep each row's identity as the filter changes. Duplicate keys
                // would throw, which is why symbols must stay unique across the combined list.
                items(filtered, key = { it.symbol }) { instrument ->
                    TradFiInstrumentRow(
                        instrument,
                        action = { onSelectInstrument(instrument) },
                    )
                }
            }
        }
    }
}

/** Single-line search field with a placeholder and a magnifier glyph. */
@Composable
fun TradFiSearchBar(query: String, onChange: (String) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 10.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With both border colors transparent, the outlined field draws as a plain Surface-colored
        // rounded box. Its height is fixed at 48.dp and it is limited to one line, so it does not
        // grow vertically.
        OutlinedTextField(
            value = query,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            placeholder = {
                Text("Search stocks, metals, forex…", color = AppColors.TextSecondary, fontSize = 14.sp)
            },
            leadingIcon = {
                Icon(Icons.Filled.Search, contentDescription = null, tint = AppColors.TextSecondary)
            },
            keyboardOptions = KeyboardOptions.Default,
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.TextPrimary,
                unfocusedTextColor = AppColors.TextPrimary,
                focusedContainerColor = AppColors.Surface,
                unfocusedContainerColor = AppColors.Surface,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Horizontally scrollable strip selecting which asset-class sub-list fills the rest of the
 * screen; the active tab is drawn bold with a short underline.
 */
@Composable
fun TradFiSubTabStrip(active: AssetClass, onSelect: (AssetClass) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(22.dp),
    ) {
        // Tabs appear in the declaration order of AssetClass. Each tab reports its own constant,
        // so the strip holds no state of its own.
        AssetClass.values().forEach { tab ->
            val selected = active == tab
            Column(
                Modifier.clickable { onSelect(tab) },
            ) {
                Text(
                    tab.label,
                    color = if (selected) AppColors.TextPrimary else AppColors.TextSecondary,
                    fontSize = 15.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
                )
                // Only the selected tab gets the spacer and underline, so it is 8.dp taller than
                // the others. In the Row's default top alignment, the labels still line up.
                if (selected) {
                    Spacer(Modifier.height(6.dp))
                    Box(
                        Modifier
                            .width(18.dp)
                            .height(2.dp)
                            .background(AppColors.TextPrimary, RoundedCornerShape(2.dp)),
                    )
                }
            }
        }
    }
}

/** One card in the "Top movers" strip. */
@Composable
fun TradFiTopMoverCard(instrument: Instrument, action: () -> Unit) {
    // Only a leading "-" counts as down, so a flat change such as "+0.00%" is styled as a gain.
    val isDown = instrument.pct.startsWith("-")
    // The background is applied before clickable and clickable before padding, so the ripple and
    // tap area cover the whole rounded card, including its inner 10.dp padding.
    Column(
        Modifier
            .width(112.dp)
            .background(AppColors.Surface, RoundedCornerShape(10.dp))
            .clickable(onClick = action)
            .padding(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TradFiAvatar(instrument, size = 18.dp)
            Spacer(Modifier.width(6.dp))
            Text(
                instrument.symbol,
                color = AppColors.TextPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
        Text(
            instrument.price,
            modifier = Modifier.padding(top = 6.dp),
            color = AppColors.TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.Numeric,
            maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
        Text(
            instrument.pct,
            modifier = Modifier.padding(top = 2.dp),
            color = if (isDown) AppColors.Negative else AppColors.Positive,
            fontSize = 10.sp, fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.Numeric,
        )
    }
}

/** A row in the instrument list; tapping it selects the instrument. */
@Composable
fun TradFiInstrumentRow(instrument: Instrument, action: () -> Unit) {
    // The clickable comes before the padding, so the full row, including its 16.dp and 10.dp
    // insets, responds to taps.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = action)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TradFiAvatar(instrument)
        // The weight takes whatever width remains after the avatar and the fixed 100.dp and 90.dp
        // columns, so long names are the part that gets ellipsized.
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(instrument.symbol, color = AppColors.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(instrument.name, color = AppColors.TextMuted, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // The price keeps a fixed 100.dp width to match the header's "Price" cell. A price too
        // long for it is clipped rather than ellipsized or wrapped.
        Text(
            instrument.price,
            modifier = Modifier.width(100.dp),
            color = AppColors.TextPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = AppFonts.Numeric,
            textAlign = TextAlign.End, maxLines = 1, overflow = TextOverflow.Clip,
        )
        // This 90.dp cell matches the header's "Change" cell. The badge inside has an 88.dp
        // minimum width, so it nearly fills the cell and stays right-aligned.
        Box(Modifier.width(90.dp), contentAlignment = Alignment.CenterEnd) {
            TradFiChangeBadge(instrument.pct)
        }
    }
}

/**
 * Column labels whose widths must match TradFiInstrumentRow: a weighted name cell, then a 100.dp
 * price cell and a 90.dp change cell, both end-aligned.
 */
@Composable
fun TradFiColumnHeaderRow() {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp),
    ) {
        Box(Modifier.weight(1f)) {
            Text("Name", color = AppColors.TextMuted, fontSize = 10.sp)
        }
        Box(Modifier.width(100.dp), contentAlignment = Alignment.CenterEnd) {
            Text("Price", color = AppColors.TextMuted, fontSize = 10.sp)
        }
        Box(Modifier.width(90.dp), contentAlignment = Alignment.CenterEnd) {
            Text("Change", color = AppColors.TextMuted, fontSize = 10.sp)
        }
    }
}

/** Instrument avatar; 32.dp unless a size is given. */
@Composable
fun TradFiAvatar(instrument: Instrument, size: Dp = 32.dp) {
    // Passes the size through unchanged, so list rows use the 32.dp default and top-mover cards
    // request 18.dp.
    TradFiIcon(instrument, size)
}

/** Green or red pill with the percentage change; a leading "-" marks a loss. */
@Composable
fun TradFiChangeBadge(text: String) {
    // Any text not starting with "-" is treated as positive, including an empty string, which
    // draws a green badge.
    val positive = !text.startsWith("-")
    // The clip comes before the background, so the fill takes the rounded shape. The 88.dp minimum
    // width keeps badges a uniform width in the list even when the percentage text is short.
    Box(
        Modifier
            .widthIn(min = 88.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(if (positive) AppColors.Positive else AppColors.Negative)
            .padding(horizontal = 16.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.Numeric,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
