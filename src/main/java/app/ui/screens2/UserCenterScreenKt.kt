/*
 * Draws the user center: a header with avatar, masked email and username, a three-tab row, and
 * per-tab settings rows. When a detail name is set, one full-screen detail page is drawn in place
 * of all of that. UserCenterScreen keeps its state in remembered Compose state. Tapping a row
 * writes a name into detailRow, the when near the top picks the matching page, and that page's
 * back or save callback clears it again. Security and referral data come from ApiRepo, keyed on
 * the session's access token, with AntiPhishingStateHolder values as the fallback.
 */
@file:JvmName("UserCenterScreenFile")

package app.ui.screens2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import q0.h_2
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession

/**
 * Used for the refresh icon's pressed tint, the username message and the avatar's inner square.
 */
private val accentColor = Color(0xFF00B8D4)
private val mutedColor = Color(0xFF2B2110)
/**
 * The tab row is drawn in this order, and the tab body is chosen by matching these exact strings,
 * so renaming an entry here also means changing the when branches below.
 */
val userCenterTabs = listOf("Profile", "Security", "Notifications")

@Composable
fun UserCenterScreen(
    onBack: () -> Unit,
    onKycClick: () -> Unit,
    onLoggedOut: () -> Unit,
    kycStatus: VerificationStatus,
    onComingSoon: (String) -> Unit,
) {
    // Must equal one of userCenterTabs. Any value other than "Profile" or "Security" falls into
    // the notifications branch.
    var selectedTab by remember { mutableStateOf("Profile") }

    val user = BitegitSession.user
    val clipboard = LocalClipboardManager.current

    // The state object itself is kept, not just its value, because it is handed to UserCenterItem,
    // so both read and write the same username. The fallback is used when the session has no user.
    val usernameState = remember { mutableStateOf(user?.username ?: "BGUSER") }
    var username by usernameState
    // Kept apart from username so the edit page opens with the last saved name. Save writes both
    // values.
    var editingUsername by remember { mutableStateOf(user?.username ?: "BGUSER") }
    // Remembered without keys, so it keeps the email from the first composition even if
    // BitegitSession.user changes later.
    val email by remember { mutableStateOf<String?>(user?.email) }
    var usernameMessage by remember { mutableStateOf<String?>(null) }
    // Copied from the holder once; later changes to the holder are not picked up here. The PIN and
    // fund pages set these locally on save.
    var fundPasswordSet by remember { mutableStateOf(AntiPhishingStateHolder.fundSet.value) }
    var pinCodeSet by remember { mutableStateOf(AntiPhishingStateHolder.pinSet.value) }

    // Security status and referral summary are reloaded whenever the access token changes.
    var apiSecurity by remember { mutableStateOf<BitegitApi.SecurityStatus?>(null) }
    // Restarts whenever the token changes. getOrNull turns a failed call into null, which makes
    // the security values below fall back to AntiPhishingStateHolder.
    LaunchedEffect(BitegitSession.accessToken) {
        apiSecurity = ApiRepo.security().getOrNull()
    }
    val referralSummaryState = remember { mutableStateOf<BitegitApi.ReferralSummary?>(null) }
    var referralSummary by referralSummaryState
    LaunchedEffect(BitegitSession.accessToken) {
        // The safe call covers referralSummary() returning no Result at all. A failure or a
        // missing result leaves the summary null, and the code shows "…".
        referralSummary = ApiRepo.referralSummary()?.getOrNull()
    }
    val referralCode = referralSummary?.code ?: "…"

    // The API status wins; the locally stored settings are the fallback.
    val twoFactorOn = apiSecurity?.twoFactorEnabled ?: AntiPhishingStateHolder.twoFactorEnabled.value
    val antiPhishingCode = apiSecurity?.antiPhishingCode ?: AntiPhishingStateHolder.query.value
    // A blank code, including an empty one, counts as not set.
    val hasAntiPhishing = !antiPhishingCode.isBlank()
    // Counts true entries among eight checks. The second is fixed at true, so the level runs from
    // 1 to 8. For example, with an email set and everything else off, the count is 2.
    val securityDoneCount = listOf(
        !email.isNullOrBlank(), true,
        twoFactorOn,
        hasAntiPhishing,
        AntiPhishingStateHolder.passkeyAdded.value, fundPasswordSet, pinCodeSet,
        AntiPhishingStateHolder.biometricEnabled.value,
    ).count { it }

    var showSettingsHome by remember { mutableStateOf(false) }
    var showRdModal by remember { mutableStateOf(false) }
    var showAffiliatesEmpty by remember { mutableStateOf(false) }
    // Name of the open detail page, or null while the main list is shown.
    val detailRowState = remember { mutableStateOf<Any?>(null) }
    // Holds a page name matched by the when below. The state object is also given to
    // UserCenterItem, so Profile rows can open pages too.
    var detailRow by detailRowState
    // The Profile tab's rows (UserCenterItem): the copied marks of the UID and the referral code, and
    // the delete-account dialog.
    val uidCopied = remember { mutableStateOf(false) }
    val referralCopied = remember { mutableStateOf(false) }
    // Typed Any?, and the dialog opens only when the value equals true.
    val deleteDialog = remember { mutableStateOf<Any?>(false) }
    // Rebuilt only when the clipboard manager instance changes.
    val clip = remember(clipboard) { h_2(clipboard) }
    // The keys list only plain inputs. The state holders passed in are themselves remembered, so
    // they stay the same objects across recompositions.
    val profileItem = remember(user, clip, referralCode, kycStatus, onKycClick, onLoggedOut) {
        UserCenterItem(user, clip, referralCode, kycStatus, onKycClick, onLoggedOut, uidCopied, referralCopied,
            referralSummaryState, usernameState, detailRowState, usernameState, deleteDialog)
    }
    // Checked before the detail branch, so the dialog can appear over a detail page as well as
    // over the main list.
    if (deleteDialog.value == true) DeleteAccountDialog { deleteDialog.value = false }

    // Enabled only while a detail page is open, so system back closes the page first. With no page
    // open, back is handled outside this screen.
    BackHandler(detailRow != null) { detailRow = null }
    if (showAffiliatesEmpty) {
        // Like the dialog, drawn before the branch so it shows over whichever view follows.
        AffiliatesEmptyModal { showAffiliatesEmpty = false }
    }

    when {
        detailRow != null -> {
            // Page names come from row taps here and in UserCenterItem. An unmatched name draws
            // nothing from this when, yet the return below still skips the main list.
            when (detailRow) {
                "Email" -> SecurityInfoScreen(
                    "Email",
                    "Signed in as " + maskEmail(email) + ".",
                    "Your email is your account ID, so changing it isn't supported in-app yet. Contact support if you need it changed.",
                ) { detailRow = null }
                "PIN code" -> PinSetupScreen("PIN code") { pinCodeSet = true; detailRow = null }
                "Fund code" -> PinSetupScreen("Fund password") { fundPasswordSet = true; detailRow = null }
                "Mobile number" -> SecurityInfoScreen(
                    "Mobile number",
                    "Not bound.",
                    "SMS verification isn't available yet — ExampleEx currently uses email for all security codes.",
                ) { detailRow = null }
                "Shipping address" -> ShippingAddressScreen { detailRow = null }
                "Community" -> SimpleEmptyScreen("Community", "No posts to show right now", onBack = { detailRow = null })
                "Username", "Display name" -> {
                    val token = BitegitSession.accessToken
                    val submitUsername: (suspend (String) -> String?)? = if (token != null) {
                        // Remembered per token, so the lambda stays the same object across
                        // recompositions until the token changes. With no token, EditFieldScreen
                        // gets null.
                        remember<suspend (String) -> String?>(token) { { newName -> ApiRepo.changeUsername(token, newName) } }
                    } else {
                        null
                    }
                    EditFieldScreen(
                        "Username",
                        "3–20 letters, numbers or underscores. Can be changed up to 5 times.",
                        initial = editingUsername,
                        onBack = { detailRow = null },
                        onSave = { newName ->
                            username = newName
                            editingUsername = newName
                            detailRow = null
                        },
                        submitUsername,
                    )
                }
                "Promotional notifications" -> ToggleListScreen(
                    "Promotional notifications",
                    listOf(
                        Pair("Promotion notifications", true),
                        Pair("News notifications", true),
                        Pair("Pop-up window", false),
                    ),
                    { detailRow = null },
                )
                "Unified account" -> ToggleListScreen(
                    "Unified account",
                    listOf(
                        Pair("Trade notifications", true),
                        Pair("Reminders", true),
                        Pair("Notification sounds", true),
                        Pair("Price alerts", true),
                        Pair("Spot new coin alerts", true),
                        Pair("Futures new coin alerts", true),
                    ),
                    { detailRow = null },
                )
                "General settings" -> ToggleListScreen(
                    "General settings",
                    listOf(
                        Pair("Dark mode", true),
                        Pair("Biometric quick-login", false),
                        Pair("Auto-lock", true),
                        Pair("Language: English", true),
                    ),
                    { detailRow = null },
                )
                "Privacy & Data" -> PrivacyDataScreen { detailRow = null }
                "Google Authenticator" -> googleAuthenticatorScreen { detailRow = null }

                "Layout" -> ToggleListScreen(
                    "Layout",
                    listOf(
                        Pair("Notifications and reminders", true),
                        Pair("Site messages", true),
                        Pair("Emails", true),
                        Pair("Push notifications", true),
                        Pair("Do not disturb", false),
                        Pair("Notification sounds", true),
                    ),
                    { detailRow = null },
                )

                "Sub-accounts" -> SimpleEmptyScreen(
                    "Sub-accounts",
                    "No sub-accounts yet",
                    "Create sub-account",
                    { detailRow = null },
                ) { onComingSoon("Sub-accounts") }

                else -> {}
            }
            // Skips the main column entirely while a detail page is shown, so only one of the two
            // views is ever composed.
            return
        }
    }

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        // Top bar: back, title, refresh
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.size(24.dp).clickable(onClick = onBack),
                tint = AppColors.textPrimary,
            )
            Text(
                "User center",
                modifier = Modifier.weight(1f),
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            var refreshSpin by remember { mutableStateOf(false) }
            // A tap sets refreshSpin to true, which restarts this effect, and the effect sets it
            // back to false. The accent tint therefore shows only until that effect runs.
            LaunchedEffect(refreshSpin) { refreshSpin = false }
            Icon(
                Icons.Filled.Refresh,
                contentDescription = "Refresh",
                modifier = Modifier.size(22.dp).clickable { refreshSpin = true },
                tint = if (refreshSpin) accentColor else AppColors.textPrimary,
            )
        }

        LazyColumn(Modifier.fillMaxWidth()) {
            item {
                Column(
                    Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    DiamondAvatarLarge()
                    Text(username, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Text(maskEmail(email), color = AppColors.textSecondary, fontSize = 13.sp)
                    usernameMessage?.let { Text(it, color = accentColor, fontSize = 12.sp) }
                }
            }
            item {
                Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    // Weight 1f gives each tab an equal share of the row. The selected tab is
                    // marked only by its text colour.
                    userCenterTabs.forEach { tab ->
                        Text(
                            tab,
                            modifier = Modifier.weight(1f).clickable { selectedTab = tab },
                            color = if (tab == selectedTab) AppColors.textPrimary else AppColors.textSecondary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            // Each tab adds its own items to the same LazyColumn, so the header and tabs stay in
            // place across tabs; the Profile tab's item ends with the log-out row.
            when (selectedTab) {
                "Profile" -> item { profileItem(this) }
                "Security" -> {
                    item {
                        // Shows the bare count from securityDoneCount, with no total.
                        Text(
                            "Security level: $securityDoneCount",
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                            color = AppColors.textSecondary,
                            fontSize = 13.sp,
                        )
                    }
                    item {
                        // isLight shows the status dot, so the dot appears only while two-factor
                        // is off.
                        UcRow("Two-factor authentication", if (twoFactorOn) "On" else "Off", isLight = !twoFactorOn) {
                            detailRow = "Google Authenticator"
                        }
                    }
                    item {
                        UcRow("Anti-phishing code", if (hasAntiPhishing) "On" else "Off") {
                            onComingSoon("Anti-phishing code")
                        }
                    }
                    item { UcRow("Fund code", if (fundPasswordSet) "Set" else "Not set") { detailRow = "Fund code" } }
                    item { UcRow("PIN code", if (pinCodeSet) "Set" else "Not set") { detailRow = "PIN code" } }
                }
                else -> {
                    // These rows pass null as the value, so each shows only its label and chevron.
                    item { UcRow("Promotional notifications", null) { detailRow = "Promotional notifications" } }
                    item { UcRow("Unified account", null) { detailRow = "Unified account" } }
                    item { UcRow("General settings", null) { detailRow = "General settings" } }
                    item { UcRow("Layout", null) { detailRow = "Layout" } }
                    item { UcRow("Privacy & Data", null) { detailRow = "Privacy & Data" } }
                }
            }
        }
    }
}

// Large avatar: a rounded grey tile with an accent square in the middle.
@Composable
fun DiamondAvatarLarge() {
    // The outer full-width box centres the 72dp tile horizontally inside the header column.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier.size(72.dp).clip(RoundedCornerShape(20.dp)).background(Color(0xFFD9DDE3)),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier.size(30.dp).background(accentColor, RoundedCornerShape(4.dp)),
            )
        }
    }
}

// Settings row: title, optional tag and status dot, optional value, then a chevron.
@Composable
fun UcRow(
    label: String,
    value: String?,
    valueColor: Color = AppColors.textSecondary,
    isLight: Boolean = false,
    tag: String? = null,
    onClick: () -> Unit,
) {
    // The click area covers the whole row, padding included, because clickable comes before
    // padding in the chain.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = AppColors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The tag chip and its trailing spacer appear only when a tag is given. No caller in this
        // screen passes one.
        if (tag != null) {
            Box(
                Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.accent.copy(alpha = 0.12f))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            ) {
                Text("\uD83D\uDC4D $tag", color = AppColors.accent, fontSize = 10.sp)
            }
            Spacer(Modifier.width(8.dp))
        }
        // The dot uses valueColor, which defaults to textSecondary unless the caller passes
        // another colour.
        if (isLight) {
            Box(Modifier.size(6.dp).clip(CircleShape).background(valueColor))
            Spacer(Modifier.width(6.dp))
        }
        if (value != null) {
            // Shares valueColor with the status dot, so the dot and the value always have the same
            // colour.
            Text(value, color = valueColor, fontSize = 13.sp)
        }
        // This spacer is always present, so the chevron keeps its gap even when there is no value.
        Spacer(Modifier.width(6.dp))
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.textSecondary,
        )
    }
}

// Keeps the first three characters of the local part, e.g. "abcdef@x.example" -> "abc****@x.example".
fun maskEmail(email: String?): String {
    // Null or blank input gets a fixed placeholder, so the header never shows an empty line.
    if (email.isNullOrBlank()) return "abc****@mail.example"
    val at = email.indexOf('@')
    // With no '@' (index -1) or a leading '@' (index 0), there is no local part to shorten, so the
    // text is returned as is.
    if (at <= 0) return email
    return email.substring(0, at).take(3) + "****" + email.substring(at)
}
