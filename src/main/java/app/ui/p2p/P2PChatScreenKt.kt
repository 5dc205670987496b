/*
 * Renders the chat screen for one peer-to-peer order: a header, a status banner that differs for
 * the seller and the buyer, a scrolling message list, a text input with a send-or-attach button,
 * and overlays for picking an attachment and previewing an image. ChatScreen reads the status and
 * role from the offer to choose the banner and its actions. The callbacks passed in carry out
 * every action, so the screen itself holds only UI state: the draft, the upload flag and which
 * overlay is open. Gallery picks and camera captures both reach onAttachmentChosen inside a
 * coroutine that sets the uploading flag around the call. Message text goes through
 * formatMessageText to swap names for role labels, and isHiddenSystemMessage drops fixed system
 * notices once the order is released.
 */
package app.ui.p2p

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import app.ui.image.ChatImage
import com.fenvero.app.data.BitegitSession
import java.io.File
import kotlinx.coroutines.launch

// System messages that are hidden once the order has been released.
val hiddenSystemMessages = listOf(
    "has released the crypto",
    "check your OTC account",
    "the order is complete",
    "marked the order as \"paid\"",
    "wait for the seller to confirm the payment and release"
)

/**
 * Status or action badge used in the seller banner. Clip comes before background so the fill
 * follows the rounded corners. The click modifier is added only when clickable is true, so passive
 * pills show no ripple and ignore taps even though onClick is still required. The 108dp minimum
 * width keeps Release, Appeal Active and Awaiting Payment close in width when one replaces
 * another.
 */
@Composable
private fun Pill(text: String, backgroundColor: Color, textColor: Color, clickable: Boolean, onClick: () -> Unit) {
    val shaped = Modifier
        .clip(RoundedCornerShape(7.dp))
        .background(backgroundColor)
    // The optional clickable comes before the padding, so the whole padded pill responds to taps,
    // not just the text.
    Box(
        modifier = (if (clickable) shaped.clickable(onClick = onClick) else shaped)
            .widthIn(min = 108.dp)
            .padding(horizontal = 12.dp, vertical = 7.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 12.5.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Shows at most one line under the order status, chosen in this order: a Cancel appeal link when
 * an appeal exists and a cancel callback is supplied; a plain notice when an appeal exists but
 * there is no cancel callback; a Raise dispute link when there is no appeal and a raise callback
 * is supplied; otherwise nothing. The label color applies only to the plain notice, and both links
 * use LinkColor. Example: appealed true with onCancelAppeal null shows the support-reviewing
 * notice.
 */
@Composable
private fun DisputeLink(
    appealed: Boolean,
    onCancelAppeal: (() -> Unit)?,
    label: Color,
    onRaise: (() -> Unit)?
) {
    if (appealed && onCancelAppeal != null) {
        Text(
            text = "Cancel appeal",
            modifier = Modifier
                .padding(top = 6.dp)
                .clickable(onClick = onCancelAppeal),
            color = LinkColor,
            fontSize = 11.5.sp,
            fontWeight = FontWeight.Medium
        )
    } else if (appealed) {
        // Reached only when appealed is true and onCancelAppeal is null, so the user sees the
        // state but has no action.
        Text(
            text = "Appeal in progress — support is reviewing.",
            modifier = Modifier.padding(top = 6.dp),
            color = label,
            fontSize = 11.5.sp,
            fontWeight = FontWeight.Medium
        )
    } else if (onRaise != null) {
        // Reached only when there is no appeal. If onRaise is also null, nothing is emitted.
        Text(
            text = "Raise dispute",
            modifier = Modifier
                .padding(top = 6.dp)
                .clickable(onClick = onRaise),
            color = LinkColor,
            fontSize = 11.5.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Circular marker drawn beside the user's own bubbles. When readByCounterparty is true, the circle
 * is filled with LinkColor and holds a white check. Otherwise it is an empty outlined ring with no
 * icon, and so no content description.
 */
@Composable
fun ReadTick(readByCounterparty: Boolean) {
    // then() adds either a fill or a border after clipping, so both states share size and padding
    // and differ only in decoration.
    Box(
        modifier = Modifier
            .padding(end = 5.dp, bottom = 3.dp)
            .size(15.dp)
            .clip(CircleShape)
            .then(
                if (readByCounterparty) Modifier.background(LinkColor)
                else Modifier.border(1.dp, Color(0x59FFFFFF), CircleShape)
            ),
        contentAlignment = Alignment.Center
    ) {
        if (readByCounterparty) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = "Read",
                modifier = Modifier.size(11.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Full chat screen for one order. offer supplies status, role, ids and the countdown. amount is
 * the fiat amount as text. messages is observed, so additions recompose the list and trigger an
 * auto-scroll. A null callback hides or disables its control: a null onAttachmentChosen disables
 * the attach path, a null onPay removes the Pay button, a null onRelease leaves a passive pill,
 * and null dispute callbacks drop their links. Neither offer nor messages is modified here.
 */
@Composable
fun ChatScreen(
    offer: P2PTradeOffer,
    amount: String,
    messages: SnapshotStateList<ChatMsg>,
    onSend: (String) -> Unit,
    onAttachmentChosen: (suspend (Uri) -> Unit)?,
    onBack: () -> Unit,
    onAppeal: () -> Unit,
    onPay: (() -> Unit)?,
    onRelease: (() -> Unit)?,
    onRaiseDispute: (() -> Unit)?,
    onCancelAppeal: (() -> Unit)?
) {
    // Visibility of the buyer notice. It is remembered, so a dismissal lasts until the screen
    // leaves composition, not just until the next recomposition.
    var showNotice by remember { mutableStateOf(true) }

    // A null remainingSeconds counts as zero, so the pay-within line appears only for a positive
    // countdown.
    val hasDeadline = (offer.remainingSeconds ?: 0) > 0
    // Only the second value of rememberCountdown's result is used, as the text shown after "Please
    // pay within". It is computed even when hasDeadline is false.
    val minutesLeft = rememberCountdown(offer.remainingSeconds ?: 0).second

    // Contents of the input field; cleared after each send.
    var draft by remember { mutableStateOf("") }

    // Amount and price arrive as strings. When either fails to parse, a fixed fallback is used
    // instead, so the banner and coin figures always show a number.
    val fiat = amount.toDoubleOrNull() ?: 3000.0
    val crypto = offer.price.toDoubleOrNull() ?: 104.75
    // The coin quantity is fiat divided by price, rounded to two decimals using the default
    // locale's number formatting. Example: amount 5000 and price 100 give 50.00; amount 1000 and
    // price 3 give 333.33.
    val coin = String.format("%.2f", fiat / crypto)

    // Label for the counterparty: Buyer when the user sells, and Seller for any other role value,
    // including null. It replaces the counterparty's name in message text and titles their
    // bubbles.
    val otherPartyName = if (offer.myRole == "seller") "Buyer" else "Seller"
    // Empty when no session user is set, which makes formatMessageText skip the "You"
    // substitution.
    val meName = BitegitSession.user?.username ?: ""

    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // True while an attachment callback is running. It drives the spinner and disables the attach
    // path of the round button.
    var uploading by remember { mutableStateOf(false) }
    // Controls the bottom attach sheet overlay.
    var showAttachSheet by remember { mutableStateOf(false) }
    // URL of the image shown full screen, or null when no preview is open. It is set by tapping an
    // image bubble.
    var previewImage by remember { mutableStateOf<String?>(null) }

    // GetContent returns null when the picker is dismissed, and nothing is uploaded then. The
    // upload runs in the composition's coroutine scope, and the flag is reset in finally so the
    // spinner clears even if the callback throws. That scope is cancelled when the screen leaves
    // composition.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null && onAttachmentChosen != null) {
            scope.launch {
                uploading = true
                try {
                    onAttachmentChosen(uri)
                } finally {
                    uploading = false
                }
            }
        }
    }

    // Target file for camera captures, shared through the app's FileProvider.
    val cameraUri = remember {
        // The file path is fixed once, the first time the screen composes. Every capture during
        // this screen's lifetime writes to that same file, so a later photo overwrites the earlier
        // one.
        val dir = File(context.cacheDir, "images")
        // mkdirs does nothing when the directory already exists. The file itself is not created
        // here; only its path is needed to build the URI.
        dir.mkdirs()
        val file = File(dir, "chat_capture_" + System.currentTimeMillis() + ".jpg")
        // The authority must match a FileProvider declared for this package, and the cache images
        // directory must be listed in its paths. Otherwise getUriForFile throws.
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    // TakePicture reports only success. The image is read from cameraUri, the same URI passed to
    // launch.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
        if (success && onAttachmentChosen != null) {
            scope.launch {
                uploading = true
                try {
                    onAttachmentChosen(cameraUri)
                } finally {
                    uploading = false
                }
            }
        }
    }

    // The camera launch waits for the runtime permission. A denial does nothing, and a grant
    // starts the capture immediately.
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            if (granted) {
                cameraLauncher.launch(cameraUri)
            }
        }

    // Keyed on the list size, so the effect restarts and scrolls to the bottom whenever a message
    // is added or removed, but not when an existing message changes in place. A new size cancels
    // any scroll still running and starts a fresh one.
    LaunchedEffect(messages.size) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }

    // The status string drives every banner decision below. Null and values not compared here fall
    // through to the default branch of each when.
    val status = offer.status
    val confirmedPaid = status == "PAID"
    val awaitingPayment = status == "CREATED"
    val underDispute = status == "DISPUTED"
    // Terminal statuses. The seller banner drops its action column for them, and the buyer
    // fallback banner drops its dispute link.
    val done = status == "RELEASED" || status == "CANCELLED" || status == "EXPIRED"
    // Role is compared as a plain string. Any value other than seller, including null, is treated
    // as the buyer side.
    val iAmSeller = offer.myRole == "seller"
    // Colors shared by the pills and dispute links in both banners.
    val disputeBackground = Color(0x1FF6475D)
    val disputeRed = Color(0xFFF6475D)
    val idleBackground = Color(0x0AFFFFFF)
    val idleText = Color(0x59FFFFFF)

    // imePadding on the outer box lifts the whole layout, input row included, above the soft
    // keyboard. Overlays declared later in this box draw on top of the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ChatBackground)
            .imePadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ChatBackground)
        ) {

            // Header row: back button, order title, and a spacer that balances the back button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 14.dp, bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back",
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onBack)
                        .padding(11.dp),
                    tint = Color.White
                )
                // Shows the ad id on one line. weight(1f) plus the trailing 44dp spacer, which
                // mirrors the 44dp back icon, keeps the text centered.
                Text(
                    text = offer.adId,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(Modifier.width(44.dp))
            }

            // The presence row is static: it always reads Online and is not tied to any state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(AccentColor)
                )
                Spacer(Modifier.width(5.dp))
                Text(text = "Online", color = Color(0xFF8A8F98), fontSize = 12.sp)
            }

            // Seller banner, used whenever a status exists and the user sells. Example: status
            // PAID with onRelease supplied shows the confirm-you-received text, a Release pill,
            // and a dispute link under it.
            if (status != null && iAmSeller) {
                // Branch order matters: CREATED is checked first, then PAID, then DISPUTED, then
                // RELEASED. CANCELLED, EXPIRED and unknown statuses fall to the lowercased status,
                // so EXPIRED reads "Order expired."
                val sub = when {
                    // toLong truncates the fraction before formatting, so 2999.99 shows as 2999.
                    awaitingPayment -> "Waiting for the buyer to pay ₹ " + formatAmount(fiat.toLong())
                    confirmedPaid && !underDispute -> "Buyer marked paid. Confirm you received ₹ " + formatAmount(fiat.toLong()) + ", then release."
                    underDispute -> "Order under dispute. Support is reviewing."
                    status == "RELEASED" -> "Order completed. You released $coin USDT."
                    else -> "Order ${status.lowercase()}."
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF0C0D0F))
                        .padding(horizontal = 18.dp, vertical = 9.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = sub,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 12.dp),
                        color = Color.White,
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 16.sp
                    )
                    // Terminal orders show only the text, with no pill or dispute line.
                    if (!done) {
                        Column(horizontalAlignment = Alignment.End) {
                            // Release is offered only for PAID with a callback. PAID without
                            // onRelease falls to the Awaiting Payment pill, as do CREATED and any
                            // unknown non-terminal status.
                            if (confirmedPaid && !underDispute && onRelease != null) {
                                Pill(
                                    text = "Release",
                                    backgroundColor = Color.White,
                                    textColor = Color.Black,
                                    clickable = true,
                                    onClick = onRelease
                                )
                            } else if (underDispute) {
                                Pill(
                                    text = "Appeal Active",
                                    backgroundColor = disputeBackground,
                                    textColor = disputeRed,
                                    clickable = false,
                                    onClick = {}
                                )
                            } else {
                                Pill(
                                    text = "Awaiting Payment",
                                    backgroundColor = idleBackground,
                                    textColor = idleText,
                                    clickable = false,
                                    onClick = {}
                                )
                            }
                            // The dispute line appears only once the buyer has marked the order
                            // paid or an appeal is open. A CREATED order has no dispute option
                            // here.
                            if (confirmedPaid || underDispute) {
                                DisputeLink(underDispute, onCancelAppeal, disputeRed, onRaiseDispute)
                            }
                        }
                    }
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(DividerColor)
                )
            } else if (status != null && !iAmSeller && awaitingPayment || status == null && onPay != null) {
                // Dismissible reminder shown above the amount row.
                if (showNotice) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFF2B2010))
                            .padding(horizontal = 20.dp, vertical = 12.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .size(16.dp)
                                        .clip(CircleShape)
                                        .background(Color(0xFFF0B90B)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = "!",
                                        color = Color.Black,
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    text = "Notice",
                                    color = Color.White,
                                    fontSize = 13.5.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                            // Tapping the ✕ sets showNotice to false, and nothing on this screen
                            // sets it back.
                            Text(
                                text = "✕",
                                modifier = Modifier.clickable { showNotice = false },
                                color = Color(0x80FFFFFF),
                                fontSize = 13.sp
                            )
                        }
                        Text(
                            text = "Remember to click paid after you have transferred funds from your bank account.",
                            modifier = Modifier.padding(top = 6.dp),
                            color = Color(0xB3FFFFFF),
                            fontSize = 12.sp,
                            lineHeight = 17.sp
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        // The amount is truncated to a whole number, as in the seller banner.
                        Text(
                            text = "To be paid ₹ " + formatAmount(fiat.toLong()),
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The countdown line appears only when remainingSeconds is positive. The
                        // minutesLeft text is set in monospace between two plain parts.
                        if (hasDeadline) {
                            Row(modifier = Modifier.padding(top = 4.dp)) {
                                Text(
                                    text = "Please pay within ",
                                    color = Color(0xFF8A8F98),
                                    fontSize = 12.sp
                                )
                                Text(
                                    text = minutesLeft,
                                    color = AccentColor,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily.Monospace
                                )
                                Text(
                                    text = ".",
                                    color = Color(0xFF8A8F98),
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                    // The Pay button appears only with a callback. When status is null, this
                    // banner exists only because onPay is set, so the button is always present in
                    // that case.
                    if (onPay != null) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color.White)
                                .clickable(onClick = onPay)
                                .padding(horizontal = 16.dp, vertical = 7.dp)
                        ) {
                            Text(
                                text = "Pay",
                                color = Color.Black,
                                fontSize = 13.5.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(DividerColor)
                )
            } else {
                // Fallback banner: buyer orders past CREATED, plus a null status without onPay.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF0C0D0F))
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                ) {
                    // DISPUTED is checked first. PAID and a null status fall to the "To be
                    // received" line with the computed coin amount.
                    val text = when {
                        underDispute -> "Order under dispute. Support is reviewing."
                        status == "RELEASED" -> "Order completed! $coin USDT released to you."
                        status == "CANCELLED" -> "Order cancelled."
                        status == "EXPIRED" -> "Order expired."
                        else -> "To be received $coin USDT"
                    }
                    Text(
                        text = text,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Shown only for live PAID or DISPUTED orders. The null-status case never gets
                    // a dispute link.
                    if (status != null && (confirmedPaid || underDispute) && !done) {
                        DisputeLink(underDispute, onCancelAppeal, disputeRed, onRaiseDispute)
                    }
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(DividerColor)
                )
            }

            // The message area takes the height left between the banner and the input. Tapping it
            // clears focus and hides the keyboard. pointerInput is keyed on Unit, so the tap
            // detector is not restarted on recomposition. The 14dp padding comes after
            // verticalScroll, so it scrolls with the content.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(ChatBackground)
                    .pointerInput(Unit) {
                        detectTapGestures(onTap = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                        })
                    }
                    .verticalScroll(scrollState)
                    .padding(vertical = 14.dp)
            ) {
                val currentStatus = offer.status
                // Title card for terminal or disputed orders. CREATED, PAID and null show none.
                val title = when (currentStatus) {
                    "CANCELLED" -> "Canceled"
                    "EXPIRED" -> "Order expired"
                    "RELEASED" -> "Completed"
                    "DISPUTED" -> "Under dispute"
                    else -> null
                }
                if (title != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 16.dp)
                    ) {
                        Text(
                            text = title,
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The RELEASED wording depends on role. The else branch cannot be reached
                        // here, because title is null for every other status.
                        val detail = when (currentStatus) {
                            "CANCELLED" -> "This order was canceled."
                            "EXPIRED" -> "This order expired before payment was confirmed."
                            "RELEASED" -> if (iAmSeller) "You released $coin USDT to the buyer." else "The seller has released coins. You have successfully purchased $coin USDT."
                            "DISPUTED" -> "Support is reviewing this order."
                            else -> ""
                        }
                        Text(
                            text = detail,
                            modifier = Modifier.padding(top = 6.dp),
                            color = Color(0x99FFFFFF),
                            fontSize = 13.sp,
                            lineHeight = 18.sp
                        )
                    }
                }

                // Once an order is released, system notices matching hiddenSystemMessages are
                // dropped. In every other status, all messages are shown. filter builds a new list
                // on each recomposition.
                val visibleMessages = if (offer.status == "RELEASED") {
                    messages.filter { !isHiddenSystemMessage(it) }
                } else messages
                // Each message may carry a timestamp line above its bubble.
                visibleMessages.forEach { message ->
                    val ts = message.time
                    if (ts != null) {
                        // The time string is shortened: T becomes a space, everything from the
                        // first dot is cut, then a trailing Z is removed. Example: 10:05:30.250Z
                        // becomes 10:05:30, because the Z goes with the fraction; 10:05:30Z has no
                        // dot and loses only the Z.
                        Text(
                            text = ts.replace('T', ' ').substringBefore('.').removeSuffix("Z").trim(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 12.dp),
                            color = Color(0xFF5C6068),
                            fontSize = 11.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    // The sender decides the layout: me is right-aligned with a read tick, system
                    // is a full-width card, and seller is the counterparty on the left with an
                    // avatar and label. Any other sender value draws no bubble, though its
                    // timestamp line above has already been drawn.
                    when (message.sender) {
                        "me" -> {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 10.dp),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Bottom
                            ) {
                                ReadTick(message.readByCounterparty)
                                // Image messages get a uniform 4dp inset; text messages get 14dp
                                // by 11dp. Both paddings are always applied with one of them zero,
                                // so only one takes effect.
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(14.dp, 4.dp, 14.dp, 14.dp))
                                        .background(Color(0x2900B8D4))
                                        .padding(if (message.imageUrl != null) 4.dp else 0.dp)
                                        .padding(
                                            horizontal = if (message.imageUrl != null) 0.dp else 14.dp,
                                            vertical = if (message.imageUrl != null) 0.dp else 11.dp
                                        )
                                ) {
                                    if (message.imageUrl != null) {
                                        // Images are capped at 220dp wide. Tapping one opens the
                                        // full-screen preview by setting previewImage.
                                        ChatImage(
                                            message.imageUrl,
                                            Modifier
                                                .widthIn(max = 220.dp)
                                                .clip(RoundedCornerShape(10.dp))
                                                .clickable { previewImage = message.imageUrl }
                                        )
                                    } else {
                                        // The user's own text also goes through formatMessageText,
                                        // so names inside it are replaced too.
                                        Text(
                                            text = formatMessageText(offer, otherPartyName, meName, message.text),
                                            color = Color.White,
                                            fontSize = 14.sp,
                                            lineHeight = 20.sp
                                        )
                                    }
                                }
                            }
                        }
                        "system" -> {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 10.dp)
                            ) {
                                // System cards are not filtered at this point. Hiding happens only
                                // in visibleMessages, and only for released orders.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(12.dp))
                                        .border(1.dp, Color(0x1FFFFFFF), RoundedCornerShape(12.dp))
                                        .background(Color(0xFF101216))
                                        .padding(horizontal = 16.dp, vertical = 14.dp)
                                ) {
                                    Text(
                                        text = formatMessageText(offer, otherPartyName, meName, message.text),
                                        color = Color(0xD9FFFFFF),
                                        fontSize = 13.sp,
                                        lineHeight = 19.sp
                                    )
                                }
                            }
                        }
                        "seller" -> {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 10.dp)
                            ) {
                                // The avatar is given the role label, not the counterparty's
                                // actual name from offer.user.
                                Avatar(otherPartyName, 30)
                                Spacer(Modifier.width(8.dp))
                                Column {
                                    // The bubble is titled with the role label as well.
                                    Text(
                                        text = otherPartyName,
                                        modifier = Modifier.padding(start = 2.dp, bottom = 4.dp),
                                        color = Color(0xFF8A8F98),
                                        fontSize = 11.sp
                                    )
                                    // Same padding rule as the user's own bubble: a 4dp inset for
                                    // images, 14dp by 11dp for text.
                                    Box(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(4.dp, 14.dp, 14.dp, 14.dp))
                                            .background(Color(0xFF1C1E22))
                                            .padding(if (message.imageUrl != null) 4.dp else 0.dp)
                                            .padding(
                                                horizontal = if (message.imageUrl != null) 0.dp else 14.dp,
                                                vertical = if (message.imageUrl != null) 0.dp else 11.dp
                                            )
                                    ) {
                                        if (message.imageUrl != null) {
                                            ChatImage(
                                                message.imageUrl,
                                                Modifier
                                                    .widthIn(max = 220.dp)
                                                    .clip(RoundedCornerShape(10.dp))
                                                    .clickable { previewImage = message.imageUrl }
                                            )
                                        } else {
                                            Text(
                                                text = formatMessageText(offer, otherPartyName, meName, message.text),
                                                color = Color.White,
                                                fontSize = 14.sp,
                                                lineHeight = 20.sp
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }

            // The input row sits below the weighted message column, so it stays at the bottom and
            // rises with the keyboard through imePadding.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp)
                    .padding(top = 10.dp, bottom = 22.dp)
                    .background(ChatBackground)
            ) {
                // The whole rounded box forwards taps to the text field through focusRequester.
                // indication null suppresses the ripple.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(22.dp))
                        .background(Color(0xFF1C1E22))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { focusRequester.requestFocus() }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // Single-line field. The placeholder is drawn in the same box, under the inner
                    // field, while draft is empty.
                    BasicTextField(
                        value = draft,
                        onValueChange = { draft = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                        singleLine = true,
                        cursorBrush = SolidColor(AccentColor),
                        decorationBox = { inner ->
                            Box {
                                if (draft.isEmpty()) {
                                    Text(
                                        text = "Type your message ...",
                                        color = Color(0xFF5C6068),
                                        fontSize = 14.sp
                                    )
                                }
                                inner()
                            }
                        }
                    )
                }
                Spacer(Modifier.width(10.dp))
                // Whitespace-only drafts count as empty, so the button switches to attach mode.
                val hasText = draft.trim().isNotEmpty()
                // Enabled when there is text to send, or when attachments are supported and no
                // upload is running. Example: an empty draft during an upload disables the button,
                // while typing any character enables it again as Send, even mid-upload.
                val canTap = hasText || (onAttachmentChosen != null && !uploading)
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF2A2D33))
                        .clickable(enabled = canTap) {
                            if (hasText) {
                                // The trimmed draft is sent, then cleared. The explicit scroll
                                // runs right away, separately from the size-keyed effect above.
                                onSend(draft.trim())
                                draft = ""
                                scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                            } else if (onAttachmentChosen != null) {
                                showAttachSheet = true
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Icon priority: Send when there is text, a spinner while uploading, otherwise
                    // the attach plus. The plus is dimmed when attachments are unsupported.
                    if (hasText) {
                        Icon(
                            imageVector = Icons.Filled.Send,
                            contentDescription = "Send",
                            modifier = Modifier.size(18.dp),
                            tint = Color(0xFFC7CBD1)
                        )
                    } else if (uploading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = Color(0xFFC7CBD1),
                            strokeWidth = 2.dp
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = "Attach",
                            modifier = Modifier.size(21.dp),
                            tint = if (onAttachmentChosen != null) Color(0xFFC7CBD1) else Color(0x593C6068)
                        )
                    }
                }
            }
        }

        // Attach sheet overlay, drawn over the column. Tapping the full-screen scrim closes it,
        // with no ripple.
        if (showAttachSheet) {
            Box(modifier = Modifier.fillMaxSize()) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color(0xB3000000))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { showAttachSheet = false }
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(12.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(Color(0xFF1C1E22))
                    ) {
                        // The sheet closes before launching, so it is gone when the user returns.
                        // The camera path asks for the CAMERA permission first and captures only
                        // if it is granted.
                        AttachRow(text = "Take a photo") {
                            showAttachSheet = false
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(Color(0x14FFFFFF))
                        )
                        AttachRow(text = "Select from album") {
                            showAttachSheet = false
                            // The gallery picker is limited to image MIME types.
                            galleryLauncher.launch("image/*")
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(Color(0xFF1C1E22))
                    ) {
                        // Cancel only closes the sheet. bold also turns its text red in AttachRow.
                        AttachRow(text = "Cancel", bold = true) {
                            showAttachSheet = false
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                }
            }
        }

        // Read into a local so the null check can smart-cast the delegated state value.
        val preview = previewImage
        if (preview != null) {
            // Full-screen preview, declared last so it draws above both the sheet and the chat.
            // Tapping the backdrop or the close button clears previewImage.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xF2000000))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { previewImage = null },
                contentAlignment = Alignment.Center
            ) {
                ChatImage(
                    preview,
                    Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                )
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Close",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 16.dp)
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(Color(0x40FFFFFF))
                        .clickable { previewImage = null }
                        .padding(9.dp),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * One full-width tappable row of the attach sheet. bold switches the text to red and medium
 * weight, as used for Cancel. The clickable comes before the padding, so the whole 17dp-padded row
 * responds to taps.
 */
@Composable
fun AttachRow(text: String, bold: Boolean = false, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 17.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (bold) Color(0xFFF6475D) else Color.White,
            fontSize = 15.sp,
            fontWeight = if (bold) FontWeight.Medium else FontWeight.Normal
        )
    }
}

// Replaces the counterparty's name with its role label and the user's own name with "You".
fun formatMessageText(offer: P2PTradeOffer, otherPartyName: String, meName: String, text: String): String {
    var result = text
    // Blank names are skipped, because String.replace with an empty target inserts the replacement
    // between every character. Replacements are case-sensitive and cover every occurrence.
    if (!offer.user.isBlank()) {
        result = result.replace(offer.user, otherPartyName)
    }
    // The user's own name is replaced after the counterparty's, so it also applies to text
    // produced by the first step. Example: with offer.user trader1, meName trader2 and the label
    // Seller, "trader1 paid trader2" becomes "Seller paid You".
    return if (!meName.isBlank()) result.replace(meName, "You") else result
}

/**
 * Only messages from the system sender can be hidden. A message matches when it contains any entry
 * of hiddenSystemMessages as a case-insensitive substring, so one containing "The order is
 * complete" anywhere is hidden. User messages with the same words are always kept.
 */
fun isHiddenSystemMessage(message: ChatMsg): Boolean {
    if (message.sender == "system") {
        return hiddenSystemMessages.any { message.text.contains(it, ignoreCase = true) }
    }
    return false
}
