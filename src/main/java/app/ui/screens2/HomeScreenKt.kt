/*
 * Builds the home tab in Jetpack Compose: a search header, then either a guest layout or the
 * signed-in feed of balance, quick actions, promo pager, stat cards and a tabbed market list.
 * Static lists at the top of the file supply labels and fallback prices. The live composables
 * collect PriceRepository.ticks or TradFiQuoteRepository.quotes as state and replace those
 * fallbacks once an entry for the row's symbol exists. HomeMarketList and StatCardsGrid start the
 * repositories when they enter composition. Each row flashes its price colour when a new update
 * timestamp arrives. formatPrice and formatPercent turn raw doubles into display strings.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.School
import androidx.compose.material.icons.outlined.Sell
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.R
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.PriceRepository
import com.fenvero.app.data.TradFiQuoteRepository
import com.fenvero.app.data.WalletBalanceBus
import com.fenvero.app.ui.components.HomeScrollContent
import com.fenvero.app.ui.components.IpoPrimeIcon
import com.fenvero.app.ui.components.MoreIcon
import com.fenvero.app.ui.components.P2pIcon
import com.fenvero.app.ui.components.ReferralIcon
import com.fenvero.app.ui.components.RewardsIcon
import com.fenvero.app.ui.components.RollingNumberText
import app.ui.components.CoinIcon
import app.ui.components.SkeletonBar
import com.fenvero.app.ui.components.TradingBotsIcon
import app.ui.components.VideoPlayer as RawVideoPlayer
import com.fenvero.app.ui.theme.ColorUtils.card as BgCard
import com.fenvero.app.ui.theme.ColorUtils.background as BgPrimary
import com.fenvero.app.ui.theme.AppFonts.numeric as NumericFontFamily
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.pairpicker.TextTertiary
import java.text.DecimalFormat
import kotlin.random.Random
import kotlinx.coroutines.delay

// ── Colors ─────────────────────────────────────────────────────────────────
private val colorTeal           = Color(0xFF00C9C9)
private val colorSearchBg       = Color(0xFF1C1C24)
/**
 * colorGreen and colorRed mark up and down moves in badges, sparklines, change text and price
 * flashes; wherever a live value exists, a change of exactly zero is treated as up.
 */
private val colorGreen          = Color(0xFF00B7D4)
private val colorRed            = Color(0xFFFF3377)
private val colorCardBackground = Color(0xFF1C1C1E)
private val colorTealTint       = Color(0x2600C9C9)
private val colorDivider        = Color(0xFF1A1A1A)

// ── Home data ──────────────────────────────────────────────────────────────
private val homeQuickActions = listOf(
    QuickAction("Rewards", RewardsIcon),
    QuickAction("Referral", ReferralIcon),
    QuickAction("Earn", Icons.Outlined.School),
    QuickAction("Trading bots", TradingBotsIcon),
    QuickAction("IPO Prime", IpoPrimeIcon),
    QuickAction("P2P", P2pIcon),
    QuickAction("Sell", Icons.Outlined.Sell),
    QuickAction("More", MoreIcon)
)

/**
 * Fallback values shown by StatCardsGrid until PriceRepository has a tick under name + "USDT"; the
 * four entries are chunked into two rows of two cards.
 */
private val featuredCoins = listOf(
    StatCard("BTC",  "73,699.99", "-0.34%", false, R.drawable.btc_icon),
    StatCard("ETH",  "2,584.30",  "+1.24%", true,  R.drawable.eth_icon),
    StatCard("SOL",  "168.42",    "+2.54%", true,  R.drawable.eth_icon),
    StatCard("XRP",  "2.31",      "+0.99%", true,  R.drawable.eth_icon)
)

/**
 * The order here is the left-to-right order of the tab bar and the list passed to
 * swipeBetweenTabs; HomeMarketList compares these names as literal strings in its when branches
 * and in marketSections.
 */
internal val homeTabs = listOf("Favorites", "Spot", "Futures", "Stocks", "Commodities", "Onchain")

/**
 * Tabs with no entry here (Favorites, Commodities, Onchain) get no sub-tab chip row, and their
 * subTab starts as the empty string.
 */
private val marketSections: Map<String, List<String>> = mapOf(
    "Spot"    to listOf("Hot", "Gainers", "Losers", "New", "Volume"),
    "Futures" to listOf("Hot", "Gainers", "Losers", "New", "Volume"),
    "Stocks"  to listOf("Gainers", "Losers", "Volume", "Market cap")
)

/**
 * Keys of the favorites map in HomeMarketList and the cells of FavoritesGrid; six pairs make three
 * rows of two.
 */
private val tradingPairs = listOf("BTC/USDT", "ETH/USDT", "BGB/USDT", "XRP/USDT", "UNI/USDT", "DOGE/USDT")

/**
 * Fallback strings for TradFiRowView; a leading "$" in price is kept in front of the live price,
 * and without a live quote the leading "+" of the change text decides the badge colour.
 */
internal val homeStocks = listOf(
    SimpleRow("NVDA", "NVIDIA",            "$183.22", "+1.34%"),
    SimpleRow("AAPL", "Apple",             "$268.05", "-0.41%"),
    SimpleRow("TSLA", "Tesla",             "$462.30", "+2.10%"),
    SimpleRow("MSFT", "Microsoft",         "$497.45", "-0.22%"),
    SimpleRow("HOOD", "Robinhood Markets", "$149.60", "+3.05%")
)

/**
 * These prices carry no "$", so TradFiRowView shows the live price for these symbols without a
 * prefix.
 */
internal val homeCommodities = listOf(
    SimpleRow("XAUUSD",  "Gold",          "4,044.07", "-0.44%"),
    SimpleRow("XAGUSD",  "Silver",        "57.638",   "-1.05%"),
    SimpleRow("USOUSD",  "WTI Crude Oil", "87.175",   "+0.49%"),
    SimpleRow("NAS100",  "NASDAQ 100",    "28,168.78","-0.13%"),
    SimpleRow("EURUSD",  "EUR / USD",     "1.15349",  "+0.07%")
)

/**
 * Shared by the rotating search hint and the crypto rows of the market list, where each ticker is
 * looked up as ticker + "USDT", for example "PENGU" becomes "PENGUUSDT".
 */
internal val cryptoTickers = listOf("BTC", "ETH", "PENGU", "SOL", "XRP", "DOGE")

// ── Formatters ─────────────────────────────────────────────────────────────
private val balanceFmt     = DecimalFormat("#,##0.00")

// Promo banner pages
internal val iconResIds = listOf(
    2131231062, 2131231063, 2131231064, 2131231065,
    2131231066, 2131231067, 2131231068, 2131231069
)

// ── Header ─────────────────────────────────────────────────────────────────

@Composable
fun HomeHeader(
    onLogoClick: () -> Unit,
    onSupportClick: () -> Unit,
    onSearchClick: () -> Unit,
    overlay: Boolean = false
) {
    // With overlay set the row draws no background, so whatever is composed beneath it in a Box
    // shows through.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (overlay) Color.Transparent else BgPrimary)
            .padding(horizontal = 16.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // HomeScreen passes its onAccountClick here, so tapping the logo opens the account flow.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFF000000))
                .clickable(onClick = onLogoClick),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(2131230799),
                contentDescription = "Bitegit",
                modifier = Modifier.size(22.dp)
            )
        }
        // weight(1f) gives the search pill all width left between the 24dp logo and the support
        // icon; the whole pill is the click target, and the hint inside is display only.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(colorSearchBg)
                .clickable(onClick = onSearchClick)
                .padding(horizontal = 12.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Search,
                null,
                modifier = Modifier.size(14.dp),
                tint = Color(0xFF555555)
            )
            // The index survives recomposition; the effect below is keyed on Unit, so it starts
            // once when the header enters composition and is cancelled when it leaves.
            var hintIndex by remember { mutableStateOf(0) }
            // Cycles the placeholder through the ticker list.
            LaunchedEffect(Unit) {
                while (true) {
                    delay(3000)
                    // With six tickers the index goes 0, 1, …, 5 and then (5 + 1) % 6 = 0, so
                    // "DOGE" is followed by "BTC" again.
                    hintIndex = (hintIndex + 1) % cryptoTickers.size
                }
            }
            // The new hint enters from below (offset equal to its full height) while the old one
            // slides up by its height, both fading, so the text appears to roll upward.
            AnimatedContent(
                targetState  = hintIndex,
                transitionSpec = {
                    (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
                },
                label        = "search-hint"
            ) { idx ->
                Text(
                    text     = cryptoTickers[idx % cryptoTickers.size],
                    color    = Color(0xFF555555),
                    fontSize = 13.sp
                )
            }
        }
        // clickable is applied before padding, so the full 27dp square responds to taps while the
        // glyph is drawn in the 19dp area inside the padding.
        Icon(
            Icons.Outlined.SupportAgent,
            "Support",
            modifier = Modifier
                .size(27.dp)
                .clickable(onClick = onSupportClick)
                .padding(4.dp),
            tint = Color.White
        )
    }
}

// ── Home screen ────────────────────────────────────────────────────────────

@Composable
fun HomeScreen(
    onRewardsClick:  () -> Unit,
    onAccountClick:  () -> Unit,
    onAddFunds:      () -> Unit,
    onCoinClick:     (String) -> Unit,
    onQuickAction:   (String) -> Unit,
    onReferralClick: () -> Unit,
    onSupportClick:  () -> Unit,
    onSearchClick:   () -> Unit,
    onViewMore:      () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BgPrimary)
    ) {
        // Signed-out users get a Box where the list is composed first and the header second, so
        // the header is drawn on top.
        if (!BitegitSession.isSignedIn()) {
            // Guest layout: the header floats transparently over the hero.
            Box(modifier = Modifier.fillMaxSize()) {
                // The guest list: state/lambda ScreenLambda kind 9 (HomeScreen's LazyColumn over the hero and the market list).
                app.state.lambda.ScreenLambda(onAccountClick, onCoinClick, onViewMore, 9).invoke(currentComposer, 0)
                // overlay = true removes the header background so the content behind it stays
                // visible.
                HomeHeader(onAccountClick, onSupportClick, onSearchClick, overlay = true)
            }
            // The early return keeps the signed-in sections below from also being composed for a
            // guest.
            return
        }
        // In the signed-in layout the header is a sibling placed above HomeScrollContent, outside
        // the content passed to it.
        HomeHeader(onAccountClick, onSupportClick, onSearchClick)
        // The sections appear top to bottom in this call order; reordering these calls reorders
        // the feed.
        HomeScrollContent(null) {
            BalanceRow(onAddFunds)
            QuickActionsGrid(onRewardsClick, onReferralClick, onQuickAction)
            PromoBanner()
            StatCardsGrid()
            HomeMarketList(onCoinClick, onViewMore)
        }
    }
}

// ── Live price cell — symbol = "BTCUSDT" ───────────────────────────────────

@Composable
fun LivePriceCell(symbol: String, fallbackPrice: String, fallbackSub: String, fallbackChange: String, fallbackUp: Boolean) {
    // Every new map emitted by PriceRepository.ticks recomposes this cell, even when only other
    // symbols changed.
    val ticks by PriceRepository.ticks.collectAsState()
    // An empty symbol skips the lookup entirely, which forces all fallback values; CoinRowView
    // passes "" for rows without a quote currency.
    val tick = if (symbol.isNotEmpty()) ticks[symbol] else null
    val price     = tick?.lastPrice?.let { formatPrice(it) }          ?: fallbackPrice
    val change    = tick?.let { formatPercent(it.pctChange24h) }      ?: fallbackChange
    // Without a tick the caller's flag is used; with one, a 24h change of 0.0 counts as up.
    val up        = if (tick != null) tick.pctChange24h >= 0.0 else fallbackUp
    // Flash the price text when a new tick arrives.
    val flashColor = remember { mutableStateOf(TextPrimary) }
    // Keyed on the tick's timestamp: each new updatedAtMs cancels any running flash and starts a
    // new one, and when there is no tick the key is null and the body does nothing.
    LaunchedEffect(tick?.updatedAtMs) {
        if (tick != null) {
            // For example a tick at +1.2% turns the text colorGreen for 300ms, then sets it back
            // to TextPrimary.
            flashColor.value = if (tick.pctChange24h >= 0.0) colorGreen else colorRed
            delay(300)
            flashColor.value = TextPrimary
        }
    }
    // The flash target jumps, but animateColorAsState tweens each change over 300ms, so the colour
    // eases to the flash and back.
    val displayColor by animateColorAsState(
        targetValue = flashColor.value,
        animationSpec = tween(300),
        label = "priceFlash"
    )
    // This Column and the badge Box below are emitted straight into the caller's Row, so they lay
    // out side by side after the caller's name column.
    Column(
        horizontalAlignment = Alignment.End,
        modifier = Modifier.padding(end = 19.dp)
    ) {
        Text(
            price,
            color = displayColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = NumericFontFamily,
            letterSpacing = (-0.2).sp,
            lineHeight = 16.sp
        )
        // The secondary line appears only in fallback mode and only when the caller supplied text;
        // once a tick arrives it disappears.
        if (tick == null && fallbackSub.isNotEmpty()) {
            Text(
                fallbackSub,
                modifier = Modifier.padding(top = 0.dp),
                color = TextSecondary,
                fontSize = 11.sp,
                fontFamily = NumericFontFamily,
                lineHeight = 12.sp
            )
        }
    }
    // The 88dp minimum width keeps badges the same width across rows, so prices line up on the
    // right edge.
    Box(
        modifier = Modifier
            .widthIn(min = 88.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(if (up) colorGreen else colorRed)
            .padding(horizontal = 16.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = change,
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = NumericFontFamily,
            letterSpacing = (-0.3).sp
        )
    }
}

/**
 * Price and change for one stat card, live from PriceRepository when available and otherwise from
 * the card's static strings.
 */
@Composable
fun LiveStatPrice(v: StatCard) {
    val ticks by PriceRepository.ticks.collectAsState()
    // The card name is turned into a pair key, for example "ETH" becomes "ETHUSDT".
    val tick = ticks[v.name + "USDT"]
    val price  = tick?.lastPrice?.let { formatPrice(it) }         ?: v.price
    val change = tick?.let { formatPercent(it.pctChange24h) }     ?: v.change
    val up     = if (tick != null) tick.pctChange24h >= 0.0 else v.up
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            price,
            color = TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = NumericFontFamily,
            letterSpacing = (-0.2).sp
        )
        Text(
            change,
            color = if (up) colorGreen else colorRed,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = NumericFontFamily
        )
    }
}

/**
 * Chooses the sparkline direction from the live tick when one exists, else from the card's static
 * flag; no live prices are plotted.
 */
@Composable
fun LiveStatSparkline(v: StatCard) {
    val ticks by PriceRepository.ticks.collectAsState()
    val tick = ticks[v.name + "USDT"]
    val up   = if (tick != null) tick.pctChange24h >= 0.0 else v.up
    MiniSparkline(v.name, up, Modifier.size(50.dp, 26.dp))
}

/**
 * Draws a decorative 16-point line whose trend follows up; it does not plot real price history.
 */
@Composable
fun MiniSparkline(symbol: String, up: Boolean, modifier: Modifier) {
    val stroke = if (up) colorGreen else colorRed
    Canvas(modifier = modifier) {
        // Deterministic walk seeded by the symbol, sloping with the direction.
        val random = Random(symbol.hashCode())
        val count = 16
        // Each point is a rising or falling index plus noise in [0, 4): when up, point 0 lies in
        // [0, 4) and point 15 in [15, 19); when down, the order is reversed.
        val values = List(count) { i -> (if (up) i else count - 1 - i) + random.nextFloat() * 4f }
        val min = values.min()
        // The range is at least 1, so the division below never hits zero even if every value were
        // equal.
        val range = (values.max() - min).coerceAtLeast(1f)
        val path = Path()
        values.forEachIndexed { i, value ->
            val x = size.width * i / (count - 1)
            // Canvas y grows downward, so the value is inverted: the minimum lands on the bottom
            // edge and the maximum on the top.
            val y = size.height * (1f - (value - min) / range)
            // The first point starts the path and every later point extends it with a straight
            // segment.
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        drawPath(path, color = stroke, style = Stroke(width = 1.5.dp.toPx()))
    }
}

// ── Balance row ────────────────────────────────────────────────────────────

@Composable
fun BalanceRow(onAddFunds: () -> Unit) {
    val bus = WalletBalanceBus
    val totalUsd = bus.total
    // The skeleton is shown from the first frame only when a token exists and WalletBalanceBus has
    // never completed a fetch; otherwise the row starts in its normal state.
    var isLoading by remember { mutableStateOf(BitegitSession.accessToken != null && !bus.hasFetchedOnce) }
    // Re-runs when the access token changes or WalletBalanceBus.refreshTick changes, and a new key
    // cancels a refresh still in progress.
    LaunchedEffect(BitegitSession.accessToken, bus.refreshTick) {
        if (BitegitSession.accessToken != null) {
            refreshWalletBalance(mutableStateOf(isLoading))
        }
        // Loading is cleared after the refresh call returns, and also at once when there is no
        // token.
        isLoading = false
    }
    // A null total shows as "0.00"; for example 12345.678 formats as "12,345.68". It is a var
    // because it is overwritten with the mask when the total is hidden.
    var estimate   = balanceFmt.format(totalUsd ?: 0.0)
    val equiv      = balanceFmt.format(totalUsd ?: 0.0)
    // The show or hide choice is held only in this composition, so it returns to visible whenever
    // BalanceRow leaves and re-enters composition.
    var totalVisible by remember { mutableStateOf(true) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 21.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The fade is remembered and keyed on Unit, so the 600ms fade-in runs only when the row
        // first enters composition, not on each balance update.
        val fade = remember { Animatable(0f) }
        LaunchedEffect(Unit) { fade.animateTo(1f, animationSpec = tween(600)) }
        Column(
            modifier = Modifier
                .weight(1f)
                .graphicsLayer { alpha = fade.value }
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Total asset value", color = TextSecondary, fontSize = 13.sp)
                Icon(
                    if (totalVisible) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff,
                    if (totalVisible) "Hide balance" else "Show balance",
                    modifier = Modifier
                        .size(13.dp)
                        .clickable { totalVisible = !totalVisible },
                    tint = TextSecondary
                )
            }
            // Both conditions are needed: once any total exists it is shown even while a refresh
            // is still loading.
            if (isLoading && totalUsd == null) {
                SkeletonBar(180.dp, 34.dp, 8.dp, Modifier.padding(top = 6.dp))
                SkeletonBar(110.dp, 12.dp, modifier = Modifier.padding(top = 8.dp))
            } else {
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Masking replaces the string passed to RollingNumberText, so the roller
                    // animates to "****"; the USD line below is masked separately.
                    if (!totalVisible) estimate = "****"
                    RollingNumberText(
                        estimate,
                        TextStyle(
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = NumericFontFamily,
                            letterSpacing = (-0.8).sp
                        ),
                        TextPrimary,
                        null
                    )
                    Text("USDT", color = TextSecondary, fontSize = 15.sp)
                }
                Text(
                    if (totalVisible) "\u2248 $equiv USD" else "\u2248 **** USD",
                    modifier = Modifier.padding(top = 3.dp),
                    color = TextSecondary,
                    fontSize = 12.sp
                )
            }
        }
        // The 30dp top padding moves the button down toward the balance number instead of the
        // row's top edge.
        Box(
            modifier = Modifier
                .padding(top = 30.dp)
                .clip(RoundedCornerShape(7.dp))
                .background(Color.White)
                .clickable(onClick = onAddFunds)
                .padding(horizontal = 14.dp, vertical = 6.dp)
        ) {
            Text(
                "Add funds",
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

// ── Coin row ───────────────────────────────────────────────────────────────

@Composable
fun CoinRowView(row: CoinRow, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoinIcon(row.base, 32.dp)
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            // With a quote the title reads, for example, "BTC / USDT", with the slash and quote
            // smaller and in TextTertiary; without a quote it is just the base.
            val title = if (row.quote.isNotEmpty()) {
                buildAnnotatedString {
                    withStyle(SpanStyle(color = TextPrimary)) { append(row.base) }
                    withStyle(SpanStyle(color = TextTertiary, fontSize = 13.sp, fontWeight = FontWeight.Medium)) {
                        append(" / ")
                        append(row.quote)
                    }
                }
            } else {
                AnnotatedString(row.base)
            }
            Text(
                title,
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = (-0.2).sp
            )
            val tag = row.subtitle
            // A null subtitle omits the second line entirely, which makes the row shorter.
            if (tag != null) {
                Text(
                    tag,
                    modifier = Modifier.padding(top = 2.dp),
                    color = TextSecondary,
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // The live lookup key is base plus quote, for example "BTC" + "USDT" = "BTCUSDT"; with no
        // quote the empty key makes LivePriceCell use the row's own values.
        val symbol = if (row.quote.isNotEmpty()) row.base + row.quote else ""
        // row.usd becomes the fallback secondary line under the price, shown only until a live
        // tick exists.
        LivePriceCell(symbol, row.price, row.usd, row.change, row.up)
    }
}

// ── Favorites grid ─────────────────────────────────────────────────────────

@Composable
fun FavoritesGrid(
    favorites: Map<String, Boolean>,
    onToggle:  (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 4.dp)
    ) {
        // Six pairs chunked by two give three rows; the last chunk would hold a single pair only
        // if the list length were odd.
        tradingPairs.chunked(2).forEach { rows ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // A pair missing from the map counts as inactive because the lookup is compared
                // with true.
                rows.forEach { pair ->
                    val active = favorites[pair] == true
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color.Transparent)
                            .clickable { onToggle(pair) }
                            .padding(horizontal = 12.dp, vertical = 14.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Spaces are added around the slash, so "BTC/USDT" displays as "BTC /
                        // USDT".
                        Text(
                            pair.replace("/", " / "),
                            color = TextPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Box(
                            modifier = Modifier
                                .size(18.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(if (active) Color.White else Color.Transparent),
                            contentAlignment = Alignment.Center
                        ) {
                            // The white box is drawn only for active pairs, and the check mark is
                            // drawn only inside it.
                            if (active) {
                                Icon(Icons.Filled.Check, null, modifier = Modifier.size(12.dp), tint = Color.Black)
                            }
                        }
                    }
                }
                // Odd-count rows keep the single cell at half width.
                if (rows.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            // This spacer follows every row, including the last one.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

// ── Home market list (tabs + sub-tabs + live rows) ─────────────────────────

@Composable
fun HomeMarketList(
    onCoinClick: (String) -> Unit,
    onViewMore:  () -> Unit
) {
    // The market list opens on Spot; the value is lost when the list leaves composition.
    var tab by remember { mutableStateOf("Spot") }
    // Both this list and StatCardsGrid call start when they enter composition. In the signed-in
    // layout both are on screen. The stock and commodity quotes are started only here.
    LaunchedEffect(Unit) { PriceRepository.start(); TradFiQuoteRepository.start() }
    // remember(tab) recreates the sub-tab state whenever the tab changes, so it resets to that
    // tab's first section, for example "Gainers" for Stocks, or "" for tabs with no sections.
    var subTab by remember(tab) { mutableStateOf(marketSections[tab]?.firstOrNull() ?: "") }
    // Every trading pair starts as a favourite; toggles live only in this composition.
    var favorites by remember { mutableStateOf(tradingPairs.associateWith { true }) }

    val isFav  = tab == "Favorites"
    val src    = marketSections[tab]
    val nameCol = if (tab == "Stocks") "Name" else "Coin"

    // swipeBetweenTabs receives homeTabs and the current tab and reports the new tab through the
    // lambda, so swiping and tapping update the same state.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .swipeBetweenTabs(homeTabs, tab) { tab = it }
    ) {
        // The tab bar scrolls horizontally because the six labels may not fit the screen width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            homeTabs.forEach { t ->
                val selected = t == tab
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .clickable { tab = t }
                        .padding(horizontal = 13.dp, vertical = 4.dp)
                ) {
                    Text(
                        text     = t,
                        color    = if (selected) TextPrimary else Color(0xFF777777),
                        fontSize = 15.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // The underline is 2dp tall for every tab, so all tabs keep the same height;
                    // only the selected tab's underline has width and colour.
                    Box(
                        modifier = Modifier
                            .height(2.dp)
                            .width(if (selected) 20.dp else 0.dp)
                            .background(if (selected) colorTeal else Color.Transparent)
                    )
                }
            }
        }
        // The chip row exists only for tabs listed in marketSections.
        if (src != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Tapping a chip sets subTab, which changes the highlight; the rows below are
                // picked by the when on the tab.
                src.forEach { sub ->
                    val selected = sub == subTab
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(14.dp))
                            .background(if (selected) colorCardBackground else Color.Transparent)
                            .clickable { subTab = sub }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        Text(
                            text = sub,
                            color = if (selected) TextPrimary else TextSecondary,
                            fontSize = 13.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
                        )
                    }
                }
            }
        }
        // The Favorites grid has no column header; the 100dp and 78dp widths are fixed for the
        // Price and Change columns.
        if (!isFav) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                Text(nameCol, modifier = Modifier.weight(1f), color = TextSecondary, fontSize = 12.sp)
                Text(
                    "Price",
                    modifier = Modifier.width(100.dp),
                    color = TextSecondary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
                Text(
                    "Change",
                    modifier = Modifier.width(78.dp),
                    color = TextSecondary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
            }
        }
        // Switching tabs crossfades over 200ms; the content lambda uses selectedTab, not tab, so
        // the outgoing content keeps rendering its own tab while it fades out.
        AnimatedContent(
            targetState = tab,
            transitionSpec = { fadeIn(tween(200)) togetherWith fadeOut(tween(200)) },
            label = "homeTabs"
        ) { selectedTab ->
            Column {
                // Spot, Futures and Onchain fall through to the crypto rows, each with "--"
                // placeholders until a live tick arrives; a favourite toggle reads a missing key
                // as false, so the pair ends up true.
                when (selectedTab) {
                    "Favorites" -> FavoritesGrid(favorites) { pair ->
                        favorites = favorites + (pair to !(favorites[pair] ?: false))
                    }
                    "Stocks" -> homeStocks.forEach { row ->
                        TradFiRowView(row) { onCoinClick(row.symbol) }
                    }
                    "Commodities" -> homeCommodities.forEach { row ->
                        TradFiRowView(row) { onCoinClick(row.symbol) }
                    }
                    else -> cryptoTickers.forEach { symbol ->
                        CoinRowView(CoinRow(symbol, "USDT", "--", "", "--", true)) {
                            // Crypto rows report the pair key, for example "ETHUSDT", while stock
                            // and commodity rows report their symbol as it is, such as "NVDA".
                            onCoinClick(symbol + "USDT")
                        }
                    }
                }
            }
        }
        // The Favorites tab ends with a static prompt, and every other tab ends with the View more
        // row.
        if (isFav) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 18.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "Add to favorites",
                    color = TextSecondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onViewMore)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "View more \u2192",
                    color = TextSecondary,
                    fontSize = 13.sp
                )
                // The two dots are fixed: the first is always teal and the second grey, whatever
                // tab is selected.
                Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                    Box(
                        modifier = Modifier
                            .size(7.dp)
                            .clip(CircleShape)
                            .background(colorTeal)
                    )
                    Box(
                        modifier = Modifier
                            .size(7.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF333333))
                    )
                }
            }
        }
    }
}

// ── Logged-out hero ────────────────────────────────────────────────────────

@Composable
fun LoggedOutHero(onGetStarted: () -> Unit) {
    // One colour is shared by the column background and the top gradient so the gradient blends
    // into it.
    val heroBackground = Color(0xFF080A0B)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(heroBackground)
            .padding(bottom = 2.dp)
    ) {
        // The hero content starts 74dp below the top of the column.
        Spacer(modifier = Modifier.height(74.dp))
        // Height follows width, for example 360dp wide gives about 282dp tall; the clip keeps the
        // taller video box inside these bounds.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.2757201f)
                .clip(RoundedCornerShape(0.dp))
                .background(Color.Black)
        ) {
            // Aspect ratio 0.901 asks for a box taller than it is wide, aligned to the top, so any
            // overflow below the parent is clipped.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.9011628f)
                    .align(Alignment.TopCenter)
            ) {
                // The video plays from a raw resource with playback controls hidden.
                RawVideoPlayer(resId = 2131755009, showControls = false)
            }
            // Blends the top edge of the hero into the header background.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Brush.verticalGradient(listOf(heroBackground, Color.Transparent)))
            )
            // The Get started button is aligned to the bottom of the hero box, so it is drawn on
            // top of the video.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .clickable(onClick = onGetStarted)
                    .padding(vertical = 9.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "Get started",
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

// ── Promo banner ───────────────────────────────────────────────────────────

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PromoBanner() {
    // The page count is read from iconResIds through a lambda, so it is eight pages.
    val pagerState = rememberPagerState(pageCount = { iconResIds.size })
    // Auto-advances the banner pages.
    LaunchedEffect(pagerState) {
        while (true) {
            delay(4000)
            if (pagerState.pageCount > 0) {
                // currentPage is read on each pass, so after a manual swipe the loop continues
                // from that page; from the last page, (7 + 1) % 8 = 0 wraps back to the first.
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
            }
        }
    }
    // aspectRatio comes after the horizontal padding, so height is (width − 24dp) / 3.89, for
    // example 336 / 3.89 ≈ 86dp on a 360dp screen, plus 10dp of bottom padding.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .padding(bottom = 10.dp)
            .aspectRatio(3.8924732f)
            .clip(RoundedCornerShape(12.dp)),
        pageContent = ScreenPagerLambdas.homePager
    )
}

// ── Quick actions grid (8 items) ───────────────────────────────────────────

@Composable
fun QuickActionsGrid(onRewardsClick: () -> Unit, onReferralClick: () -> Unit, onActionClick: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Eight actions chunked by four give two rows of four equal-weight cells.
        val rows = homeQuickActions.chunked(4)
        rows.forEachIndexed { index, row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                row.forEach { action ->
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // Rewards and Referral go to their own callbacks; every other
                                // action forwards its label, for example "P2P", so labels must
                                // stay in sync with the handler.
                                when (action.label) {
                                    "Rewards" -> onRewardsClick()
                                    "Referral" -> onReferralClick()
                                    else -> onActionClick(action.label)
                                }
                            }
                    ) {
                        // The label also serves as the icon's content description.
                        Icon(action.icon, action.label, modifier = Modifier.size(24.dp), tint = Color.White)
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            action.label,
                            color = TextPrimary,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Visible,
                            maxLines = 1
                        )
                    }
                }
            }
            // The 18dp gap is placed only between rows, not after the last one.
            if (index != rows.lastIndex) {
                Spacer(modifier = Modifier.height(18.dp))
            }
        }
    }
}

// ── Stat cards grid ────────────────────────────────────────────────────────

@Composable
fun StatCardsGrid() {
    // Starts the crypto price feed when the grid enters composition, so the stat cards can update
    // live.
    LaunchedEffect(Unit) { PriceRepository.start() }
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column {
            // Four featured coins make two rows of two cards with 8dp between them.
            featuredCoins.chunked(2).forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    row.forEach { v ->
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(10.dp))
                                .background(BgCard)
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    CoinIcon(v.name, 16.dp)
                                    Spacer(modifier = Modifier.width(6.dp))
                                    Text(
                                        v.name,
                                        color = TextPrimary,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                    Text("  Crypto", color = TextSecondary, fontSize = 10.sp)
                                }
                                // The sparkline sits at the top right of each card, opposite the
                                // icon and name.
                                LiveStatSparkline(v)
                            }
                            Spacer(modifier = Modifier.height(6.dp))
                            LiveStatPrice(v)
                        }
                    }
                    // If a row had a single card, the spacer would take the second half so the
                    // card keeps half width.
                    if (row.size == 1) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

// ── TradFi row ─────────────────────────────────────────────────────────────

@Composable
fun TradFiRowView(p: SimpleRow, onClick: () -> Unit) {
    // Any new quotes map recomposes every TradFi row, and the lookup uses the row symbol exactly
    // as written.
    val quotes by TradFiQuoteRepository.quotes.collectAsState()
    val quote = quotes[p.symbol]
    val hasDollar = p.price.trim().startsWith("$")
    // The static "$" prefix is kept on live values, for example "$183.22" with a live 185.5 shows
    // "$185.50", while "4,044.07" gets no prefix.
    val price  = quote?.let { (if (hasDollar) "$" else "") + formatPrice(it.lastPrice) } ?: p.price
    val change = quote?.let { formatPercent(it.pctChange) } ?: p.changePercent
    // Without a quote the direction comes from the static text: "+1.34%" is up and "-0.41%" is
    // down, and text without a leading "+" also counts as down.
    val up     = if (quote != null) quote.pctChange >= 0.0 else p.changePercent.trim().startsWith("+")
    val flashColor = remember { mutableStateOf(TextPrimary) }
    // Same flash pattern as LivePriceCell, restarted whenever the quote's updatedAtMs changes.
    LaunchedEffect(quote?.updatedAtMs) {
        if (quote != null) {
            flashColor.value = if (quote.pctChange >= 0.0) colorGreen else colorRed
            delay(300)
            flashColor.value = TextPrimary
        }
    }
    val displayColor by animateColorAsState(
        targetValue = flashColor.value,
        animationSpec = tween(300),
        label = "tradfiFlash"
    )
    // iconForSymbol gives a drawing lambda that takes a size, or null, in which case the generic
    // CoinIcon is used.
    val logo = iconForSymbol(p.symbol)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (logo != null) {
            Box(
                modifier = Modifier.size(32.dp).clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                logo(32.dp)
            }
        } else {
            CoinIcon(p.symbol, 32.dp)
        }
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(
                p.symbol,
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = (-0.2).sp
            )
            Text(
                p.name,
                modifier = Modifier.padding(top = 2.dp),
                color = TextSecondary,
                fontSize = 11.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // Unlike LivePriceCell there is no secondary line under the price.
        Column(
            horizontalAlignment = Alignment.End,
            modifier = Modifier.padding(end = 19.dp)
        ) {
            Text(
                price,
                color = displayColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = NumericFontFamily,
                letterSpacing = (-0.2).sp,
                lineHeight = 16.sp
            )
        }
        Box(
            modifier = Modifier
                .widthIn(min = 88.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(if (up) colorGreen else colorRed)
                .padding(horizontal = 16.dp, vertical = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = change,
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = NumericFontFamily,
                letterSpacing = (-0.3).sp
            )
        }
    }
}

// ── Formatting helpers ─────────────────────────────────────────────────────

fun toCoinRow(ticker: MarketTicker): CoinRow {
    // A null subtitle becomes the empty string before building the row.
    val sub = ticker.subtitle ?: ""
    val change = ticker.change
    // Direction comes from the leading sign only: "+2.1%" is up, while "-0.4%" and an unsigned
    // "0.00%" are both down.
    val up = change.trim().startsWith("+")
    return CoinRow(ticker.symbol, ticker.quote, ticker.price, sub, change, up)
}

/**
 * Positive values and zero get a "+" sign and two decimals, for example 1.234 gives "+1.23%" and
 * 0.0 gives "+0.00%"; negatives keep DecimalFormat's own minus sign.
 */
fun formatPercent(value: Double): String =
    (if (value >= 0.0) "+" else "") + DecimalFormat("0.00").format(value) + "%"

/**
 * Values of at least 1 show 2 to 4 decimals with grouping, for example 1234.5 gives "1,234.50";
 * values from 0.01 to below 1 show 4 decimals (0.5 gives "0.5000"); smaller values show 8
 * decimals.
 */
fun formatPrice(value: Double): String {
    // More decimals for smaller prices.
    val pattern = if (value >= 1.0) "#,##0.00##" else if (value >= 0.01) "0.0000" else "0.00000000"
    // A new DecimalFormat is built on each call, and separators follow the default locale.
    return DecimalFormat(pattern).format(value)
}
