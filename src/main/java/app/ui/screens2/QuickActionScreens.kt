/*
 * Builds the screens opened from the home quick actions and the fixed catalogs several of them
 * show, and QuickActionScreen picks one of them from a screen id string. Every screen starts with
 * QuickActionHeader, which draws the title and the back arrow. Referral, Rewards and Earn read
 * BitegitSession.accessToken and load server data in a LaunchedEffect keyed on it, writing results
 * into remembered state that drives recomposition. The IPO, bot and product lists keep their
 * on/off toggles in remembered state maps keyed by a name, so the toggles are local to the screen
 * and reset once it leaves composition.
 */
@file:JvmName("QuickActionScreensFile")

package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AccountTree
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.Construction
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Loyalty
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material.icons.filled.ShowChart
import androidx.compose.material.icons.filled.VolunteerActivism
import androidx.compose.material.icons.filled.Workspaces
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.ui.theme.AppFonts
import app.ui.pairpicker.EmptyStateIcon
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.window.Dialog
import q0.h_2

/* ---------- Screens opened from the quick actions ---------- */

val QuickActionAccent = Color(0xFF00C9C9)

/**
 * Reward amounts are display strings shown as written and never parsed; RewardsFooter prints
 * title, subtitle and amount for each entry in list order.
 */
val bonusOffers = listOf(
    BonusOffer("Newcomer gift pack", "Complete your first deposit to unlock", "10 USDT"),
    BonusOffer("Trial fund bonus", "Trade 100 USDT within 7 days", "5 USDT"),
    BonusOffer("Deposit reward", "Deposit \u2265 500 USDT this week", "8 USDT"),
    BonusOffer("Futures fee rebate", "Complete 3 futures trades", "3 USDT"),
)

/**
 * EarnScreen keys subscriptions by coin plus product name, so each pair here must be unique; the
 * two USDT rows differ only by name, and a duplicate pair would share one toggle.
 */
val earnProducts = listOf(
    EarnProduct("USDT", "Flexible savings", "4.8%", "Flexible"),
    EarnProduct("BTC", "Flexible savings", "0.5%", "Flexible"),
    EarnProduct("USDT", "30-day fixed", "8.2%", "30 days"),
    EarnProduct("ETH", "Flexible savings", "1.2%", "Flexible"),
    EarnProduct("BGB", "90-day fixed", "12.0%", "90 days"),
)

/**
 * The order matters: EarnScreen opens on the first tab, and only earnTabs[0] gets a product list,
 * while the other tabs show the empty state.
 */
val earnTabs = listOf("Simple Earn", "Structured", "On-chain")

/**
 * TradingBotsScreen uses each name as the key of its enabled map, so names must stay distinct or
 * two bots would switch together.
 */
val gridStrategies = listOf(
    GridStrategy("Spot Grid", "Automate buy-low/sell-high within a price range", Icons.Filled.Workspaces),
    GridStrategy("Futures Grid", "Grid trading with leverage on perpetual futures", Icons.Filled.ShowChart),
    GridStrategy("Smart DCA", "Recurring buys to average your entry price", Icons.Filled.Autorenew),
    GridStrategy("Smart Rebalance", "Auto-rebalance a basket of coins to target weights", Icons.Filled.AccountTree),
)

/**
 * IPOPrimeScreen keys subscriptions by symbol, so symbols must be unique within this list.
 */
val ipoProducts = listOf(
    IpoProject("NEWCN", "NewChain Protocol", "0.0450 USDT", "Subscribing"),
    IpoProject("ZKS", "ZK Sync Labs", "1.2000 USDT", "Upcoming"),
    IpoProject("VRTX", "Vertex Finance", "0.8800 USDT", "Ended"),
)

/**
 * MoreScreen lays these out four per row, so the eight entries fill two rows; each label is what
 * gets passed to onComingSoon.
 */
val quickActions = listOf(
    QuickActionItem("Copy trading", Icons.Filled.Groups),
    QuickActionItem("Convert", Icons.Filled.Autorenew),
    QuickActionItem("NFT Marketplace", Icons.Filled.Image),
    QuickActionItem("Launchpad", Icons.Filled.RocketLaunch),
    QuickActionItem("Loans", Icons.Filled.AccountBalance),
    QuickActionItem("VIP & Loyalty", Icons.Filled.Loyalty),
    QuickActionItem("Affiliate program", Icons.Filled.AccountTree),
    QuickActionItem("Charity", Icons.Filled.VolunteerActivism),
)

/**
 * The title takes the remaining width through weight(1f), and only the 24dp arrow responds to
 * taps, calling onBack.
 */
@Composable
private fun QuickActionHeader(title: String, onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back",
            modifier = Modifier.size(24.dp).clickable { onBack() }, tint = AppColors.primary)
        Text(text = title, modifier = Modifier.weight(1f).padding(start = 12.dp),
            color = AppColors.primary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

// ---- Referral: summary card, referral code + link + copy, invited friends ----
@Composable
internal fun ReferralScreen(onBack: () -> Unit) {
    val clipboard = LocalClipboardManager.current
    // Keyed on clipboard, so h_2 is built again only when the clipboard manager instance changes,
    // not on every recomposition.
    val clip = remember(clipboard) { h_2(clipboard) }
    // The token is read on each composition; the effect below restarts when a recomposition sees a
    // different value.
    val token = BitegitSession.accessToken
    val summary = remember { mutableStateOf<BitegitApi.ReferralSummary?>(null) }
    val friends = remember { mutableStateOf<List<BitegitApi.ReferredUser>?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    val codeCopied = remember { mutableStateOf(false) }
    val linkCopied = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // With no token nothing loads, and the screen shows the sign-in text instead. Otherwise the
    // friends job is started on the composition's scope, so it ends when the screen leaves, and
    // then the summary is fetched on the IO dispatcher. runCatching also catches
    // CancellationException, so it is rethrown to let cancellation finish the effect instead of
    // showing as an error message.
    LaunchedEffect(token) {
        if (token == null) return@LaunchedEffect
        startNotifJob(token, scope, friends)
        runCatching { withContext(Dispatchers.IO) { ReferralSummaryCall(token, null).invokeSuspend(Unit) as BitegitApi.ReferralSummary } }
            .onSuccess { summary.value = it; error = null }
            .onFailure { if (it is CancellationException) throw it; error = it.message }
    }
    // Until the summary arrives, code is the ellipsis and link is built from it; the copy actions
    // wait for the summary.
    val code = summary.value?.code ?: "…"
    // Before the summary loads, the link is built from the placeholder code, so both fields show
    // the ellipsis until then.
    val link = summary.value?.link ?: "https://invite.example/invite/$code"
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        QuickActionHeader("Referral", onBack)
        // Signed-out users get only the header and this hint, with no list and no copy fields.
        if (token == null) {
            Text("Sign in to get your referral code.", color = AppColors.secondary, fontSize = 12.sp,
                modifier = Modifier.padding(16.dp))
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 16.dp)) {
                // The summary and copy fields, then the invited friends (a spinner until they load, the empty picture
                // for none).
                ListContentLambda(code, clip, link, summary, codeCopied, linkCopied, friends).invoke(this)
                // The error row is added only while error is non-null.
                error?.let { message ->
                    item { Text(message, color = AppColors.secondary, fontSize = 12.sp) }
                }
            }
        }
    }
}

/**
 * The caller owns the copied flag and the copy action. When copied is true, both the icon and the
 * word switch to the success colour and "Copied". Only the icon-and-text row on the right responds
 * to taps, not the whole field.
 */
@Composable
internal fun ReferralField(label: String, value: String, copied: Boolean, onCopy: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(label, color = AppColors.secondary, fontSize = 11.sp)
            Text(value, color = AppColors.primary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }
        Row(modifier = Modifier.clickable(onClick = onCopy), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.ContentCopy, contentDescription = "Copy", modifier = Modifier.size(16.dp),
                tint = if (copied) AppColors.success else QuickActionAccent)
            Spacer(Modifier.width(4.dp))
            Text(if (copied) "Copied" else "Copy", color = if (copied) AppColors.success else QuickActionAccent,
                fontSize = 12.sp)
        }
    }
}

// ---- Rewards Hub ----
@Composable
internal fun RewardsScreen(onBack: () -> Unit) {
    // Read per composition and used both as the effect key and to choose between the sign-in text
    // and the task list.
    val token = BitegitSession.accessToken
    val scope = rememberCoroutineScope()
    val rewards = remember { mutableStateOf<BitegitApi.RewardsState?>(null) }
    // The last claim's outcome (credited amount or the server's refusal) or a failed load, and the task being claimed.
    val message = remember { mutableStateOf<String?>(null) }
    // Holds an id string while a claim is running, and null when none is.
    val claiming = remember { mutableStateOf<String?>(null) }
    // The effect re-runs whenever the token changes; a null token leaves the rewards unloaded.
    LaunchedEffect(token) {
        // RewardsLoader fills rewards on success and, going by the state it receives, puts a load
        // failure into message.
        if (token != null) RewardsLoader(token, rewards, message)
    }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        QuickActionHeader("Rewards Hub", onBack)
        if (token == null) {
            Text("Sign in to see your rewards.", color = AppColors.secondary, fontSize = 12.sp,
                modifier = Modifier.padding(16.dp))
        } else {
            // The list content is built by RewardsTasksListBuilder, which receives the same state
            // holders plus scope and token, so the claims it starts share state with this screen.
            LazyColumn(modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                content = RewardsTasksListBuilder(rewards, message, claiming, scope, token))
        }
    }
}

/** The bonus offers under the reward tasks. */
@Composable
internal fun RewardsFooter() = Column {
    // Each offer becomes three unstyled Text lines in a single column, with no click handling.
    bonusOffers.forEach { Text(it.title); Text(it.subtitle); Text(it.amount) }
}

// ---- Earn: product tabs and list ----
@Composable
internal fun EarnScreen(onBack: () -> Unit) {
    // The selected tab is held as its label string and compared with earnTabs entries by equality.
    var selected by remember { mutableStateOf(earnTabs.first()) }
    // Subscription marks are local UI state keyed by "coin name", for example "USDT Flexible
    // savings"; no request is made when they change.
    val subscribed = remember { mutableStateMapOf<String, Boolean>() }
    // Auto-Earn on idle USDT: the earn position, a start or redeem in flight, and the start sheet
    // with its amount and error.
    val token = BitegitSession.accessToken
    val scope = rememberCoroutineScope()
    val position = remember { mutableStateOf<BitegitApi.EarnPosition?>(null) }
    val working = remember { mutableStateOf(false) }
    val amount = remember { mutableStateOf("") }
    val startError = remember { mutableStateOf<String?>(null) }
    val startSheet = remember { mutableStateOf(false) }
    LaunchedEffect(token, ClaimLauncher(token, scope, position, null) as suspend CoroutineScope.() -> Unit)
    // Remembered per token, so the Auto-Earn card item is rebuilt when the user signs in or out;
    // it shares position, working, amount and error with the dialog below, so both show the same
    // values.
    val autoEarn = remember(token) { AutoEarnCardItem(position, working, startError, amount, startSheet, token, scope) }
    // The start dialog opens only while startSheet is true and a token exists; dismissing it sets
    // startSheet back to false, and signing out hides it too.
    if (startSheet.value && token != null) {
        Dialog(onDismissRequest = { startSheet.value = false }) {
            AutoEarnCard(position, amount, startError, working, startSheet, token, scope)
        }
    }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        QuickActionHeader("Earn", onBack)
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            // Tapping a tab only changes selected; recomposition then swaps the underline and the
            // body below.
            earnTabs.forEach { tab ->
                val active = tab == selected
                Column(modifier = Modifier.clickable { selected = tab },
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    androidx.compose.material.Text(tab, color = if (active) AppColors.primary else AppColors.secondary,
                        fontSize = 13.sp, fontWeight = if (active) FontWeight.Bold else FontWeight.Normal)
                    Spacer(Modifier.height(6.dp))
                    // Underline indicator, zero width for inactive tabs
                    Box(Modifier.height(2.dp).width(if (active) 16.dp else 0.dp).background(QuickActionAccent))
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // Any tab other than the first shows the empty picture with the tab name, for example "No
        // Structured products right now".
        if (selected != earnTabs[0]) {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                EmptyStateIcon()
                Spacer(Modifier.height(10.dp))
                Text("No $selected products right now", color = AppColors.secondary, fontSize = 12.sp)
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)) {
                // The Auto-Earn card is always the first row of the Simple Earn list, above the
                // fixed products.
                item { autoEarn(this) }
                items(earnProducts) { product ->
                    val key = product.coin + " " + product.name
                    // Tapping flips the mark: a missing or false entry becomes true, and true
                    // becomes false. The row then shows "Subscribed" in place of the term, such as
                    // "30 days".
                    Row(modifier = Modifier.fillMaxWidth().clickable { subscribed[key] = subscribed[key] != true }) {
                        Text(key + " " + product.apy)
                        Spacer(Modifier.width(8.dp))
                        Text(if (subscribed[key] == true) "Subscribed" else product.term)
                    }
                }
            }
        }
    }
}

// ---- IPO Prime: list of IPO projects ----
@Composable
internal fun IPOPrimeScreen(onBack: () -> Unit) {
    // Marks are keyed by symbol and exist only while this screen is composed.
    val subscribed = remember { mutableStateMapOf<String, Boolean>() }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        QuickActionHeader("IPO Prime", onBack)
        LazyColumn(modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)) {
            // Each tap flips subscribed[symbol] the same way as on the Earn rows; while it is set,
            // "Subscribed" replaces the status text, such as "Upcoming".
            items(ipoProducts) { item -> Row(modifier = Modifier.fillMaxWidth()
                .clickable { subscribed[item.symbol] = subscribed[item.symbol] != true }) {
                Text(item.symbol); Spacer(Modifier.width(8.dp)); Text(item.name)
                Text(item.price); Text(if (subscribed[item.symbol] == true) "Subscribed" else item.status)
            } }
        }
    }
}

// ---- More (catalog of secondary items) ----
@Composable
internal fun MoreScreen(onBack: () -> Unit, onComingSoon: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        QuickActionHeader("More", onBack)
        // Four fixed columns, each filled by one item, label included.
        LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            contentPadding = PaddingValues(vertical = 8.dp)) {
            // A tap only passes the item label to onComingSoon; no screen here handles these
            // items.
            items(quickActions) { item -> Row(modifier = Modifier.fillMaxWidth().clickable { onComingSoon(item.label) },
                verticalAlignment = Alignment.CenterVertically) {
                Icon(item.icon, contentDescription = item.label)
                Spacer(Modifier.width(12.dp))
                Text(item.label)
            } }
        }
    }
}

// ---- Trading Bots: strategy list ----
@Composable
internal fun TradingBotsScreen(onBack: () -> Unit) {
    // Running flags are keyed by bot name and start empty, so every bot starts stopped.
    val enabled = remember { mutableStateMapOf<String, Boolean>() }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        QuickActionHeader("Trading bots", onBack)
        LazyColumn(modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)) {
            // Tapping flips the bot's flag, and "Running" appears after its description while the
            // flag is true.
            items(gridStrategies) { bot -> Row(modifier = Modifier.fillMaxWidth()
                .clickable { enabled[bot.name] = enabled[bot.name] != true }) {
                Icon(bot.icon, contentDescription = bot.name)
                Column { Text(bot.name); Text(bot.desc) }
                if (enabled[bot.name] == true) Text("Running")
            } }
        }
    }
}

/**
 * The value uses AppFonts.numeric, so figures match the app's other numbers, and both texts are
 * centred so several columns in a row each line up over their label.
 */
@Composable
internal fun StatColumn(label: String, value: String) {
    // The value gets the large bold figure style, and the label sits below it in smaller
    // secondary text.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = AppColors.primary, fontSize = 15.sp, fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.numeric)
        Spacer(Modifier.height(2.dp))
        Text(label, color = AppColors.secondary, fontSize = 10.sp)
    }
}

/**
 * The id must match one of the strings here exactly, with the same case: "Trading bots" has a
 * lowercase b. "Deposit" goes to profileDepositFlow, and any other id, for example "Loans", opens
 * ComingSoonScreen titled with that id and the construction icon.
 */
@Composable
fun QuickActionScreen(
    screenId: String,
    onBack: () -> Unit,
    onComingSoon: (String) -> Unit,
) = when (screenId) {
    "Rewards" -> RewardsScreen(onBack)
    "Referral" -> ReferralScreen(onBack)
    "Earn" -> EarnScreen(onBack)
    "IPO Prime" -> IPOPrimeScreen(onBack)
    "More" -> MoreScreen(onBack, onComingSoon)
    "Trading bots" -> TradingBotsScreen(onBack)
    "Deposit" -> profileDepositFlow(onBack)
    else -> ComingSoonScreen(title = screenId, icon = Icons.Filled.Construction, onBack = onBack)
}

