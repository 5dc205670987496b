/*
 * Shows where to deposit one coin: the user picks a network, then sees its deposit address with
 * copy, QR, share and reminder actions. DepositAddressScreen holds all the screen state in
 * remembered Compose state. It starts a background fetch of the server's deposit wallets and
 * matches the result against the coin and the chosen network. That fetch yields both the network
 * choices passed to ChooseNetworkSheet and the address to show; when it has nothing, default
 * options and a locally derived address are used. InfoRow draws each label and value line.
 * shareDepositAddress hands the address to the system share chooser.
 */
package app.wallet

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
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
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.components.ScreenshotSection
import app.theme.AddressFontFamily
import com.fenvero.app.R
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Display names for network codes, keyed by upper-case code. Lookups upper-case the server's code
 * first, so "trc20" also finds "TRC20 (Tron)". A code with no entry is shown as the raw code.
 */
val networkLabels = mapOf(
    "TRC20" to "TRC20 (Tron)",
    "ERC20" to "ERC20 (Ethereum)",
    "BEP20" to "BEP20 (BNB Smart Chain)",
    "ARBITRUMONE" to "Arbitrum One",
    "OPTIMISM" to "Optimism",
    "POLYGON" to "Polygon",
    "BASE" to "Base",
    "AVAXC" to "Avalanche C-Chain",
    "ZKSYNC" to "zkSync Era",
    "LINEA" to "Linea",
    "OPBNB" to "opBNB",
    "BEP2" to "BEP2 (BNB Beacon Chain)",
    "SOL" to "SOL (Solana)",
    "BTC" to "BTC (Bitcoin)",
    "TON" to "TON (The Open Network)",
    "LTC" to "LTC (Litecoin)",
    "XRP" to "XRP (XRP Ledger)",
    "DOGE" to "DOGE (Dogecoin)",
    "ADA" to "ADA (Cardano)",
)

/**
 * Keeps the chosen network in selectedOption, which is seeded from initialState. It derives the
 * address to show from that choice plus the fetched wallet data, and draws either the full address
 * list or a "Choose network" placeholder. The share button, network sheet, QR dialog, copied toast
 * and reminder sheet are drawn over that as overlays, each switched by its own boolean state.
 */
@Composable
fun DepositAddressScreen(
    coin: String,
    initialState: ChatRepository?,
    onBack: () -> Unit,
    onRetry: (() -> Unit)?,
) {
    // The currently chosen network. It stays null until the user picks one in the sheet, unless
    // initialState provided one.
    var selectedOption by remember { mutableStateOf(initialState) }
    // The network sheet opens right away when no network was passed in
    var showChooseNetworkSheet by remember { mutableStateOf(initialState == null) }
    // Controls the bottom "Reminder" overlay, which is opened from the "Reminder" text in the
    // list.
    var showReminder by remember { mutableStateOf(false) }
    // True while the "Address copied" banner is visible. A LaunchedEffect further down clears it
    // after 1800 ms.
    var showCopiedToast by remember { mutableStateOf(false) }
    // Clipboard used by the Copy action.
    val clipboardManager = LocalClipboardManager.current
    // Android context passed to shareDepositAddress so it can start the share chooser.
    val context = LocalContext.current
    // Controls the QR-code dialog, which is opened by the "QR code" text.
    var showSaveDialog by remember { mutableStateOf(false) }
    // Extra text shown in the QR dialog, only when it is non-empty.
    var saveMessage by remember { mutableStateOf("") }
    // Value that the launcher callback moves into saveResult when an activity result comes back.
    var pendingSave by remember { mutableStateOf<String?>(null) }
    // Reset to false when the QR dialog is dismissed.
    var saving by remember { mutableStateOf(false) }
    // Set to true when "Done" is tapped in the QR dialog.
    var saved by remember { mutableStateOf(false) }
    // When non-null, shown as a muted line at the bottom of the address list.
    var saveResult by remember { mutableStateOf<String?>(null) }

    // The result callback ignores the returned value: it copies pendingSave into saveResult, so
    // the list shows it, and then clears pendingSave.
    val launcher = rememberLauncherForActivityResult(androidx.fragment.app.a0_2(1)) { _ ->
        saveResult = pendingSave
        pendingSave = null
    }

    // Bumped on every network pick so the list starts again at the top
    var scrollResetKey by remember { mutableStateOf(0) }

    // Read once into a local val so the null checks below smart-cast it for the rest of this
    // composition.
    val option = selectedOption
    // Local address data for the chosen network. It is null while no network is chosen.
    // depositAddressFor runs again only when the option changes.
    val addressInfo: DepositAddressInfo? = if (option == null) {
        null
    } else {
        remember(option) { depositAddressFor(option) }
    }
    // A new LazyListState at item 0, offset 0, is created each time scrollResetKey changes. That
    // is how picking a network scrolls the list back to the top.
    val listState = remember(scrollResetKey) { LazyListState(0, 0) }

    // Token for the deposit-wallet request. A null or blank token skips the fetch entirely.
    val accessToken = BitegitSession.accessToken
    // Server wallet list. It stays null until the fetch succeeds, and also when there is no token
    // or the request fails.
    var depositCoins by remember { mutableStateOf<List<BitegitApi.DepositCoinInfo>?>(null) }
    // Restarts whenever the token changes. The request runs on the IO dispatcher. runCatching
    // turns any failure into null, so the screen falls back to the default networks and the local
    // address instead of crashing.
    LaunchedEffect(accessToken) {
        if (accessToken.isNullOrBlank()) return@LaunchedEffect
        depositCoins = runCatching { withContext(Dispatchers.IO) { BitegitApi.depositWallets(accessToken) } }.getOrNull()
    }

    // The network code is the title's first word, upper-cased. For example, the title "trc20 ·
    // TRC20 (Tron)" gives "TRC20". It is null when no option is chosen.
    val networkCode = option?.title?.substringBefore(" ")?.trim()?.uppercase()

    // The first wallet entry whose coin matches ignoring case. It is null before the fetch
    // completes or when the coin is absent.
    val coinInfo = remember(depositCoins, coin) {
        depositCoins?.firstOrNull { it.coin.equals(coin, ignoreCase = true) }
    }
    // The server address for the chosen network, matched ignoring case. A null networkCode never
    // matches, so the result is null until a network is chosen.
    val networkAddress = remember(coinInfo, networkCode) {
        coinInfo?.networks?.firstOrNull { it.network.equals(networkCode, ignoreCase = true) }?.address
    }
    // Builds the sheet's choices from the server networks that have a non-blank address. When
    // there are none, including before the fetch completes, it uses defaultNetworkOptions().
    // Example: network "ERC20" with minConfirmations 12 gives the title "ERC20 · ERC20 (Ethereum)"
    // and the subtitle "12 block confirmation(s)". The fee "—" and the time "≈ 1 min" are fixed
    // text for every server entry. The network code is deliberately the title's first word, so
    // networkCode can recover it.
    val networkOptions = remember(coinInfo) {
        val available = coinInfo?.networks?.filter { it.address.isNotBlank() } ?: emptyList()
        if (available.isEmpty()) {
            defaultNetworkOptions()
        } else {
            available.map { info ->
                val label = networkLabels[info.network.uppercase()] ?: info.network
                ChatRepository(
                    "${info.network} \u00b7 $label",
                    "${info.minConfirmations} block confirmation(s)",
                    "\u2014",
                    "\u2248 1 min",
                )
            }
        }
    }
    // The server address wins; the locally derived one is the fallback
    val depositAddress = networkAddress?.takeIf { it.isNotBlank() } ?: addressInfo?.address

    // Full-screen dark container. Its children after the Column are drawn on top of it as
    // overlays.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF070808)),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Header image with two equal-width invisible tap zones over it. The left zone calls
            // onBack. The right zone calls onRetry, and is disabled when onRetry is null.
            ScreenshotSection(R.drawable.logo, 5.509346f) {
                Row(modifier = Modifier.fillMaxSize()) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(onClick = onBack),
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(enabled = onRetry != null) { onRetry?.invoke() },
                    )
                }
            }

            // The detail list needs both a chosen option and local address info. If either is
            // missing, the placeholder row below is shown instead.
            if (option != null && addressInfo != null) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 10.dp),
                    state = listState,
                ) {
                    // The whole detail section is one lazy item, so the list scrolls as a single
                    // block.
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 18.dp),
                        ) {
                            Text(
                                text = coin.uppercase(),
                                color = Color.White,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                            // Network card. Tapping it reopens the network sheet so the user can
                            // change the network.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 12.dp)
                                    .clip(RoundedCornerShape(14.dp))
                                    .border(1.dp, DepositCardBorder, RoundedCornerShape(14.dp))
                                    .clickable { showChooseNetworkSheet = true }
                                    .padding(16.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Column(modifier = Modifier.weight(1f)) {
                                    Text("Network", color = DepositMutedText, fontSize = 13.sp)
                                    Text(
                                        text = option.title,
                                        modifier = Modifier.padding(top = 4.dp),
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.SemiBold,
                                    )
                                }
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowDown,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = DepositMutedText,
                                )
                            }
                            // Shows an empty value while no address is known. InfoRow's default
                            // monospace flag draws the address in AddressFontFamily.
                            InfoRow("Deposit address", depositAddress.orEmpty())
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                            ) {
                                // Disabled when no address is known. A tap copies the address and
                                // starts the copied banner.
                                Text(
                                    text = "Copy",
                                    modifier = Modifier.clickable(enabled = depositAddress != null) {
                                        if (depositAddress != null) {
                                            clipboardManager.setText(AnnotatedString(depositAddress))
                                            showCopiedToast = true
                                        }
                                    },
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                // Opens the QR dialog whatever the address state. The dialog then
                                // falls back to an empty address if none is known.
                                Text(
                                    text = "QR code",
                                    modifier = Modifier.clickable { showSaveDialog = true },
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                            }
                            // The chosen option's subtitle, fee and time are shown as plain-font
                            // rows.
                            InfoRow("Deposit arrival", option.subtitle, monospace = false)
                            InfoRow("Fee", option.fee, monospace = false)
                            InfoRow("Estimated time", option.time, monospace = false)
                            // Opens the reminder overlay.
                            Text(
                                text = "Reminder",
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .clickable { showReminder = true },
                                color = DepositMutedText,
                                fontSize = 13.sp,
                            )
                            // Appears only after the activity-result callback has set saveResult.
                            saveResult?.let {
                                Text(it, color = DepositMutedText, fontSize = 13.sp)
                            }
                        }
                    }
                }
            } else {
                // Placeholder shown while no usable network is chosen. Tapping the row opens the
                // network sheet.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp)
                        .padding(top = 24.dp),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .border(1.dp, DepositCardBorder, RoundedCornerShape(14.dp))
                            .clickable { showChooseNetworkSheet = true }
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text("Network", color = DepositMutedText, fontSize = 13.sp)
                            Text(
                                text = "Choose network",
                                modifier = Modifier.padding(top = 4.dp),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = DepositMutedText,
                        )
                    }
                }
            }
        }

        // The share button depends only on a chosen option. It can therefore show even while the
        // placeholder replaces the detail list.
        if (option != null) {
            // Tries the server address first, then the local one. The button is disabled when
            // neither exists.
            val shareAddress = depositAddress ?: addressInfo?.address
            // White bar pinned 55 dp above the bottom edge, drawn over the list.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 55.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White)
                    .clickable(enabled = shareAddress != null) {
                        if (shareAddress != null) {
                            shareDepositAddress(context, coin, option, shareAddress)
                        }
                    }
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "Save or share address",
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }

        // The sheet is shown from the first frame when initialState is null.
        if (showChooseNetworkSheet) {
            // The sheet does not hide itself, so both callbacks here must clear
            // showChooseNetworkSheet or leave the screen.
            ChooseNetworkSheet(
                onDismiss = {
                    if (selectedOption == null) {
                        // Dismissing before any network is chosen leaves the screen, because there
                        // would be nothing to show. It checks the live state, not the option
                        // snapshot.
                        onBack()
                    } else {
                        showChooseNetworkSheet = false
                    }
                },
                onSelectNetwork = {
                    selectedOption = it
                    showChooseNetworkSheet = false
                    scrollResetKey++
                },
                networks = networkOptions,
            )
        }

        // QR dialog for the current address.
        if (showSaveDialog) {
            // A coroutine scope tied to the dialog branch; it is cancelled when the dialog leaves
            // composition.
            val coroutineScope = rememberCoroutineScope()
            // Falls back to an empty string so the text below always has a value.
            val dialogAddress = depositAddress ?: addressInfo?.address.orEmpty()
            // Outside taps and the back button both clear saving and hide the dialog.
            Dialog(
                onDismissRequest = {
                    saving = false
                    showSaveDialog = false
                },
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(0xFF111213))
                        .padding(20.dp),
                ) {
                    // The heading is the coin plus the network code, for example "USDT · TRC20".
                    // It shows nothing after the dot when no network is chosen.
                    Text(
                        text = "$coin \u00b7 ${networkCode.orEmpty()}",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The address's QR code (DepositAddressItemContent's first form).
                    if (addressInfo != null) {
                        // Height is capped at 260 dp so the QR item cannot push the address text
                        // and the Done button out of the dialog.
                        LazyColumn(Modifier.heightIn(max = 260.dp)) {
                            // The item content is built from the dialog address and the local
                            // address info, then cast to a lazy item lambda.
                            item(content = DepositAddressItemContent(dialogAddress, addressInfo) as @Composable LazyItemScope.() -> Unit)
                        }
                    }
                    // The address in the address font, so it can be compared character by
                    // character.
                    Text(
                        text = dialogAddress,
                        modifier = Modifier.padding(top = 12.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = AddressFontFamily,
                    )
                    // Skipped while saveMessage is empty.
                    if (saveMessage.isNotEmpty()) {
                        Text(
                            text = saveMessage,
                            modifier = Modifier.padding(top = 8.dp),
                            color = DepositMutedText,
                            fontSize = 13.sp,
                        )
                    }
                    // "Done" marks saved as true and closes the dialog.
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color.White)
                            .clickable {
                                saved = true
                                showSaveDialog = false
                            }
                            .padding(vertical = 14.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "Done",
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }

        // Banner drawn 200 dp from the top of the screen.
        if (showCopiedToast) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 200.dp)
                    .padding(horizontal = 18.dp),
            ) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0xFFEDEDED))
                        .padding(horizontal = 18.dp, vertical = 14.dp),
                ) {
                    Text(
                        text = "Address copied. After pasting, make sure it matches the address displayed on the page.",
                        color = Color.Black,
                        fontSize = 15.sp,
                        lineHeight = 21.sp,
                    )
                }
            }
            // Keyed on showCopiedToast, so each time the banner appears it waits 1800 ms and then
            // hides itself. If the branch leaves composition first, the wait is cancelled.
            LaunchedEffect(showCopiedToast) {
                delay(1800)
                showCopiedToast = false
            }
        }

        // Reminder overlay: a dimming layer plus a bottom sheet drawn by hand.
        if (showReminder) {
            // Half-transparent black scrim over the whole screen. Tapping it closes the reminder.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable { showReminder = false },
            )
            // The sheet is drawn after the scrim, so taps on the sheet do not reach the scrim.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp))
                    .background(Color(0xFF111213))
                    .padding(horizontal = 20.dp)
                    .padding(top = 10.dp, bottom = 32.dp),
            ) {
                // 40×4 dp grey bar used as a handle mark.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(40.dp)
                        .height(4.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(Color(0xFF333333))
                        .padding(bottom = 16.dp),
                )
                Text(
                    text = "Reminder",
                    modifier = Modifier.padding(top = 16.dp, bottom = 14.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = "To comply with local regulations, some countries or regions require you to provide verified recipient information before making a withdrawal. Tap Personal info to review your details and ensure your funds are delivered without delay.",
                    modifier = Modifier.padding(bottom = 20.dp),
                    color = Color(0xFFB0B0B0),
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )
                // "OK" closes the reminder, just as a tap on the scrim does.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .clickable { showReminder = false }
                        .padding(vertical = 18.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "OK",
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}

/**
 * Builds a plain-text ACTION_SEND intent with the coin, the network title in brackets, a newline
 * and the address. For example, "USDT (TRC20 · TRC20 (Tron))" followed by the address on the next
 * line. It then wraps the intent in a system chooser with no title and starts it from the given
 * context.
 */
private fun shareDepositAddress(context: Context, coin: String, option: ChatRepository, address: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, "$coin (${option.title})\n$address")
    }
    context.startActivity(Intent.createChooser(send, null))
}

/**
 * Modal bottom sheet that lists the networks and reports the one tapped. It never hides itself:
 * both closing and selecting are left to the caller's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChooseNetworkSheet(
    onDismiss: () -> Unit,
    onSelectNetwork: (ChatRepository) -> Unit,
    networks: List<ChatRepository>,
) {
    // skipPartiallyExpanded makes the sheet open fully expanded. onDismiss fires for outside taps,
    // the back button and swiping the sheet away.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = DepositSheetBackground,
        contentColor = Color.White,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .padding(bottom = 8.dp),
        ) {
            // Header row with the title and a close button. The button uses the same onDismiss as
            // the sheet.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Select network",
                        color = Color.White,
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                IconButton(onClick = onDismiss) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = Color.White,
                        modifier = Modifier.size(21.dp),
                    )
                }
            }

            // The list fills 55% of the available height, and its cards are spaced 10 dp apart.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight(0.55f)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // One card per option showing the title, subtitle, "Fee: " plus the fee, and the
                // time. Tapping a card passes that option to onSelectNetwork.
                items(networks) { net ->
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelectNetwork(net) },
                        colors = CardDefaults.cardColors(containerColor = Color(0xFF060809)),
                        border = null,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(14.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = net.title,
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                Text(
                                    net.subtitle,
                                    modifier = Modifier.padding(top = 4.dp),
                                    color = Color(0xFFC6CCD1),
                                    fontSize = 14.sp,
                                )
                                Text(
                                    "Fee: ${net.fee}",
                                    modifier = Modifier.padding(top = 4.dp),
                                    color = Color(0xFFC6CCD1),
                                    fontSize = 14.sp,
                                )
                                Text(
                                    net.time,
                                    modifier = Modifier.padding(top = 4.dp),
                                    color = Color(0xFFC6CCD1),
                                    fontSize = 14.sp,
                                )
                            }
                            // Trailing arrow icon, shown on every card.
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowRight,
                                contentDescription = "Select",
                                tint = DepositMutedText,
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .size(20.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One label/value line. The label sits at the left and the value is pushed to the right by
 * SpaceBetween. Top alignment keeps a wrapped value level with its label.
 */
@Composable
fun InfoRow(
    label: String,
    value: String,
    monospace: Boolean = true,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 7.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Label in the label colour.
        Text(label, color = DepositLabelText, fontSize = 14.sp)
        // The value uses AddressFontFamily when monospace is true, which is the default. Passing
        // false leaves the font family null, so the default font applies.
        Text(
            text = value,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = if (monospace) AddressFontFamily else null,
        )
    }
}
