/*
 * Draws the withdrawal settings screen and exposes the set of network ids taken from
 * ExchangeReferenceData.withdrawInfos, while JvmName keeps the JVM class named WhitelistScreenKt.
 * The screen loads the security status for each token through SessionCheckCoroutine, then builds
 * the whitelist-only switch, one row per whitelisted address and an add form from it. The switch,
 * each Remove link and the add button get handlers built from the same scope, token, code, error,
 * busy and status states, so all three are disabled whenever busy is true.
 */
@file:JvmName("WhitelistScreenKt")

package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buysell.WalletUi
import app.wallet.ExchangeReferenceData
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession

/** The networks a whitelisted address can be on: the ids the exchange withdraws on. */
@JvmField val valueSet: Set<String> = ExchangeReferenceData.withdrawInfos.map { it.id }.toSet()

/**
 * Withdrawal settings (Security, Withdrawal settings): the withdrawal whitelist from the security status, an address
 * added to it (LaunchFetchAction), one removed (ConfirmRemovalClick) and withdrawals locked to it
 * (Submit2faClickHandler); with two-factor on, each change takes the 6-digit code.
 */
@Composable
fun WithdrawalSettingsScreen(onBack: () -> Unit) {
    // Tied to the composition, so work the handlers launch on it is cancelled when the screen
    // leaves.
    val scope = rememberCoroutineScope()
    // Read on every recomposition rather than remembered, so signing in or out changes it and
    // restarts the status load keyed on it.
    val token = BitegitSession.accessToken
    val status = remember { mutableStateOf<BitegitApi.SecurityStatus?>(null) }
    val label = remember { mutableStateOf("") }
    val address = remember { mutableStateOf("") }
    val network = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val adding = remember { mutableStateOf(false) }
    // Shown in red above the add form; null hides it.
    val error = remember { mutableStateOf<String?>(null) }
    // The security status through SessionCheckCoroutine: loaded turns true once it answered (at once without a session).
    val loaded = remember { mutableStateOf(false) }
    // A new token cancels the running load and starts another.
    LaunchedEffect(token) { SessionCheckCoroutine(token, status, loaded) }
    val current = status.value
    // The comparison with true treats a missing flag as no code needed.
    val needsCode = current?.twoFactorEnabled == true
    Column(Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState())) {
        WalletUi.WalletHeader("Withdrawal settings", onBack) {}
        // Returns from the Column lambda only, leaving the header drawn above a single message: no
        // token gives the log-in text, a token with loaded still false gives "Loading…", and
        // loaded true with no status gives the failure text.
        if (token == null || current == null) {
            Text(if (token == null) "Log in to manage withdrawal addresses." else if (loaded.value) "Couldn't load the withdrawal settings." else "Loading…", color = AppColors.textSecondary, modifier = Modifier.padding(18.dp))
            return@Column
        }
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp)) {
            Column(Modifier.weight(1f)) {
                Text("Whitelist only", color = AppColors.textPrimary, fontSize = 15.sp)
                Text("Withdraw only to the addresses below", color = AppColors.textSecondary, fontSize = 12.sp)
            }
            // Checked comes from the loaded status, not local state, so the switch only moves when
            // status is replaced.
            Switch(
                checked = current.withdrawalWhitelistOnly,
                enabled = !busy.value,
                onCheckedChange = Submit2faClickHandler(needsCode, scope, code, error, busy, token, status),
            )
        }
        current.withdrawalWhitelist.forEach { entry ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 8.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(entry.label, color = AppColors.textPrimary, fontSize = 14.sp)
                    Text("${entry.network}  ${entry.address}", color = AppColors.textSecondary, fontSize = 12.sp)
                }
                Text(
                    "Remove",
                    color = AppColors.danger,
                    fontSize = 13.sp,
                    modifier = Modifier.clickable(enabled = !busy.value, onClick = ConfirmRemovalClick(needsCode, scope, code, error, busy, token, entry, status)),
                )
            }
        }
        error.value?.let { Text(it, color = AppColors.danger, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 18.dp)) }
        Column(Modifier.padding(horizontal = 18.dp)) {
            Input(label, ScreenLambda.nameLabel)
            Input(address, ScreenLambda.addressLabel)
            Input(network, ScreenLambda.networkLabel)
            // The code field appears only with two-factor on; the same code state feeds all three
            // actions.
            if (needsCode) Input(code, ScreenLambda.twoFactorCodeLabel)
            Button(
                onClick = LaunchFetchAction(scope, error, busy, token, label, address, network, code, status, adding),
                enabled = !busy.value && address.value.isNotBlank() && network.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            ) { Text("Add address") }
        }
    }
}

/**
 * A single-line, full-width field that writes every edit straight into its state.
 */
@Composable
private fun Input(state: MutableState<String>, label: @Composable () -> Unit) {
    OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = label, singleLine = true, modifier = Modifier.fillMaxWidth())
}
