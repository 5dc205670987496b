/*
 * Holds the P2P sub-screens as composable lambdas kept in top-level fields, so callers can pass a
 * screen around as a value. With the JvmName and JvmField annotations, JVM callers reach each
 * lambda as a static field of P2PSubScreenComposables, with no getter. Most screens keep their own
 * state with remember, so their values last only while that lambda stays in composition and reset
 * once it leaves. The payment-methods screen does the most. A one-time LaunchedEffect fills shared
 * state holders through loadPaymentMethods, the layout switches between skeleton, empty and list
 * views from that state, and the same holders go on to paymentMethodItems.
 */
@file:JvmName("P2PSubScreenComposables")

package app.ui.p2p

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.EmptyStateImage
import app.ui.components.SkeletonBar

/**
 * Draws a 64 dp image from a drawable referenced by its raw numeric resource id, with no content
 * description, so accessibility services skip it.
 */
@JvmField internal val HeaderImage: @Composable () -> Unit = {
    Image(painterResource(2131231042), null, Modifier.size(64.dp))
}

// ---------------------------------------------------------------------------
// Cancel-order dialog and order actions
// ---------------------------------------------------------------------------

@JvmField internal val CancelOrderTitle: @Composable () -> Unit = {
    Text("Cancel this order?", color = Color.White, fontWeight = FontWeight.Bold)
}

/**
 * The warning separates the two cases. Cancelling is only for unpaid orders, and a buyer who has
 * already paid is sent to chat instead, which is why the chat action sits beside the cancel action
 * in the dialog.
 */
@JvmField internal val CancelOrderWarning: @Composable () -> Unit = {
    Text(
        "Only cancel if you haven't paid yet. If you've already transferred the money, do NOT cancel \u2014 open chat and contact the seller instead.",
        color = P2PColors.textSecondary,
        fontSize = 13.sp
    )
}

/**
 * Plain button labels with no styling, so they take colour and typography from whatever button
 * hosts them.
 */
@JvmField internal val OpenChatLabel: @Composable () -> Unit = {
    Text("Open chat")
}

@JvmField internal val CancelOrderLabel: @Composable () -> Unit = {
    Text("Cancel order")
}

@JvmField internal val RaiseDisputeLabel: @Composable () -> Unit = {
    Text("Raise dispute")
}

/**
 * The icon comes from whatever b_2.w() returns. It is drawn at 18 dp in the secondary text colour,
 * with no content description.
 */
@JvmField internal val SmallSecondaryIcon: @Composable () -> Unit = {
    Icon(
        android.support.v4.media.session.b_2.w(),
        null,
        modifier = Modifier.size(18.dp),
        tint = P2PColors.textSecondary
    )
}

/**
 * Styled in the accent colour at medium weight so that it reads as a tappable link rather than
 * body text.
 */
@JvmField internal val BindNowLabel: @Composable () -> Unit = {
    Text("Bind now", color = P2PColors.accent, fontSize = 13.sp, fontWeight = FontWeight.Medium)
}

/**
 * Same image and size as EmptyImageContentAlt further down, so the two can be swapped without any
 * visual change.
 */
@JvmField internal val EmptyImageContent: @Composable () -> Unit = {
    EmptyStateImage(Modifier.size(64.dp))
}

// ---------------------------------------------------------------------------
// Payment methods
// ---------------------------------------------------------------------------

@JvmField internal val PaymentMethodsContent: @Composable () -> Unit = {
    val boundAccounts = remember { mutableStateMapOf<String, String>() }
    val accountIds = remember { mutableStateMapOf<String, String>() }
    val loadError = remember { mutableStateOf<String?>(null) }
    val addingMethod = remember { mutableStateOf(false) }
    val editingMethod = remember { mutableStateOf<PaymentMethod?>(null) }
    val formFields = remember { mutableStateMapOf<String, String>() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val deleting = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the load runs once each time this lambda enters composition and not on
        // every recomposition. loadPaymentMethods receives the state holders themselves, not their
        // values, so any writes it makes to them drive the branches below.
        loadPaymentMethods(boundAccounts, loading, accountIds, loadError)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // loading starts out true, so the skeleton shows from the first frame until loading.value
        // becomes false. If both maps are empty at that point and no add is in progress, the empty
        // state is shown instead.
        if (loading.value) {
            // Skeleton cards while the methods load
            Column(modifier = Modifier.fillMaxSize().padding(top = 16.dp)) {
                // Four placeholder cards approximate a short list. Each has a 130 dp title bar and
                // a 200 dp detail bar, roughly matching the two-line layout of a real card.
                repeat(4) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 14.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .border(1.dp, Color(0xFF242424), RoundedCornerShape(14.dp))
                            .padding(16.dp)
                    ) {
                        SkeletonBar(130.dp, 15.dp)
                        Spacer(modifier = Modifier.height(10.dp))
                        SkeletonBar(200.dp, 11.dp)
                    }
                }
            }
        } else if (boundAccounts.isEmpty() && !addingMethod.value) {
            // Reached only when loading is done, no account is bound and the user has not pressed
            // Add. Pressing Add sets addingMethod, which skips this branch so the full method list
            // appears even with nothing bound.
            EmptyState(P2PIcons.paymentMethod, "No data found.", "Add a payment method so buyers know how to pay you.")
        } else {
            // While adding, every method is listed; otherwise only the bound ones
            val methods = if (addingMethod.value) {
                paymentMethods
            } else {
                // Keeps the catalogue order and drops entries whose id is not a key in
                // boundAccounts. For example, if the catalogue holds three methods and only one id
                // is bound, a single card is listed.
                paymentMethods.filter { boundAccounts.containsKey(it.id) }
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = 16.dp)
            ) {
                // The state holders are passed through unchanged, so edits, deletes and add-mode
                // changes made inside the list items update this screen's branches directly.
                paymentMethodItems(
                    methods,
                    boundAccounts,
                    editingMethod,
                    formFields,
                    scope,
                    context,
                    loadError,
                    accountIds,
                    deleting,
                    addingMethod
                )
            }
        }
        // Declared after the content inside the same Box, so it is drawn on top and stays pinned
        // to the bottom edge above the list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .height(46.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White)
                .clickable {
                    // All three writes happen together so the form opens blank in add mode.
                    // Clearing formFields and nulling editingMethod drops anything left over from
                    // an earlier edit, which would otherwise prefill the new form.
                    addingMethod.value = true
                    formFields.clear()
                    editingMethod.value = null
                },
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Add, null, modifier = Modifier.size(16.dp), tint = Color.Black)
                Text(
                    "Add",
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Order passcode
// ---------------------------------------------------------------------------

@JvmField internal val PasscodeContent: @Composable () -> Unit = {
    var passcode by remember { mutableStateOf("") }
    var saved by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The label's leading spaces give the gap between icon and text, because the Row itself
        // adds no spacing.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.VpnKey, null, modifier = Modifier.size(20.dp), tint = P2PColors.accent)
            Text(
                "  Place order using passcode",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            "Set a passcode buyers and sellers must enter before an order on your ads can be placed.",
            color = P2PColors.textSecondary,
            fontSize = 12.sp,
            lineHeight = 17.sp
        )
        Spacer(modifier = Modifier.height(18.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(P2PColors.inputBackground)
                .padding(horizontal = 14.dp, vertical = 4.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The placeholder and the text field are stacked in the same Box. The placeholder is
            // drawn only while the value is empty, so it disappears as soon as the first character
            // is typed.
            if (passcode.isEmpty()) {
                Text("Enter passcode", color = P2PColors.textSecondary, fontSize = 13.sp)
            }
            BasicTextField(
                value = passcode,
                onValueChange = { passcode = it },
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                textStyle = TextStyle(color = Color.White, fontSize = 13.sp, fontFamily = FontFamily.Monospace),
                singleLine = true,
                cursorBrush = SolidColor(P2PColors.accent)
            )
        }
        // The length check is repeated for the background, the click handler and the text colour,
        // and all three must agree. For example, "123" (length 3) gives a grey, disabled button,
        // while "12345" (length 5) gives a white, clickable one. Length counts characters, not
        // digits.
        Spacer(modifier = Modifier.height(18.dp))
        // A passcode of 4 to 6 characters enables Confirm
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(if (passcode.length in 4..6) Color.White else Color(0xFF35383B))
                .clickable(enabled = passcode.length in 4..6) { saved = true },
            contentAlignment = Alignment.Center
        ) {
            Text(
                "Confirm",
                color = if (passcode.length in 4..6) Color.Black else P2PColors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // saved stays true once set, even if the passcode is edited afterwards, because nothing in
        // this lambda resets it.
        if (saved) {
            Spacer(modifier = Modifier.height(14.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Star, null, modifier = Modifier.size(16.dp), tint = P2PColors.accent)
                Text(
                    "Passcode saved.",
                    modifier = Modifier.padding(start = 6.dp),
                    color = P2PColors.textSecondary,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Identical to EmptyImageContent: a 64 dp EmptyStateImage.
 */
@JvmField internal val EmptyImageContentAlt: @Composable () -> Unit = {
    EmptyStateImage(Modifier.size(64.dp))
}

// ---------------------------------------------------------------------------
// Ads list
// ---------------------------------------------------------------------------

@JvmField internal val AdsListContent: @Composable () -> Unit = {
    val priceFilter = remember { mutableStateOf(100.24) }
    val ads = remember { mutableStateListOf<Ad>() }
    val sideIndex = remember { mutableStateOf(1) }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The ads list starts empty, and the price and side values start at fixed numbers. All
        // three holders are remembered here so they survive recomposition, and they are handed to
        // adsListItems to read and change.
        adsListItems(ads, priceFilter, sideIndex)
    }
}

// ---------------------------------------------------------------------------
// Follow panel and its tabs
// ---------------------------------------------------------------------------

@JvmField internal val FollowListContent: @Composable () -> Unit = {
    var selectedTab by remember { mutableStateOf(0) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // Each tab's index in this two-item list is the value stored in selectedTab. 0 is
            // Following and 1 is Blocked, and the bold text and underline follow whichever index
            // matches.
            listOf("Following", "Blocked").forEachIndexed { index, label ->
                Column(
                    modifier = Modifier
                        .padding(end = 24.dp, bottom = 12.dp)
                        .clickable { selectedTab = index }
                ) {
                    Text(
                        label,
                        color = if (selectedTab == index) Color.White else P2PColors.textSecondary,
                        fontSize = 15.sp,
                        fontWeight = if (selectedTab == index) FontWeight.Bold else FontWeight.Normal
                    )
                    if (selectedTab == index) {
                        Spacer(modifier = Modifier.height(6.dp))
                        // The 28 dp underline is composed only under the selected tab, so
                        // switching tabs moves it without any animation.
                        Box(modifier = Modifier.width(28.dp).height(2.dp).background(Color.White))
                    }
                }
            }
        }
        P2PDivider()
        // Any tab other than 0 falls through to the blocked-traders hint. Only the hint text
        // changes, so both tabs show the same empty layout.
        EmptyHint(
            Icons.Filled.People,
            if (selectedTab == 0) "Merchants you follow will appear here." else "Traders you block will appear here."
        )
    }
}

@JvmField internal val InfoListContent: @Composable () -> Unit = {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // All rows come from infoListItems. This lambda supplies only the scrolling container and
        // its 16 dp side padding.
        infoListItems()
    }
}

// ---------------------------------------------------------------------------
// Trading statistics
// ---------------------------------------------------------------------------

@JvmField internal val TradingStatsContent: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // Every figure on this screen is a literal string passed to StatRow. StatRow's optional
        // third argument carries the buy/sell split, and rows without it pass only a label and a
        // value.
        Text("30D trading data", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        StatRow("30D trades", "0", "Buy 0 | Sell 0")
        StatRow("30D completion rate", "0%", "Buy -- | Sell --")
        StatRow("30D avg. release time", "-")
        StatRow("30D avg. payment time", "-")
        Spacer(modifier = Modifier.height(18.dp))
        Text("All trading data", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        StatRow("Trades", "0", "Buy 0 | Sell 0")
        StatRow("Platform feedback", "0%")
        StatRow("Registered on", "2026/05/19")
    }
}

// ---------------------------------------------------------------------------
// Feedback
// ---------------------------------------------------------------------------

@JvmField internal val FeedbackContent: @Composable () -> Unit = {
    var rating by remember { mutableStateOf(0) }
    var feedback by remember { mutableStateOf("") }
    var submitted by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text("How's your P2P experience?", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(14.dp))
        Row(modifier = Modifier) {
            // Five stars; the ones below the rating are highlighted
            for (i in 0 until 5) {
                Icon(
                    Icons.Filled.Star,
                    null,
                    modifier = Modifier
                        .size(28.dp)
                        .padding(end = 8.dp)
                        .clickable { rating = i + 1 },
                    tint = if (i < rating) Color(0xFFF6C915) else Color(0xFF35383B)
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The text box is optional. Submit depends only on the rating, so an empty comment never
        // blocks submission.
        Text("Tell us more (optional)", color = P2PColors.textSecondary, fontSize = 12.sp)
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(P2PColors.inputBackground)
                .padding(12.dp)
        ) {
            // Same stacking as the passcode field, but multi-line: the field fills the fixed 120
            // dp box, and longer text scrolls inside it.
            if (feedback.isEmpty()) {
                Text("What can we improve?", color = P2PColors.textSecondary, fontSize = 13.sp)
            }
            BasicTextField(
                value = feedback,
                onValueChange = { feedback = it },
                modifier = Modifier.fillMaxSize(),
                textStyle = TextStyle(color = Color.White, fontSize = 13.sp),
                cursorBrush = SolidColor(P2PColors.accent)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // rating starts at 0, so Submit stays grey and ignores taps until at least one star is
        // chosen. Pressing it only sets the local submitted flag, which shows the thank-you line
        // below.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(if (rating <= 0) Color(0xFF35383B) else Color.White)
                .clickable(enabled = rating > 0) { submitted = true },
            contentAlignment = Alignment.Center
        ) {
            Text(
                "Submit",
                color = if (rating > 0) Color.Black else P2PColors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        if (submitted) {
            Spacer(modifier = Modifier.height(14.dp))
            Text("Thanks for your feedback!", color = P2PColors.textSecondary, fontSize = 12.sp)
        }
    }
}

// ---------------------------------------------------------------------------
// Telegram alerts
// ---------------------------------------------------------------------------

@JvmField internal val TelegramAlertsContent: @Composable () -> Unit = {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(Color(0xFF27A7E7)),
            contentAlignment = Alignment.Center
        ) {
            // The circular badge and the action button further down share the same blue, which
            // visually ties the icon to the button.
            Icon(Icons.Filled.Send, null, modifier = Modifier.size(30.dp), tint = Color.White)
        }
        Spacer(modifier = Modifier.height(18.dp))
        Text(
            "Get order and price alerts on Telegram",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The instructions describe steps the user takes inside Telegram. Nothing on this screen
        // checks whether the account has been linked.
        Text(
            "Open the Acme alerts bot in Telegram and tap Start, then send /bind to link this account.",
            color = P2PColors.textSecondary,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp
        )
        Spacer(modifier = Modifier.height(28.dp))
        // The context is captured from LocalContext during composition and passed to openAlertsBot
        // when the button is tapped.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0xFF27A7E7))
                .clickable { openAlertsBot(context) },
            contentAlignment = Alignment.Center
        ) {
            Text("Open Telegram", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}
