/*
 * Builds the wallet assets screen in Compose: a scrolling top tab row (Overview, Spot, Futures,
 * Margin, Earn) above one tab's list, plus a set of full-screen sub-routes. AssetsScreen keeps a
 * nullable TransactionRecord route. While it is set, the matching screen is drawn and the function
 * returns early, and each screen's callbacks either clear the route or move it to another one.
 * Balance data comes from WalletBalanceBus and the session. An effect keyed on the access token
 * and the bus refresh tick re-runs the wallet refresh and recomputes a skeleton flag, which the
 * Overview and Spot tabs use to choose between shimmer placeholders and the balance block. Shared
 * pill, row and header composables render the static lists declared at the top, and
 * extractTotalBalance pulls one number out of a wallet JSON payload.
 */
@file:JvmName("AssetsScreenFile")

package app.ui.screens2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import app.ui.common.RefreshContainer
import bridge.composableLambdaInstance
import app.ui.components.AnimatedNumberText
import app.ui.components.CoinDetailScreen
import app.ui.components.CoinIcon
import app.ui.components.CoinSearchScreen
import app.wallet.defaultNetworkOptions
import app.wallet.DepositAddressScreen
import app.ui.components.DepositOptionsScreen
import app.ui.components.SkeletonBlock
import app.ui.components.TransferScreen
import app.ui.components.VerifyPromptDialog
import app.ui.buysell.WithdrawScreen
import app.ui.components.rememberShimmerBrush
import app.ui.theme.numberFontFamily
import app.wallet.AppColors
import app.wallet.TransferRecordScreen as AssetHistoryScreen
import app.wallet.DepositHistoryScreen
import app.support.SupportChatScreen as HelpScreen
import app.ui.wallet.NetworkSelectScreen
import app.ui.wallet.TransactionRecord
import app.wallet.WithdrawalRecordScreen
import app.ui.wallet.supportedNetworks

import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.WalletBalanceBus

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Palette values are read once from AppColors when the file's properties initialise; surface,
 * success and danger are public, while accent and muted are private to this file.
 */
val surfaceColor = AppColors.surface
private val accentColor = AppColors.accent
val successColor = AppColors.success
private val mutedColor = AppColors.muted
val dangerColor = AppColors.danger

/**
 * These labels double as the state values matched in AssetsScreen's when block; a label changed
 * here must change there too, or that tab renders nothing.
 */
val tabNames = listOf("Overview", "Spot", "Futures", "Margin", "Earn")

/**
 * Symbol-to-name pairs drive the Overview and Spot rows; Spot drops the USDT entry by symbol
 * because a separate balance row draws it.
 */
val cryptoCurrencies = listOf(
    "BTC" to "Bitcoin", "USDT" to "Tether", "ETH" to "Ethereum",
    "IOST" to "IOST", "LTC" to "Litecoin", "LRC" to "Loopring",
    "POLY" to "Polymath", "BSV" to "Bitcoin SV", "OMG" to "OMG Network",
    "GTC" to "Gitcoin", "LOOM" to "Loom Network", "BLZ" to "Bluzelle",
    "TRX" to "TRON", "CELR" to "Celer Network", "MANA" to "Decentraland"
)

/**
 * Each entry supplies a code, a display name, a circle background colour and a short symbol;
 * FiatRow draws every one with fixed zero amounts.
 */
val fiatCurrencies = listOf(
    FiatAsset("VND", "Vietnam Dong", Color(0xFFC0392B), "đ"),
    FiatAsset("USD", "United States dollar", Color(0xFF1FB6C1), "$"),
    FiatAsset("HUF", "Hungarian Forint", Color(0xFFC0396B), "Ft"),
    FiatAsset("SEK", "Swedish Krona", Color(0xFF2A5298), "kr"),
    FiatAsset("CHF", "Swiss franc", Color(0xFFE0397E), "Fr."),
    FiatAsset("DKK", "Danish krone", Color(0xFFC0392B), "Kr."),
    FiatAsset("AUD", "Australian dollar", Color(0xFF152A54), "AU$"),
    FiatAsset("BGN", "Bulgarian Lev", Color(0xFF1E9E6D), "Лв"),
    FiatAsset("CZK", "Czech koruna", Color(0xFF2A5298), "Kč"),
    FiatAsset("CAD", "CAD", Color(0xFFC0392B), "C$"),
    FiatAsset("BRL", "Brazillian Real", Color(0xFF1E9E6D), "R$"),
    FiatAsset("GBP", "GBP", Color(0xFF152A54), "£"),
    FiatAsset("EUR", "EUR", Color(0xFF2A5298), "€"),
    FiatAsset("RUB", "Russian Ruble", Color(0xFF2A5298), "₽"),
    FiatAsset("UAH", "Ukrainian Hryvnia", Color(0xFFE0C020), "₴")
)

/**
 * Keys are looked up with the selected futures market string, and a market without a key gives
 * FuturesTab an empty row list; every Coin-M symbol maps to the same label.
 */
val futuresGroups = mapOf(
    "USDT-M Futures" to listOf("USDT" to "USDT Perpetual"),
    "Coin-M Futures" to listOf("STETH", "DOGE", "NEAR", "BTC", "SOL", "AVAX", "XRP", "ETH", "USDE", "LINK", "USDC", "BGB", "BGTESTME", "ADA").map { it to "Coin-margined Perpetual" },
    "USDC-M Futures" to listOf("USDC" to "USDC Perpetual")
)

/**
 * Pairs listed on the Margin tab, each shown with the currently selected margin mode as its
 * subtitle.
 */
val marginPairs = listOf("XDC/USDT", "SUSHI/USDT", "CGPT/USDT", "INJ/USDT")

/**
 * EarnTab shows these in order, with entries whose boolean is set drawn in the accent colour;
 * repeated coins stay as separate rows.
 */
val lendingRates = listOf(
    LendingRate("USDGO", "6.74%", false),
    LendingRate("USDT", "6.08%", false),
    LendingRate("USDT", "1.88%", true),
    LendingRate("USDC", "6.66%", false),
    LendingRate("USDC", "1.88%", true),
    LendingRate("BTC", "1.88%", false)
)

/**
 * MarginDisclosure shows these paragraphs in order, above its agree toggle and buttons.
 */
val marginRiskWarnings = listOf(
    "Market liquidity, depth, and trading dynamics can change dramatically and rapidly. Leverage can work for or against you and can result in significant losses or gains.",
    "Even if you are not engaged in any margin trading or borrowing at all, you are not eligible to receive forked coins split from any blockchain assets in your margin account.",
    "Loans come with risks, and the value of your blockchain assets may decrease. If the value of your assets falls below a certain level, you shall claim sole responsibility.",
    "Under certain market conditions, you may find it difficult or impossible to close your positions. This can happen, for example, if the market lacks liquidity, or technical issues arise on Tradelane.",
    "Placing conditional orders does not necessarily limit your losses to the expected amount, as market conditions may make it impossible for you to execute such orders.",
    "Margin trading is not a guarantee against losses. As a borrower, you may suffer losses in excess of the amount you put into your margin account.",
    "You have confirmed that your sub-accounts are informed of the associated risks and have completed the KYC or KYB as required by law. You will assume full responsibility for any liabilities that arise as a result."
)

/**
 * The promo pager takes its page count from promoImageIds, while promoTitles gives the headline
 * for the same page index, so the two lists are kept the same length.
 */
val promoImageIds = listOf(2131755013, 2131755014)
val promoTitles = listOf(
    "How to deposit to Tradelane\nfrom a crypto wallet or\nanother platform?",
    "How to buy\ncrypto with fiat?"
)

/**
 * Routes between the tab view and the full-screen sub-routes, with verificationStatus gating the
 * deposit address screen. onSelect reports true while any sub-route is open. onDeposit is called
 * when an unverified user reaches a deposit address, and onWithdraw is the fiat path from the
 * deposit options.
 */
@Composable
fun AssetsScreen(
    verificationStatus: VerificationStatus = VerificationStatus.UNVERIFIED,
    onDeposit: () -> Unit = {},
    onWithdraw: () -> Unit = {},
    onSelect: (Boolean) -> Unit = {}
) {
    // Holds one of the labels from tabNames; it is plain remember state, so it resets when
    // AssetsScreen leaves composition.
    var selectedTab by remember { mutableStateOf("Overview") }
    // Sub-route opened from the tabs; while non-null it replaces the whole screen.
    var destination by remember { mutableStateOf<TransactionRecord?>(null) }
    // Re-runs only when the route changes: opening CoinDetail reports true, and Back, which clears
    // the route, reports false.
    LaunchedEffect(destination) { onSelect(destination != null) }
    // This flag only controls the verification prompt dialog drawn over the tabs.
    var showBalance by remember { mutableStateOf(false) }

    // Each non-null branch draws one screen and returns, so the tab row, refresh logic and dialog
    // below are not composed while a route is open. Every onBack sets the route to null, which
    // returns to the tabs with selectedTab kept.
    when (val d = destination) {
        is TransactionRecord.DepositOptions -> {
            // Crypto goes straight to network selection for USDT; fiat calls the host's onWithdraw
            // and closes the route in the same click.
            DepositOptionsScreen(
                onBack = { destination = null },
                onCrypto = { destination = TransactionRecord.SelectNetwork("USDT") },
                onFiat = { onWithdraw(); destination = null }
            )
            return
        }
        is TransactionRecord.WithdrawAction -> {
            // Both submitting and the history button lead to the withdrawal records for the same
            // coin; record is passed through when this route was opened from a record row.
            WithdrawScreen(
                d.coin,
                onBack = { destination = null },
                onSubmit = { _ -> destination = TransactionRecord.WithdrawalRecordAction(d.coin) },
                onHistory = { destination = TransactionRecord.WithdrawalRecordAction(d.coin) },
                record = d.record,
            )
            return
        }
        is TransactionRecord.DepositHistory -> {
            // Opening an entry here restarts the deposit flow at network selection for the same
            // coin; the second argument is passed as null.
            DepositHistoryScreen(
                d.coin,
                null,
                onBack = { destination = null },
                onOpen = { destination = TransactionRecord.SelectNetwork(d.coin) }
            )
            return
        }
        is TransactionRecord.WithdrawalRecordAction -> {
            // A tapped record reopens the withdraw screen for the coin with that record attached,
            // which is the one place WithdrawAction is built with a record.
            WithdrawalRecordScreen(d.coin, onBack = { destination = null }, onOpenRecord = { destination = TransactionRecord.WithdrawAction(d.coin, it) })
            return
        }
        is TransactionRecord.CoinDetail -> {
            // Deposit from a coin page opens the generic deposit options rather than a
            // coin-specific flow, while withdraw keeps the coin.
            CoinDetailScreen(
                d.coin,
                onBack = { destination = null },
                onDeposit = { destination = TransactionRecord.DepositOptions },
                onWithdraw = { destination = TransactionRecord.WithdrawAction(d.coin) },
                onHistory = { destination = TransactionRecord.AssetHistory }
            )
            return
        }
        is TransactionRecord.TransferAction -> {
            TransferScreen(onBack = { destination = null })
            return
        }
        is TransactionRecord.AssetHistory -> {
            // Any action from the history list opens the help screen; its three arguments are
            // ignored.
            AssetHistoryScreen(
                onBack = { destination = null },
                onAction = { _, _, _ -> destination = TransactionRecord.Help }
            )
            return
        }
        is TransactionRecord.DepositAddress -> {
            // Deposits need a verified account; otherwise hand off to the host and close the route.
            if (verificationStatus != VerificationStatus.VERIFIED) {
                // Keyed on the route object, so the host callback fires once per DepositAddress
                // route; clearing destination afterwards recomposes back to the tabs, and nothing
                // is drawn meanwhile because of the return below.
                LaunchedEffect(d) {
                    onDeposit()
                    destination = null
                }
                return
            }
            // Resolves the free-text network key: null or blank gives null, otherwise the first
            // supported network whose code or name matches ignoring case. For example " abc "
            // trims to "abc" and matches a network with code ABC.
            val network = d.network?.trim()?.takeIf { it.isNotEmpty() }?.let { key ->
                supportedNetworks.firstOrNull { it.code.equals(key, ignoreCase = true) || it.name.equals(key, ignoreCase = true) }
            }
            // The preselected option is the first default option whose title starts with the
            // network code plus a space, so an ABC network picks a title beginning "ABC "; with no
            // match or no network, null is passed.
            DepositAddressScreen(
                d.coin,
                network?.let { n -> defaultNetworkOptions().firstOrNull { it.title.startsWith(n.code + " ") } },
                onBack = { destination = null },
                onRetry = { destination = TransactionRecord.DepositHistory(d.coin) }
            )
            return
        }
        is TransactionRecord.SelectNetwork -> {
            // Picking a network moves to the deposit address for this coin, passing the network
            // code, which the DepositAddress branch resolves again against supportedNetworks.
            NetworkSelectScreen(
                d.coin,
                onBack = { destination = null },
                onSelect = { network -> destination = TransactionRecord.DepositAddress(d.coin, network.code) }
            )
            return
        }
        is TransactionRecord.CoinSearch -> {
            // Any search result leads to the generic deposit options; the callback's argument is
            // not read.
            CoinSearchScreen(
                d.coin,
                onBack = { destination = null },
                onSearch = { destination = TransactionRecord.DepositOptions }
            )
            return
        }
        is TransactionRecord.Help -> {
            HelpScreen(onBack = { destination = null })
            return
        }
        // No route, or a route type not handled above, falls through to the tab view.
        null -> Unit
        else -> Unit
    }

    // total is read here on each composition of AssetsScreen and handed to both the Overview and
    // Spot tabs.
    val walletBus = WalletBalanceBus
    val totalBal = walletBus.total
    // Starts true only for a signed-in session whose bus reports no completed fetch, so once
    // hasFetchedOnce is true the tabs show the balance block straight away.
    var skeletonLoading by remember { mutableStateOf(BitegitSession.isSignedIn() && !walletBus.hasFetchedOnce) }
    // Keyed on the access token and the shared refresh tick so every refresh source re-runs it.
    val token = BitegitSession.accessToken
    val refreshTick = walletBus.refreshTick
    // Shared with WalletRefreshCoroutine; a pull-to-refresh sets it to true before launching the
    // coroutine.
    val refreshing = remember { mutableStateOf(false) }
    // Pull-to-refresh launches in this scope, which is cancelled when AssetsScreen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // The flag is computed before the refresh, in case the session changed, and again after it, so
    // the shimmer clears once the fetch marks the bus as fetched. With a null token no refresh
    // runs and only the first computation applies.
    LaunchedEffect(token, refreshTick) {
        skeletonLoading = BitegitSession.isSignedIn() && !WalletBalanceBus.hasFetchedOnce
        // The total comes from the wallet summary (WalletRefreshCoroutine), again whenever the bus is marked stale.
        if (token != null) {
            // Called inline in the effect, whose coroutine is cancelled when token or refreshTick
            // changes, so a newer key stops this call at its next suspension point.
            WalletRefreshCoroutine(refreshing)
            skeletonLoading = BitegitSession.isSignedIn() && !WalletBalanceBus.hasFetchedOnce
        }
    }

    // A signed-in account opens the withdraw page (USDT first), whose verification step checks the identity with the
    // server; signed out, the prompt explains that verification comes first.
    val onWithdrawTap = {
        if (BitegitSession.isSignedIn()) destination = TransactionRecord.WithdrawAction("USDT") else showBalance = true
    }
    // The Box lets the verify prompt draw above the whole column.
    Box(modifier = Modifier.fillMaxSize().background(surfaceColor)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Top tabs scroll sideways when they overflow; the selected tab is white and the rest
            // are muted.
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                tabNames.forEach { tab ->
                    Text(
                        tab,
                        modifier = Modifier.clickable { selectedTab = tab }.padding(bottom = 10.dp),
                        color = if (selectedTab == tab) Color.White else mutedColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // Pull-to-refresh sets refreshing before the coroutine starts and leaves
            // skeletonLoading alone, since that flag is recomputed only in the keyed effect above.
            RefreshContainer(onRefresh = { refreshing.value = true; scope.launch { WalletRefreshCoroutine(refreshing) } }) {
                // Only the selected tab is composed, so each tab's remember state (hide toggles,
                // futures market, margin acceptance) is lost on switching. Margin's onSelect
                // switches back to Overview.
                when (selectedTab) {
                    "Overview" -> OverviewTab(
                        onDeposit = { destination = TransactionRecord.DepositOptions },
                        onWithdraw = onWithdrawTap,
                        onTransfer = { destination = TransactionRecord.TransferAction },
                        onHistory = { destination = TransactionRecord.AssetHistory },
                        onSelect = { coin -> destination = TransactionRecord.CoinDetail(coin) },
                        totalBalance = totalBal,
                        skeleton = skeletonLoading
                    )
                    "Spot" -> SpotTab(
                        onDeposit = { destination = TransactionRecord.DepositOptions },
                        onWithdraw = onWithdrawTap,
                        onTransfer = { destination = TransactionRecord.TransferAction },
                        onHistory = { destination = TransactionRecord.AssetHistory },
                        totalBalance = totalBal,
                        skeleton = skeletonLoading
                    )
                    "Futures" -> FuturesTab(onSelect = { destination = TransactionRecord.TransferAction })
                    "Margin" -> MarginTab(onEnable = { destination = TransactionRecord.TransferAction }, onSelect = { selectedTab = "Overview" })
                    "Earn" -> EarnTab()
                }
            }
        }
        // Shown only after a signed-out withdraw tap; confirming opens help and dismissing just
        // hides it.
        if (showBalance) {
            VerifyPromptDialog(
                onConfirm = { showBalance = false; destination = TransactionRecord.Help },
                onDismiss = { showBalance = false }
            )
        }
    }
}

/**
 * Lists the warnings, a tap-to-toggle "Margin disclosure" line and two buttons. "Agree" runs
 * onDismiss and gets a null action until the toggle is on; "Cancel" runs onAccept at any time.
 * MarginTab passes its enable step as onDismiss and its leave-tab step as onAccept.
 */
@Composable
fun MarginDisclosure(onAccept: () -> Unit, onDismiss: () -> Unit) {
    var agree by remember { mutableStateOf(false) }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(marginRiskWarnings) { warning ->
            Text(warning, modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp), color = mutedColor, fontSize = 13.sp)
        }
        item {
            Text(
                "Margin disclosure",
                modifier = Modifier.clickable { agree = !agree }.padding(14.dp),
                color = if (agree) Color.White else mutedColor,
                fontSize = 12.sp
            )
        }
        // A null action makes PillActionsRow draw the button greyed and unclickable, which is how
        // the toggle above gates Agree.
        item { PillActionsRow(listOf("Agree" to (if (agree) onDismiss else null), "Cancel" to onAccept)) }
    }
}

/**
 * Shows the icon, label and subtitle on the left, where the weighted column takes spare width, and
 * the amount over its USD value on the right. hideValue masks both right-hand texts with
 * asterisks; the other fields are shown as given.
 */
@Composable
fun AssetRow(label: String, value: String, amount: String, usdValue: String, hideValue: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoinIcon(label, 36.dp)
        Column(modifier = Modifier.weight(1f, true)) {
            Text(label, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(value, modifier = Modifier.padding(top = 2.dp), color = mutedColor, fontSize = 12.5.sp)
        }
        Column(horizontalAlignment = Alignment.End) {
            val num = if (hideValue) "***" else amount
            Text(num, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = numberFontFamily)
            val usd = if (hideValue) "≈$***" else usdValue
            Text(usd, modifier = Modifier.padding(top = 2.dp), color = mutedColor, fontSize = 12.sp, fontFamily = numberFontFamily)
        }
    }
}

/**
 * Section title above the Overview list; SpaceBetween has a single child here, so the title sits
 * at the start.
 */
@Composable
fun AssetsHeaderRow() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(top = 26.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("Assets", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
    }
}

/*
 * Large balance number with the USDT unit beside it and the USD conversion below.
 */
@Composable
fun BigValueBlock(hideValue: Boolean, total: Double? = null) {
    // Two decimals in the default locale, so 1234.5 shows as 1234.50, or 1234,50 where the locale
    // uses a comma; a null total shows 0.00 rather than a placeholder.
    val totalFmt = total?.let { "%.2f".format(it) } ?: "0.00"
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(top = 8.dp, bottom = 4.dp)) {
        Row(verticalAlignment = Alignment.Bottom) {
            // Hiding swaps the animated number for a fixed mask in the same style, and the USD
            // line below is masked as well.
            if (hideValue) {
                Text("***.**", color = Color.White, fontSize = 32.sp, fontWeight = FontWeight.SemiBold, fontFamily = numberFontFamily, letterSpacing = (-0.8).sp)
            } else {
                AnimatedNumberText(
                    totalFmt,
                    TextStyle(fontSize = 32.sp, fontWeight = FontWeight.SemiBold, fontFamily = numberFontFamily, letterSpacing = (-0.8).sp),
                    Color.White,
                    null
                )
            }
            Spacer(modifier = Modifier.width(6.dp))
            Text("USDT", modifier = Modifier.padding(bottom = 4.dp), color = mutedColor, fontSize = 15.sp)
            Spacer(modifier = Modifier.width(2.dp))
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, modifier = Modifier.size(13.dp).padding(bottom = 4.dp), tint = mutedColor)
        }
        // The USD line repeats the same formatted number, treating the USDT total one-to-one as
        // USD.
        Text(
            if (hideValue) "≈ ***.**  USD" else "≈ $totalFmt USD",
            modifier = Modifier.padding(top = 4.dp),
            color = mutedColor,
            fontSize = 13.sp
        )
    }
}

/*
 * Promo pager with page dots, a headline for the current page, the "Add funds" button and a card area below.
 */
@Composable
fun DepositPromoCarousel(onSelect: () -> Unit, onAddFunds: (Int) -> Unit) {
    // The page count is a lambda over promoImageIds, so the pager and the dots below both follow
    // that list.
    val pagerState = rememberPagerState(pageCount = { promoImageIds.size })
    Column(modifier = Modifier.fillMaxWidth().background(surfaceColor)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            Image(painter = painterResource(promoImageIds[page]), contentDescription = null, modifier = Modifier.fillMaxWidth())
        }
        Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.Center) {
            // The current page's dot is stretched to 16dp and fully white; the others stay 5dp and
            // faded.
            for (index in promoImageIds.indices) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 2.5.dp)
                        .height(5.dp)
                        .width(if (index == pagerState.currentPage) 16.dp else 5.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(if (index == pagerState.currentPage) Color.White else Color.White.copy(alpha = 0.25f))
                )
            }
        }
        // currentPage is clamped into the titles' range, so a pager with more pages than titles
        // reuses the last title; promoTitles must not be empty, since coerceIn(0, -1) throws.
        val title = promoTitles[pagerState.currentPage.coerceIn(0, promoTitles.lastIndex)]
        Text(
            title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 18.dp),
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The white "Add funds" button calls onSelect, which the Overview tab wires to its deposit
        // action.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 22.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .clickable(onClick = onSelect)
                .padding(vertical = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            Text("Add funds", color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
        // Keeps a fixed width-to-height ratio and is split into two invisible tap zones, the left
        // half reporting 0 and the right half 1. A 344dp-wide container gives an area about 200dp
        // tall, with each half 172dp wide.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(top = 22.dp).aspectRatio(1.7186589f)) {
            Row(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.width(this@BoxWithConstraints.maxWidth / 2).fillMaxHeight().clickable { onAddFunds(0) })
                Box(modifier = Modifier.width(this@BoxWithConstraints.maxWidth / 2).fillMaxHeight().clickable { onAddFunds(1) })
            }
        }
    }
}

/**
 * One row per lending entry, with the coin on the left and the rate string on the right, shown as
 * stored.
 */
@Composable
fun EarnTab() {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(lendingRates) { rate ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(rate.coin, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text(rate.rate, color = if (rate.highlight) accentColor else Color.White, fontSize = 14.sp, fontFamily = numberFontFamily)
            }
        }
    }
}

/**
 * A coloured circle with the short symbol stands in for a coin icon, and the ellipsis keeps long
 * names on one line; amounts are fixed zeros, masked when hideValue is set.
 */
@Composable
fun FiatRow(fiat: FiatAsset, hideValue: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(36.dp).clip(CircleShape).background(fiat.bg), contentAlignment = Alignment.Center) {
            Text(fiat.label, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
        }
        Column(modifier = Modifier.weight(1f, true)) {
            Text(fiat.code, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(fiat.name, modifier = Modifier.padding(top = 2.dp), color = mutedColor, fontSize = 12.5.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        Column(horizontalAlignment = Alignment.End) {
            val amt = if (hideValue) "***" else "0.00"
            Text(amt, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = numberFontFamily)
            val usd = if (hideValue) "≈$***" else "≈0.00 USD"
            Text(usd, modifier = Modifier.padding(top = 2.dp), color = mutedColor, fontSize = 12.sp, fontFamily = numberFontFamily)
        }
    }
}

/**
 * Shows the chosen futures market, a balance block, Transfer and Trade buttons and that market's
 * coin rows. futuresBalance is reset to null whenever the token becomes null, and the balance
 * block then shows 0.00.
 */
@Composable
fun FuturesTab(onSelect: () -> Unit) {
    var selectedMarket by remember { mutableStateOf("USDT-M Futures") }
    val scope = rememberCoroutineScope()
    val token = BitegitSession.accessToken
    var futuresBalance by remember { mutableStateOf<Double?>(null) }
    var transferLoading by remember { mutableStateOf(false) }
    var showTransfer by remember { mutableStateOf(false) }
    var transferAmount by remember { mutableStateOf("") }
    var transferError by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(token) {
        if (token == null) futuresBalance = null
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // futuresMarkets supplies the pill labels; each label must equal a futuresGroups key for
        // rows to appear below.
        item { PillSubTabs(futuresMarkets, selectedMarket) { selectedMarket = it } }
        item { BigValueBlock(hideValue = false, total = futuresBalance) }
        // Transfer clears any earlier error before opening the dialog; Trade calls onSelect, which
        // AssetsScreen maps to the transfer route.
        item { PillActionsRow(listOf("Transfer" to { transferError = null; showTransfer = true }, "Trade" to onSelect)) }
        // Rows come from the map for the selected market, a missing key yields no rows, and every
        // row shows zero amounts.
        items(futuresGroups[selectedMarket].orEmpty()) { (coin, label) ->
            AssetRow(coin, label, "0.00", "≈0.00 USD")
        }
    }
    // The dialog sits outside the list and stays composed while showTransfer is true.
    if (showTransfer) {
        // Dismissing also resets transferLoading, so a reopened dialog starts clickable.
        Dialog(onDismissRequest = { transferLoading = false; showTransfer = false }) {
            Column(modifier = Modifier.background(surfaceColor).padding(16.dp)) {
                // Shows the error text when one is set, otherwise the current amount string, which
                // starts empty.
                Text(transferError ?: transferAmount, color = Color.White, fontSize = 14.sp)
                Text(
                    "Transfer",
                    modifier = Modifier.clickable(enabled = !transferLoading && token != null) {
                        // The click is enabled only when nothing is loading and a token exists;
                        // the launched block resets loading and closes the dialog.
                        scope.launch {
                            transferLoading = false
                            showTransfer = false
                        }
                    },
                    color = if (futuresBalance != null) Color.White else mutedColor,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Shows MarginDisclosure until the user agrees, then a mode picker, pair rows and a Borrow button.
 * Agreeing sets enabled; cancelling calls onSelect, which AssetsScreen uses to return to Overview.
 * enabled is remember state, so leaving the tab brings the disclosure back.
 */
@Composable
fun MarginTab(onEnable: () -> Unit, onSelect: () -> Unit) {
    var enabled by remember { mutableStateOf(false) }
    if (!enabled) {
        MarginDisclosure(onSelect, { enabled = true })
        return
    }
    // This remember sits after the early return, so the mode state exists only once the disclosure
    // is accepted and starts at "Isolated" each time.
    var selectedMarginMode by remember { mutableStateOf("Isolated") }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // marginModes provides the pill labels, and the chosen label becomes the subtitle of every
        // pair row.
        item { PillSubTabs(marginModes, selectedMarginMode) { selectedMarginMode = it } }
        items(marginPairs) { pair -> AssetRow(pair, selectedMarginMode, "0.00", "≈0.00 USD") }
        // Borrow calls onEnable, which AssetsScreen maps to the transfer route.
        item { PillActionsRow(listOf("Borrow" to onEnable)) }
    }
}

/**
 * Signed-out users get a null total and the promo carousel instead of the asset list. Signed-in
 * users see shimmer while skeleton is set, otherwise the balance block and one row per crypto
 * symbol, each opening that coin's detail through onSelect.
 */
@Composable
fun OverviewTab(onDeposit: () -> Unit, onWithdraw: () -> Unit, onTransfer: () -> Unit, onHistory: () -> Unit, onSelect: (String) -> Unit, totalBalance: Double?, skeleton: Boolean) {
    // The MutableState object itself goes to AssetsItemLambda, so it gets the same state the
    // header's eye toggles; the delegated var below is the local handle on it.
    val hideValueState = remember { mutableStateOf(false) }
    var hideValue by hideValueState
    var tabGroup by remember { mutableStateOf("Assets") }
    val session = BitegitSession
    val loggedOut = !session.isSignedIn()
    // The session is checked again here, so a leftover skeleton flag never shows shimmer to a
    // signed-out user.
    val showSkeleton = session.isSignedIn() && skeleton
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { AssetsHeaderRow() }
        item { ValueHeader("Assets", hideValue, onToggleVisibility = { hideValue = !hideValue }, onInfo = null, onHistory = onHistory) }
        // The total is replaced by null for signed-out users; AssetsItemLambda is called with
        // index 0 here, as in SpotTab's balance item.
        item {
            if (showSkeleton) WalletOverviewSkeleton()
            else AssetsItemLambda(0, if (loggedOut) null else totalBalance, hideValueState)
        }
        item { TodaysPnlRow() }
        // Withdraw here is AssetsScreen's onWithdrawTap, so a signed-out tap raises the verify
        // prompt instead of navigating.
        item { PillActionsRow(listOf("Deposit" to onDeposit, "Withdraw" to onWithdraw, "Transfer" to onTransfer)) }
        if (loggedOut) {
            // The carousel's button goes to deposit options, and its two tap zones get an empty
            // handler.
            item { DepositPromoCarousel(onSelect = onDeposit, onAddFunds = { }) }
        } else {
            // A single-pill sub-tab, so tabGroup can only hold "Assets".
            item { PillSubTabs(listOf("Assets"), tabGroup) { tabGroup = it } }
            // Each row is wrapped in a clickable Box, so a tap anywhere opens that symbol's
            // detail; amounts are fixed zeros, masked by hideValue.
            items(cryptoCurrencies) { (symbol, name) ->
                Box(modifier = Modifier.clickable { onSelect(symbol) }) {
                    AssetRow(symbol, name, "0.00", "≈0.00 USD", hideValue)
                }
            }
        }
    }
}

/**
 * Draws equal-width buttons from label and action pairs. The first item is primary, white with
 * black text. A null action gives a dark button with faded text and no click handler, and this
 * styling takes priority over primary, so [("Agree", null), ("Cancel", f)] draws Agree disabled
 * even though it comes first.
 */
@Composable
fun PillActionsRow(items: List<Pair<String, (() -> Unit)?>>) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(top = 14.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items.forEachIndexed { idx, (label, action) ->
            val isPrimary = idx == 0
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        when {
                            action == null -> Color(0xFF17181A)
                            isPrimary -> Color.White
                            else -> Color(0xFF1F2023)
                        }
                    )
                    .then(if (action != null) Modifier.clickable(onClick = action) else Modifier)
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    label,
                    color = when {
                        action == null -> Color(0x4DFFFFFF)
                        isPrimary -> Color.Black
                        else -> Color.White
                    },
                    fontSize = 13.5.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/*
 * Horizontally scrolling pill tabs; the selected pill gets the accent background.
 */
@Composable
fun PillSubTabs(tabItems: List<String>, selected: String, onSelect: (String) -> Unit) {
    // Selection is by string equality, so duplicate labels would both highlight and report the
    // same value.
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        tabItems.forEach { label ->
            val isSel = label == selected
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (isSel) accentColor else Color.Transparent)
                    .clickable { onSelect(label) }
                    .padding(horizontal = 14.dp, vertical = 8.dp)
            ) {
                Text(
                    label,
                    color = if (isSel) Color.White else mutedColor,
                    fontSize = 14.sp,
                    fontWeight = if (isSel) FontWeight.SemiBold else FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Shows shimmer alone while skeleton is set for a signed-in session; otherwise it shows the
 * balance header, actions and a Crypto/Fiat switch. Unlike OverviewTab, the total is passed
 * through even when signed out.
 */
@Composable
fun SpotTab(onDeposit: () -> Unit, onWithdraw: () -> Unit, onTransfer: () -> Unit, onHistory: () -> Unit, totalBalance: Double?, skeleton: Boolean) {
    val hideValueState = remember { mutableStateOf(false) }
    var hideValue by hideValueState
    var filter by remember { mutableStateOf("Crypto") }
    // The remember calls above run before this return, so the filter and hide state survive the
    // skeleton phase.
    if (skeleton && BitegitSession.isSignedIn()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { WalletOverviewSkeleton() }
        }
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { ValueHeader("Spot", hideValue, onToggleVisibility = { hideValue = !hideValue }, onInfo = null, onHistory = onHistory) }
        item { AssetsItemLambda(0, totalBalance, hideValueState) }
        item { TodaysPnlRow() }
        item { PillActionsRow(listOf("Deposit" to onDeposit, "Withdraw" to onWithdraw, "Transfer" to onTransfer)) }
        item { PillSubTabs(listOf("Crypto", "Fiat"), filter) { filter = it } }
        if (filter == "Crypto") {
            // The USDT row carries the balance (AssetsItemLambda); the other coins are ListItemRenderer's rows.
            item { AssetsItemLambda(1, totalBalance, hideValueState) }
            // USDT is removed by symbol, and the remaining coins keep their original order.
            val others = cryptoCurrencies.filter { it.first != "USDT" }
            // The item count comes from the same list given to ListItemRenderer, so every index
            // passed in lies within it; the renderer's third argument is 1 here and 2 for the fiat
            // list. The cast gives the wrapped renderer the item-content type that items expects.
            items(others.size, itemContent = composableLambdaInstance(-632812321, true, ListItemRenderer(others, hideValueState, 1)) as @Composable LazyItemScope.(Int) -> Unit)
        } else {
            // Fiat mode lists every fiat entry through the same renderer, sharing the same hide
            // state.
            items(fiatCurrencies.size, itemContent = composableLambdaInstance(-632812321, true, ListItemRenderer(fiatCurrencies, hideValueState, 2)) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}

/**
 * A column of label, value and a fixed zero USD line; the caller's modifier sets its width or
 * weight.
 */
@Composable
fun StatCol(label: String, value: String, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(label, color = mutedColor, fontSize = 14.sp)
        Text(value, modifier = Modifier.padding(top = 8.dp), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = numberFontFamily)
        Text("≈0.00 USD", modifier = Modifier.padding(top = 2.dp), color = mutedColor, fontSize = 12.5.sp, fontFamily = numberFontFamily)
    }
}

/*
 * "Today's PnL" row: label, value taking the remaining width, trailing chevron.
 */
@Composable
fun TodaysPnlRow() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("Today's PnL", color = mutedColor, fontSize = 14.sp)
        // The value text takes the remaining width, which pushes the chevron to the end; the
        // figure itself is fixed.
        Text("0.00 USD", modifier = Modifier.weight(1f, true), color = mutedColor, fontSize = 14.sp, fontFamily = numberFontFamily)
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, modifier = Modifier.size(14.dp), tint = mutedColor)
    }
}

/**
 * Draws the label with an optional visibility eye on the left and icons on the right. The eye
 * appears only when onToggleVisibility is given and shows the crossed-out icon while values are
 * hidden. The history icon appears only with onHistory, while the last icon is always drawn and
 * has no click handler.
 */
@Composable
fun ValueHeader(label: String, hideValue: Boolean, onToggleVisibility: (() -> Unit)? = null, onInfo: (() -> Unit)?, onHistory: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = mutedColor, fontSize = 14.sp)
            if (onToggleVisibility != null) {
                Icon(
                    if (hideValue) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    null,
                    modifier = Modifier.size(18.dp).clickable { onToggleVisibility() },
                    tint = Color(0xFF7A7A7A)
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
            if (onHistory != null) {
                Image(painterResource(2131231137), null, modifier = Modifier.size(20.dp).clickable(onClick = onHistory))
            }
            Image(painterResource(2131231130), null, modifier = Modifier.size(22.dp))
        }
    }
}

/*
 * Shimmer placeholders for the balance block, the action row and four asset rows.
 * Shown while the total balance is loading for signed-in users.
 */
@Composable
fun WalletOverviewSkeleton() {
    // One remembered brush is passed to every block and circle, so all placeholders share a single
    // shimmer instance.
    val shimmer = rememberShimmerBrush()
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
        Spacer(modifier = Modifier.height(16.dp))
        SkeletonBlock(width = 90.dp, height = 12.dp, brush = shimmer)
        Spacer(modifier = Modifier.height(14.dp))
        SkeletonBlock(width = 200.dp, height = 34.dp, brush = shimmer)
        Spacer(modifier = Modifier.height(8.dp))
        SkeletonBlock(width = 120.dp, height = 12.dp, brush = shimmer)
        Spacer(modifier = Modifier.height(22.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Three equal-width placeholders match the three action pills of the Overview and Spot
            // tabs.
            repeat(3) {
                SkeletonBlock(height = 34.dp, cornerRadius = 8.dp, modifier = Modifier.weight(1f, true), brush = shimmer)
            }
        }
        Spacer(modifier = Modifier.height(26.dp))
        SkeletonBlock(width = 140.dp, height = 14.dp, brush = shimmer)
        Spacer(modifier = Modifier.height(16.dp))
        // Four rows copy AssetRow's layout: a 36dp circle, two stacked lines and a right-hand
        // amount.
        repeat(4) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.size(36.dp).clip(CircleShape).background(shimmer))
                Column(modifier = Modifier.weight(1f, true)) {
                    SkeletonBlock(width = 70.dp, height = 12.dp, brush = shimmer)
                    Spacer(modifier = Modifier.height(6.dp))
                    SkeletonBlock(width = 110.dp, height = 10.dp, brush = shimmer)
                }
                SkeletonBlock(width = 60.dp, height = 12.dp, brush = shimmer)
            }
        }
    }
}

/*
 * extractTotalBalance — reads a numeric total from a wallet payload, trying several field names.
 * Falls back to summing a balances list; returns null when neither a number nor a list is found.
 */
fun extractTotalBalance(json: JSONObject): Double? {
    // Sources are tried as summary.total_balance, then summary.available_balance, then the
    // top-level and data fields, then a summed list. The first value that parses to a non-NaN
    // number wins, so {"summary":{"total_balance":"12.5"}} returns 12.5 whatever else is present,
    // while a non-numeric string falls through to the next source.
    val summary = json.optJSONObject("summary")
    summary?.opt("total_balance")?.let { v -> when (v) { is Number -> v.toDouble(); is String -> v.toDoubleOrNull(); else -> null }?.let { if (!it.isNaN()) return it } }
    summary?.opt("available_balance")?.let { v -> when (v) { is Number -> v.toDouble(); is String -> v.toDoubleOrNull(); else -> null }?.let { if (!it.isNaN()) return it } }

    // Helper for the candidate list: numbers and numeric strings convert, and anything else,
    // including absent keys and JSONObject.NULL, gives null.
    fun Any?.toD(): Double? = when (this) { is Number -> this.toDouble(); is String -> this.toDoubleOrNull(); else -> null }
    val candidates = listOf(json.opt("totalBalance"), json.opt("total"), json.opt("balanceUsd"), json.opt("balanceUSD"), json.opt("equity"), json.optJSONObject("data")?.opt("totalBalance"), json.optJSONObject("data")?.opt("total"))
    for (c in candidates) { val v = c.toD(); if (v != null && !v.isNaN()) return v }
    // Array sources are tried as top-level balances, then top-level assets, then data.balances,
    // and only the first that exists is summed.
    val balances = json.optJSONArray("balances") ?: json.optJSONArray("assets") ?: json.optJSONObject("data")?.optJSONArray("balances")
    if (balances != null) {
        var sum = 0.0
        // Each element takes usdValue, else valueUsd, else available, else balance, else 0. For
        // [{"usdValue":3},{"balance":2}] the sum is 5.0; non-object elements are skipped and NaN
        // values add nothing.
        for (i in 0 until balances.length()) balances.optJSONObject(i)?.let { b -> val usd = b.optDouble("usdValue", b.optDouble("valueUsd", b.optDouble("available", b.optDouble("balance", 0.0)))); if (!usd.isNaN()) sum += usd }
        // An empty array still returns 0.0 rather than null, so callers see a zero total.
        return sum
    }
    // Null means no numeric field and no array was found.
    return null
}
