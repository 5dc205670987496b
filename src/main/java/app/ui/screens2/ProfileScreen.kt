/*
 * Builds the profile screen as one scrolling Compose column of stacked sections: a top bar, an
 * identity card, a VIP card, a security banner, two tile grids and a footer. ProfileScreen holds
 * no state of its own and passes the navigation callbacks down to the sections. Every tap either
 * calls a dedicated callback or passes a string key to onOpen, so routing is left to the caller.
 * The grids draw from the top-level lists shortcuts and quickAccess, four tiles per row. The only
 * local state is the remembered toggles in GridSection and VipCard, which reset when those items
 * leave composition.
 */
@file:JvmName("ProfileScreenFile")

package app.ui.screens2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.ui.components.ComposeHelpers
import com.fenvero.app.ui.theme.AppFonts
import com.fenvero.app.ui.theme.ColorUtils

/**
 * Shared accent colors: linkColor tints tappable text in the banner and footer, goldColor the VIP
 * progress dot, and pendingColor the under-review badge.
 */
val linkColor = Color(0xFF00B8D4)
val goldColor = Color(0xFFFFD583)
val pendingColor = Color(0xFFF0A840)

@Composable
fun ProfileScreen(
    onBack: () -> Unit,
    onIdentity: () -> Unit,
    onP2P: () -> Unit,
    onBuy: () -> Unit,
    onSell: () -> Unit,
    status: VerificationStatus,
    onOpen: (String) -> Unit,
) {
    // Each item holds exactly one section, so the sections appear top to bottom in this order.
    // Both grids get their own GridClickHandler, built from the same four callbacks, and use it as
    // their label handler.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        item { ProfileTopBar(onBack, onOpen) }
        item { IdentityCard(status, onIdentity) }
        item { VipCard() }
        item { SecurityBanner(onOpen) }
        item { GridSection("Quick access", shortcuts, true, GridClickHandler(onP2P, onSell, onBuy, onOpen)) }
        item { GridSection("Services and more", quickAccess, false, GridClickHandler(onP2P, onSell, onBuy, onOpen)) }
        item { ProfileFooter() }
    }
}

@Composable
fun ProfileTopBar(onBack: () -> Unit, onOpen: (String) -> Unit) {
    // Back sits at the start, and the weighted spacer pushes the four action buttons to the end.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(48.dp).clickable(onClick = onBack),
            contentAlignment = Alignment.Center,
        ) { Icon(U3.a_2.n(), contentDescription = "Back", tint = ColorUtils.textPrimary, modifier = Modifier.size(24.dp)) }
        Spacer(Modifier.weight(1f))
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            // Each action wraps a smaller icon in a 48dp clickable box, so the touch target is
            // larger than the glyph. The string passed to onOpen is the key the caller routes on.
            Box(modifier = Modifier.size(48.dp).clickable { onOpen("Rewards") }, contentAlignment = Alignment.Center) {
                Icon(a.a_2.r(), contentDescription = "Rewards", tint = ColorUtils.textPrimary, modifier = Modifier.size(22.dp))
            }
            Box(modifier = Modifier.size(48.dp).clickable { onOpen("Scan") }, contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.QrCodeScanner, contentDescription = "Scan", tint = ColorUtils.textPrimary, modifier = Modifier.size(22.dp))
            }
            Box(modifier = Modifier.size(48.dp).clickable { onOpen("Support") }, contentAlignment = Alignment.Center) {
                Icon(Z2.b_2.r(), contentDescription = "Support", tint = ColorUtils.textPrimary, modifier = Modifier.size(22.dp))
            }
            Box(modifier = Modifier.size(48.dp).clickable { onOpen("Settings") }, contentAlignment = Alignment.Center) {
                Icon(android.support.v4.media.session.b_2.A(), contentDescription = "Settings", tint = ColorUtils.textPrimary, modifier = Modifier.size(22.dp))
            }
        }
    }
}

@Composable
fun SecurityBanner(onOpen: (String) -> Unit) {
    // Modifier order matters here. The outer padding is a margin outside the rounded border, the
    // clip and the border share the 12dp shape, and the final 14dp padding insets the content
    // inside the border.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 12.dp)
        .clip(RoundedCornerShape(12.dp))
        .border(1.dp, ColorUtils.border, RoundedCornerShape(12.dp))
        .padding(14.dp)) {
        Icon(l4.l_2.C(), contentDescription = null, tint = ColorUtils.textSecondary, modifier = Modifier.size(20.dp))
        Column(modifier = Modifier.weight(1f).padding(start = 10.dp)) {
            Text("Your account security is below the average level. Recommended setup:", color = ColorUtils.textPrimary,
                fontSize = 12.sp, lineHeight = 17.sp)
            Spacer(Modifier.height(4.dp))
            Row {
                // Each setup link reports its own visible label to onOpen. The separator between
                // them is plain text and is not clickable.
                Text("Passkey", color = linkColor, fontSize = 12.sp, modifier = Modifier.clickable { onOpen("Passkey") })
                Text("   |   ", color = ColorUtils.textSecondary, fontSize = 12.sp)
                Text("Anti-phishing code", color = linkColor, fontSize = 12.sp,
                    modifier = Modifier.clickable { onOpen("Anti-phishing code") })
            }
        }
    }
}

@Composable
fun IdentityCard(status: VerificationStatus, onIdentity: () -> Unit) {
    // Real identity from the logged-in session; falls back to placeholders when not signed in.
    val user = BitegitSession.user
    val displayName = user?.username ?: "BGUSER"
    val displayUid = user?.id ?: "3043760630"
    // Because this when is an expression with no else, these four branches must cover every
    // VerificationStatus value, and adding a value to the enum requires a branch here. Each status
    // maps to a label and to one color, which is used for both the text and the badge border.
    val (statusText, statusColor) = when (status) {
        VerificationStatus.UNVERIFIED -> "Unverified" to ColorUtils.textSecondary
        VerificationStatus.UNDER_REVIEW -> "Under review" to pendingColor
        VerificationStatus.VERIFIED -> "Verified" to ColorUtils.success
        VerificationStatus.REJECTED -> "Rejected" to ColorUtils.error
    }
    // The whole row is one click target that calls onIdentity, and that includes the trailing
    // icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onIdentity)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DiamondAvatar()
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(text = "UID: $displayUid", color = ColorUtils.textSecondary, fontSize = 12.sp)
            Spacer(Modifier.height(2.dp))
            Text(text = displayName, color = ColorUtils.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
            // Only UNVERIFIED is shown as bare text. Any other status gets a bordered badge in its
            // status color; for example, UNDER_REVIEW draws "Under review" in pendingColor inside
            // a pendingColor outline.
            if (status != VerificationStatus.UNVERIFIED) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .border(1.dp, statusColor, RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                ) { Text(text = statusText, color = statusColor, fontSize = 11.sp, fontWeight = FontWeight.Medium) }
            } else {
                Text(text = statusText, color = statusColor, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            }
        }
        Icon(
            U3.a_2.p(),
            contentDescription = "User center",
            tint = ColorUtils.textSecondary,
            modifier = Modifier.size(20.dp),
        )
    }
}

/**
 * Tiles for the editable Quick access grid. Its eight entries chunk into two full rows of four.
 * Labels double as click keys, so renaming one changes what the handler receives. The icons are
 * resolved once, when this top-level list is first initialized, and that includes the value
 * ComposeHelpers.p2pIcon holds at that moment.
 */
val shortcuts = listOf(
    QuickAction("Rewards", U3.a_2.o()),
    QuickAction("Referral", android.support.v4.media.session.b_2.y()),
    QuickAction("Earn", Z2.b_2.t()),
    QuickAction("Trading bots", U3.a_2.y()),
    QuickAction("IPO Prime", android.support.v4.media.session.b_2.t()),
    QuickAction("P2P", ComposeHelpers.p2pIcon.value),
    QuickAction("Sell", l4.d_2.w()),
    QuickAction("Edit", Icons.Filled.EditNote),
)

/**
 * Four entries, so the Services grid renders as a single full row.
 */
val quickAccess = listOf(
    QuickAction("P2P", ComposeHelpers.p2pIcon.value),
    QuickAction("Sell", l4.d_2.w()),
    QuickAction("Convert", l4.d_2.A()),
    QuickAction("Deposit", android.support.v4.media.session.b_2.r()),
)

/**
 * Returns Unit from whichever branch runs. Labels are matched case-sensitively, so "p2p" would
 * fall through to onOpen("p2p").
 */
fun onShortcutClick(
    onP2P: () -> Unit,
    onSell: () -> Unit,
    onBuy: () -> Unit,
    onOpen: (String) -> Unit,
    label: String,
) = when (label) {
    // Shortcuts with a dedicated action; everything else opens by its label.
    "P2P" -> onP2P()
    "Sell" -> onSell()
    "Buy" -> onBuy()
    "Edit" -> onOpen("Manage Quick access")
    else -> onOpen(label)
}

@Composable
fun GridSection(title: String, items: List<QuickAction>, editable: Boolean, onOpen: (String) -> Unit) {
    // Remembered per GridSection call and starting as true. It only switches the checkbox look and
    // the text color of the "Add to homepage" toggle; the tiles below never read it. The value is
    // lost when the section leaves composition.
    var edit by remember { mutableStateOf(true) }
    val labelSize = 12.5.sp
    val itemWidth = 72.dp
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, color = ColorUtils.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f))
            // Only the editable section shows the toggle; the Services grid passes false.
            if (editable) {
                Row(modifier = Modifier.clickable { edit = !edit }, verticalAlignment = Alignment.CenterVertically) {
                    if (edit) {
                        Box(
                            modifier = Modifier.size(16.dp).clip(RoundedCornerShape(4.dp)).background(ColorUtils.textPrimary),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(l4.l_2.u(), contentDescription = null, tint = ColorUtils.background, modifier = Modifier.size(13.dp))
                        }
                    } else {
                        Icon(G3.t_2.z(), contentDescription = null, tint = ColorUtils.textSecondary, modifier = Modifier.size(16.dp))
                    }
                    Spacer(Modifier.width(6.dp))
                    Text(text = "Add to homepage", color = if (edit) ColorUtils.textPrimary else ColorUtils.textSecondary,
                        fontSize = 12.sp)
                }
            }
        }
        Spacer(Modifier.height(14.dp))
        // chunked(4) splits the list into rows of at most four; for example, six items give rows
        // of 4 and 2.
        val rows = items.chunked(4)
        rows.forEachIndexed { rowIndex, row ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                row.forEach { item ->
                    Column(modifier = Modifier.width(itemWidth).clickable { onOpen(item.label) }, horizontalAlignment = Alignment.CenterHorizontally) {
                        // Matched by exact label, so the Rewards QuickAction's own icon is never
                        // drawn in this grid.
                        if (item.label == "Rewards") {
                            // The rewards tile shows a "New" badge in place of its icon.
                            Box(modifier = Modifier.height(24.dp).width(itemWidth), contentAlignment = Alignment.Center) {
                                Text("New", color = ColorUtils.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold,
                                    maxLines = 1)
                            }
                        } else {
                            Icon(item.icon, contentDescription = item.label, tint = ColorUtils.textPrimary, modifier = Modifier.size(24.dp))
                        }
                        Spacer(Modifier.height(8.dp))
                        Text(text = item.label, color = ColorUtils.textPrimary, fontSize = labelSize,
                            textAlign = TextAlign.Center, lineHeight = 15.sp, maxLines = 2)
                    }
                }
                // Pads short rows with empty 72dp slots so that SpaceBetween still spreads four
                // columns. For a row of 2 this adds 2 spacers, which keeps its tiles aligned with
                // the rows above; a full row of 4 adds none.
                repeat(4 - row.size) { Spacer(Modifier.width(itemWidth)) }
            }
            // Adds a gap only between rows, with none after the last row.
            if (rowIndex != rows.lastIndex) Spacer(Modifier.height(20.dp))
        }
    }
}

@Composable
fun VipCard() {
    // Starts expanded. Tapping the header icon toggles whether the 30-day assets row is shown, and
    // the icon swaps along with it.
    var expanded by remember { mutableStateOf(true) }
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(ColorUtils.card)
        .padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("VIP 0", color = ColorUtils.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f))
            Icon(if (expanded) android.support.v4.media.session.b_2.u() else G3.t_2.B(), contentDescription = null, tint = ColorUtils.textSecondary,
                modifier = Modifier.size(20.dp).clickable { expanded = !expanded })
        }
        Spacer(Modifier.height(4.dp))
        Text("VIP trial pass: 2,000,000 USDT in assets", color = ColorUtils.textSecondary, fontSize = 12.sp)
        Spacer(Modifier.height(10.dp))
        // A thin 2dp track with a 6dp gold dot at its start. The VIP level, the trial text and the
        // figures in this card are fixed strings and are not read from data.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)
            .clip(RoundedCornerShape(1.dp))
            .background(ColorUtils.border)) {
            Box(modifier = Modifier.size(6.dp).clip(CircleShape).background(goldColor))
        }
        if (expanded) {
            Spacer(Modifier.height(12.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("⚡", fontSize = 13.sp)
                Spacer(Modifier.width(6.dp))
                Text("30D avg. assets", color = ColorUtils.textPrimary, fontSize = 13.sp)
                Spacer(Modifier.width(4.dp))
                Icon(G3.t_2.E(), contentDescription = null, tint = ColorUtils.textSecondary, modifier = Modifier.size(14.dp))
                Spacer(Modifier.weight(1f))
                Text("152 / 30,000 USDT", color = ColorUtils.textSecondary, fontSize = 12.sp, fontFamily = AppFonts.numeric)
            }
        }
    }
}

@Composable
fun ProfileFooter() {
    // All text in the footer is fixed, including the version label. The 6dp dot beside the version
    // reuses linkColor, and "Rate now" has no click handler of its own.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(18.dp).clip(CircleShape).background(ColorUtils.textPrimary),
            contentAlignment = Alignment.Center) {
            Icon(l4.l_2.x(), contentDescription = null, tint = ColorUtils.background, modifier = Modifier.size(13.dp))
        }
        Spacer(Modifier.width(8.dp))
        Text("About Bitegit", color = ColorUtils.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(6.dp))
        Text("V2.90.1", color = ColorUtils.textSecondary, fontSize = 12.sp)
        Spacer(Modifier.width(6.dp))
        Box(modifier = Modifier.size(6.dp).clip(CircleShape).background(linkColor))
        Spacer(Modifier.weight(1f))
        Text("Rate now  →", color = linkColor, fontSize = 12.sp)
    }
}

/**
 * App logo on a rounded black tile; always drawn at the default size.
 */
@Composable
fun DiamondAvatar(
    size: Float = 52f,
) {
    // The corner radius and the logo size scale with size: at the default of 52, the corners are
    // 11.44dp and the logo is 37.44dp, drawn on a solid black tile. The image is loaded by a
    // numeric resource id, which has to match the app's generated resource values.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(RoundedCornerShape((size * 0.22f).dp))
            .background(Color(0xFF000000)),
        contentAlignment = Alignment.Center,
    ) { Image(painter = painterResource(2131230799), contentDescription = "Bitegit",
        modifier = Modifier.size((size * 0.72f).dp)) }
}
