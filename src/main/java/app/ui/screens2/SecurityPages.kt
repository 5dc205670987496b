/*
 * Security pages that each stack UcSubHeader over their body in a full-screen column on the app
 * background, passing onBack to the header. Server data is loaded in LaunchedEffect blocks keyed
 * on BitegitSession.accessToken, run on Dispatchers.IO inside runCatching, and a failure's message
 * lands in a local error state shown as grey text. With no token, the loads are skipped and the
 * token-dependent controls are hidden or disabled. SettingsScreen also hosts its own subpages: a
 * page state replaces the whole list while it is set, and the system back key or the subpage's
 * back clears it.
 */
package app.ui.screens2

import androidx.camera.view.PreviewView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import app.ui.theme.AppColors
import app.ui2.ActionLambda
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.SecureLockStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The security pages that ScreenSwitchContent (kinds 0, 3, 4, 7, 9, 10) names and no file held, in their plainest form.

/** The account's signed-in devices from the server, and signing out all of them. */
@Composable
fun DeviceManagementScreen(onBack: () -> Unit) {
    // The token is read on each composition; when it is null, no sessions load and the sign-out
    // row is not drawn, so a logged-out user sees an empty list.
    val token = BitegitSession.accessToken
    val sessions = remember { mutableStateOf<List<BitegitApi.DeviceSession>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    // A counter that only serves as a key of the effect below; bumping it restarts the fetch, e.g.
    // 0 to 1 after a sign-out.
    val reload = remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(token, reload.value) {
        // A success replaces the whole list with the server's answer; any thrown error becomes the
        // error text instead of escaping the effect.
        if (token != null) runCatching { withContext(Dispatchers.IO) { BitegitApi.securitySessions(token) } }
            .onSuccess { sessions.value = it }.onFailure { error.value = it.message }
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        UcSubHeader("Device management", onBack)
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            items(sessions.value) { s ->
                Column(Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
                    // Rows keep the server's order, and only the session flagged current gets the
                    // " · Current" suffix.
                    Text(s.device + if (s.current) " · Current" else "", color = AppColors.textPrimary, fontSize = 14.sp)
                    Text("${s.ipAddress} · ${s.lastActiveAt}", color = AppColors.textSecondary, fontSize = 12.sp)
                }
            }
        }
        error.value?.let { Text(it, Modifier.padding(16.dp), color = AppColors.textSecondary) }
        if (token != null) Text(
            "Sign out all devices",
            Modifier.fillMaxWidth().clickable {
                // The launch runs in the screen's remembered scope, so it continues after the
                // click returns and is cancelled if the screen leaves composition.
                scope.launch {
                    runCatching { withContext(Dispatchers.IO) { BitegitApi.signOutAllSessions(token) } }.onFailure { error.value = it.message }
                    // The reload counter is bumped whether sign-out succeeded or failed, so the
                    // list is fetched again either way.
                    reload.value++
                }
            }.padding(16.dp),
            color = buttonColor,
        )
    }
}

/** The login-alerts switch: read from the server (LoginAlertsSync), saved with SaveSettingEffect, reverted on a refusal. */
@Composable
fun LoginAlertsScreen(onBack: () -> Unit) {
    val token = BitegitSession.accessToken
    // Stays null until LoginAlertsSync writes the server's value into it.
    val synced = remember { mutableStateOf<Boolean?>(null) }
    // Seeded from the shared holder so the switch shows a value at once, before the server
    // answers.
    val on = remember { mutableStateOf(AntiPhishingStateHolder.loginAlertsEnabled.value) }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    // Once LoginAlertsSync returns, a non-null server value overwrites the switch; a null leaves
    // the seeded value in place.
    LaunchedEffect(token) { LoginAlertsSync(token, synced).invoke(); synced.value?.let { on.value = it } }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        UcSubHeader("Login alerts", onBack)
        // The switch below is enabled only with a token and while no save is running, so a second
        // change cannot start before the first one ends.
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Login alerts", Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 14.sp)
            // The switch's change: app.text.ScreenLambda kind 8 (saved through SaveSettingEffect).
            Switch(checked = on.value, enabled = token != null && !saving.value,
                onCheckedChange = app.text.ScreenLambda(scope, error, saving, on, token, 8) as (Boolean) -> Unit)
        }
        error.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = AppColors.textSecondary) }
    }
}

/** Editing the profile's quick-access tiles: the "Quick access" grid with its "Add to homepage" switch. */
@Composable
fun ManageQuickAccessScreen(onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        UcSubHeader("Manage Quick access", onBack)
        GridSection("Quick access", shortcuts, true) {}
    }
}

/** The passkey: added after the biometric prompt (ActionLambda kind 18 → StateUpdateLambda kind 19), removed by StateResetAction kind 9. */
@Composable
fun PasskeyScreen(onBack: () -> Unit) {
    // The shared SecurityState flag is read through an Any? cast, so only a value equal to true
    // counts as added; writes here also change the flag SettingsScreen counts.
    @Suppress("UNCHECKED_CAST")
    val added = SecurityState.passkeyAdded as MutableState<Any?>
    // Holds whatever the add flow reports; any non-null value is shown under the button through
    // toString.
    val pending = remember { mutableStateOf<Any?>(null) }
    // Null when the context is not a FragmentActivity; it is passed to ActionLambda as it is.
    val activity = LocalContext.current as? FragmentActivity
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        UcSubHeader("Passkey", onBack)
        Text(if (added.value == true) "Added" else "Not added", Modifier.padding(16.dp), color = AppColors.textPrimary)
        val action = if (added.value == true) "Remove passkey" else "Add passkey"
        Text(action, Modifier.fillMaxWidth().clickable {
            // One button does both jobs: with the flag true it resets it, otherwise it starts the
            // add flow with the activity and both states.
            if (added.value == true) StateResetAction(9, added).invoke() else ActionLambda(activity, pending, added, 18).invoke()
        }.padding(16.dp), color = buttonColor)
        pending.value?.let { Text(it.toString(), Modifier.padding(horizontal = 16.dp), color = AppColors.textSecondary) }
    }
}

/** The scanner: the camera's preview (CameraPreviewFactory2) under the page's top row. */
@Composable
fun scanScreen(onBack: () -> Unit) {
    // The preview factory is remembered per lifecycle owner, so recomposition reuses it and a new
    // owner builds a new one.
    val owner = LocalLifecycleOwner.current
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        UcSubHeader("Scan", onBack)
        AndroidView<PreviewView>(factory = remember(owner) { CameraPreviewFactory2(owner) }, modifier = Modifier.fillMaxSize())
    }
}

/**
 * The account settings: SettingsTabContent's tabs (Profile, Security, Notifications) under the page's top row, with the
 * account's KYC status, security status and referral summary from the server. A row's page (a label, or the security
 * banner's link 1-3) opens in place of the list: the "secondary:" pages through SecondaryScreenHost, the codes through
 * PinSetupScreen.
 */
@Composable
fun SettingsScreen(onBack: () -> Unit) {
    val token = BitegitSession.accessToken
    val status = remember { mutableStateOf(VerificationStatus.UNVERIFIED) }
    val security = remember { mutableStateOf<BitegitApi.SecurityStatus?>(null) }
    val referral = remember { mutableStateOf<BitegitApi.ReferralSummary?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // The three loads run one after another in one effect: the KYC status first, then security
    // status and referral summary, which become null when their results fail.
    LaunchedEffect(token) {
        if (token != null) runCatching { withContext(Dispatchers.IO) { KycStatusCall(token, null).invokeSuspend(Unit) as VerificationStatus } }
            .onSuccess { status.value = it }.onFailure { error.value = it.message }
        security.value = ApiRepo.security().getOrNull()
        referral.value = ApiRepo.referralSummary()?.getOrNull()
    }
    val user = BitegitSession.user
    val tab = remember { mutableStateOf("Profile") }
    // Null shows the settings list; otherwise it holds a banner link number 1 to 3 or a row's
    // label.
    val page = remember { mutableStateOf<Any?>(null) }
    // Name and email are seeded from the user only on first composition; a later change of user
    // does not reset them.
    val name = remember { mutableStateOf(user?.username ?: "") }
    val email = remember { mutableStateOf(user?.email ?: "") }
    val uidCopied = remember { mutableStateOf(false) }
    val referralCopied = remember { mutableStateOf(false) }
    // Only a value equal to true shows the delete dialog; closing it writes false.
    val deleteDialog = remember { mutableStateOf<Any?>(false) }
    val mobile = remember { mutableStateOf<String?>(null) }
    // Local copies of SecureLockStore's flags, read again when PinSetupScreen closes.
    val fundSet = remember { mutableStateOf(SecureLockStore.fundSet) }
    val pinSet = remember { mutableStateOf(SecureLockStore.pinSet) }
    val clipboard = LocalClipboardManager.current
    val open = page.value
    // The back key is handled here only while a subpage is open, so it closes the subpage first;
    // with none open, back goes to the outer handler.
    BackHandler(open != null) { page.value = null }
    if (open != null) {
        // Numbers map to fixed labels and anything else uses its toString, e.g. 2 becomes "Google
        // Authenticator", which is in secondaryScreenLabels and opens through SecondaryScreenHost;
        // "Fund code" goes to PinSetupScreen; any unmatched label gets ComingSoonScreen.
        when (val label = when (open) { 1 -> "Passkey"; 2 -> "Google Authenticator"; 3 -> "Anti-phishing code"; else -> open.toString() }) {
            in secondaryScreenLabels -> SecondaryScreenHost(label) { page.value = null }
            "Fund code", "PIN code" -> PinSetupScreen(label) {
                // Re-reading the store after setup lets the list's completed-item count take in a
                // newly set code.
                fundSet.value = SecureLockStore.fundSet
                pinSet.value = SecureLockStore.pinSet
                page.value = null
            }
            "Shipping address" -> ShippingAddressScreen { page.value = null }
            else -> ComingSoonScreen(label, null) { page.value = null }
        }
        // Returning here composes only the subpage, with no dialog and no list, while a page is
        // open.
        return
    }
    if (deleteDialog.value == true) DeleteAccountDialog { deleteDialog.value = false }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        UcSubHeader("Settings", onBack)
        error.value?.let { Text(it, Modifier.padding(16.dp), color = AppColors.textSecondary) }
        // Logged out, the column ends after the header and message, and no tabs are built.
        if (user == null) {
            Text("Log in to see your settings.", color = AppColors.textSecondary, modifier = Modifier.padding(16.dp))
            return@Column
        }
        // Both flags are false while the security status is null, whether it is still loading or
        // failed.
        val twoFactor = security.value?.twoFactorEnabled == true
        val antiPhishing = !security.value?.antiPhishingCode.isNullOrBlank()
        // Counts eight checks, the second always true, so the result is 1 to 8; e.g. email set and
        // two-factor on with the rest off gives 3.
        val done = listOf(email.value.isNotBlank(), true, twoFactor, antiPhishing, SecurityState.passkeyAdded.value, fundSet.value,
            pinSet.value, SecurityState.biometricEnabled.value).count { it }
        // SettingsTabContent builds the list's items; its page callback sets page, which opens the
        // subpage on the next composition.
        LazyColumn(Modifier.fillMaxWidth(), content = SettingsTabContent(name, email, { page.value = it }, tab, user, clipboard,
            referral.value?.code ?: "…", status.value, {}, onBack, uidCopied, referralCopied, referral, page, name, deleteDialog,
            twoFactor, antiPhishing, done, mobile, fundSet, pinSet))
    }
}
