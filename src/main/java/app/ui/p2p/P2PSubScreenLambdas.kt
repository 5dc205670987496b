/*
 * Holds ready-made Compose content lambdas as top-level @JvmField values, which the P2P screens
 * hand to lazy list items, rows and a screen holder instead of declaring the content inline. Most
 * take LazyItemScope as receiver so they fit directly into a LazyColumn item, while the order
 * buttons' labels take RowScope for content placed inside a Row. Each value is a single lambda
 * object, so every screen that names the same field reuses that one instance. The JvmName
 * annotation fixes the generated class name so Java callers see P2PSubScreenLambdas.
 */
@file:JvmName("P2PSubScreenLambdas")

package app.ui.p2p

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.ChatIcons
import rowicons.RowIcons
import tiericons.TierIcons

/** Shared composable content lambdas used by the P2P screens. */
/** The P2P screen's bare surface (ComposableHolder.content): the whole area in the P2P page colour. */
@JvmField val p2pScreenSurface: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize().background(ChatBackground))
}

/**
 * Takes the vector as its parameter so one lambda serves any icon, always at 24dp and tinted with
 * errorColor; the null content description marks the icon as decorative for accessibility
 * services.
 */
@JvmField val tintedIcon: @Composable (ImageVector) -> Unit = { iv ->
    Icon(iv, null, Modifier.size(24.dp), tint = errorColor)
}

/**
 * Shown in place of a matching feature, pointing the user to the manual merchant flow; full width
 * with 16dp padding keeps the centred text inside the list margins.
 */
@JvmField val autoMatchingNote: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Auto-matching isn't available yet — tap Buy USDT to pick a merchant on the P2P tab.",
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = closeIconColor,
        fontSize = 11.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * This and the other divider values draw the same ProfileDivider and differ only in the field that
 * holds them.
 */
@JvmField val dividerItem: @Composable LazyItemScope.() -> Unit = { ProfileDivider() }

@JvmField val secondDividerItem: @Composable LazyItemScope.() -> Unit = { ProfileDivider() }

@JvmField val thirdDividerItem: @Composable LazyItemScope.() -> Unit = { ProfileDivider() }

@JvmField val fourthDividerItem: @Composable LazyItemScope.() -> Unit = { ProfileDivider() }

@JvmField val fifthDividerItem: @Composable LazyItemScope.() -> Unit = { ProfileDivider() }

/**
 * Gives a 16dp gap between list sections; sectionSpacerItem gives 24dp and bottomSpacerItem 80dp.
 */
@JvmField val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

@JvmField val topQuestionsLabel: @Composable LazyItemScope.() -> Unit = {
    Text("Top questions", modifier = Modifier.padding(16.dp), color = closeIconColor, fontSize = 12.sp)
}

/**
 * At 80dp this leaves much more empty space after the last item than the 16dp spacerItem.
 */
@JvmField val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }

@JvmField val sixthDividerItem: @Composable LazyItemScope.() -> Unit = { ProfileDivider() }

/**
 * Delegates to EmptyState with the alerts icon, a title and a one-line hint.
 */
@JvmField val alertsEmptyState: @Composable LazyItemScope.() -> Unit = {
    EmptyState(EmptyStateIcons.alerts, "No alerts yet", "Alerts you create will appear here.")
}

/**
 * Builds the tier header as a name-and-badge row, followed by the perks headings as further
 * children of the same item.
 */
@JvmField val starterTierCard: @Composable LazyItemScope.() -> Unit = {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the name take all the width the badge does not need, pushing the badge
        // to the right edge.
        Text(
            "Starter",
            modifier = Modifier.weight(1f),
            color = Color.Black,
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // Clipping to CircleShape before background makes the 46dp grey fill a circle rather than
        // a square.
        Box(
            Modifier.size(46.dp).clip(CircleShape).background(Color(0xFFB8BCC0)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(TierIcons.starterIcon(), null, Modifier.size(26.dp), tint = Color(0xFF3A3D40))
        }
    }
    Spacer(Modifier.height(20.dp))
    Text("Current perks", color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    Spacer(Modifier.height(12.dp))
    Text("Basic features", color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * SpaceBetween puts the label at the left and the 16dp trailing icon at the right edge of the
 * full-width row.
 */
@JvmField val postBuyAdsLabel: @Composable LazyItemScope.() -> Unit = {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text("Post buy ads", color = closeIconColor, fontSize = 13.sp)
        Icon(RowIcons.trailingIcon(), null, Modifier.size(16.dp), tint = errorColor)
    }
}

/**
 * Same layout as postBuyAdsLabel; only the label text differs.
 */
@JvmField val postSellAdsLabel: @Composable LazyItemScope.() -> Unit = {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text("Post sell ads", color = closeIconColor, fontSize = 13.sp)
        Icon(RowIcons.trailingIcon(), null, Modifier.size(16.dp), tint = errorColor)
    }
}

/**
 * tierRow receives the label and its value as two strings.
 */
@JvmField val customerServiceResponse: @Composable LazyItemScope.() -> Unit = {
    tierRow("Customer service response time:", "Normal")
}

@JvmField val advancedFeaturesHeader: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(10.dp))
    Text("Advanced features", color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * weight(1f) on the long label makes it wrap within the space left beside the icon instead of
 * pushing the icon out of the row.
 */
@JvmField val orderAcceptanceEligibility: @Composable LazyItemScope.() -> Unit = {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            "Eligibility to publish order acceptance ads:",
            modifier = Modifier.weight(1f),
            color = closeIconColor,
            fontSize = 13.sp,
        )
        Icon(ChatIcons.eligibilityIcon(), null, Modifier.size(16.dp), tint = closeIconColor)
    }
}

/**
 * Same layout and icon as orderAcceptanceEligibility, with a different label.
 */
@JvmField val beginnerEligibility: @Composable LazyItemScope.() -> Unit = {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            "Beginner-friendly ad eligibility",
            modifier = Modifier.weight(1f),
            color = closeIconColor,
            fontSize = 13.sp,
        )
        Icon(ChatIcons.eligibilityIcon(), null, Modifier.size(16.dp), tint = closeIconColor)
    }
}

@JvmField val counterpartyRestrictions: @Composable LazyItemScope.() -> Unit = {
    tierRow("Number of counterparty restrictions", "3")
}

/**
 * The 10dp spacer above the heading separates it from the previous group, as in
 * advancedFeaturesHeader.
 */
@JvmField val tradingLimitsHeader: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(10.dp))
    Text("Trading limits", color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * The limit values in these rows are fixed strings, so they do not change with any account state.
 */
@JvmField val sellAdsCountItem: @Composable LazyItemScope.() -> Unit = { tierRow("Number of sell ads", "3") }

@JvmField val sellAdLimit: @Composable LazyItemScope.() -> Unit = { tierRow("Sell ad Limit (per ad)", "3000 USDT") }

@JvmField val buyAdsCount: @Composable LazyItemScope.() -> Unit = { tierRow("Number of buy ads", "2") }

@JvmField val buyAdLimit: @Composable LazyItemScope.() -> Unit = { tierRow("Buy ad limit (per ad)", "500 USDT") }

@JvmField val maxActiveOrders: @Composable LazyItemScope.() -> Unit = { tierRow("Max active orders", "5") }

@JvmField val maxActiveOrdersPerAd: @Composable LazyItemScope.() -> Unit = { tierRow("Max active orders per ad", "3") }

@JvmField val sectionSpacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

/**
 * errorColor and SemiBold set the destructive choice apart from the plain keepOrderButton label.
 */
@JvmField val cancelOrderButton: @Composable RowScope.() -> Unit = {
    Text("Cancel order", color = errorColor, fontWeight = FontWeight.SemiBold)
}

/**
 * Uses closeIconColor at normal weight, the neutral counterpart to cancelOrderButton.
 */
@JvmField val keepOrderButton: @Composable RowScope.() -> Unit = { Text("Keep order", color = closeIconColor) }
