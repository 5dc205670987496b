/*
 * Loads the signed-in user's USDT deposit wallets on a background thread and shows the deposit
 * page for the network in use. The server's default network is used until the user picks another.
 * Two overlays can cover the page in the same Box: a network chooser and a proof form. The proof
 * form takes an amount and a screenshot picked through the system content picker, then submits
 * them on a background thread. One message state carries the load error, the picker result and the
 * submission outcome, so the latest of these replaces the others. The unchecked-cast suppression
 * covers proof, a nullable string state, being passed on as MutableState<String>.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.screens2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buysell.WalletUi
import app.wallet.DepositAddressInfo
import app.wallet.DepositContentBuilder
import app.wallet.DepositNetwork
import app.wallet.SubmitDepositCoroutine
import app.wallet.WalletScreenLambda
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deposit from the profile's quick access: the USDT deposit address on a network of the user's (DepositContentBuilder's
 * items: QR, network and address with copy, details), then "I've completed the transfer" opens the proof: the amount
 * and a screenshot of the transfer (WalletScreenLambda reads the picture), sent by SubmitDepositCoroutine.
 */
@Composable
fun profileDepositFlow(onBack: () -> Unit) {
    // The coin is fixed. It serves as the header text, the case-insensitive key for finding the
    // wallet entry, the amount label and the submitted coin.
    val coin = "USDT"
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // A null token means signed out: the load is skipped and the page shows only "Log in to
    // deposit."
    val token = BitegitSession.accessToken
    val wallets = remember { mutableStateOf<BitegitApi.DepositCoinInfo?>(null) }
    // This stays null until the first load. After that the default is applied only while it is
    // still null, so a network the user picked survives a reload.
    val networkCode = remember { mutableStateOf<String?>(null) }
    val banner = remember { mutableStateOf(false) }
    val pickNetwork = remember { mutableStateOf(false) }
    val copied = remember { mutableStateOf(false) }
    val amount = remember { mutableStateOf("") }
    // Holds the value WalletScreenLambda writes for the picked screenshot. It stays null until one
    // is chosen, and Submit stays disabled while it is null.
    val proof = remember { mutableStateOf<String?>(null) }
    val proofOpen = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    // Disables Submit while a submission runs, so a second tap cannot start another request.
    val sending = remember { mutableStateOf(false) }
    // GetContent passes the chosen uri, or null if the user cancels, to WalletScreenLambda
    // together with the proof and message states.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        WalletScreenLambda(context, proof, message, 1).invoke(uri)
    }
    // Keyed on the token, so the load runs again when the token changes, for example after
    // sign-in.
    LaunchedEffect(token) {
        if (token == null) return@LaunchedEffect
        val loaded = runCatching { withContext(Dispatchers.IO) { BitegitApi.depositWallets(token) } }
        // A failure shows the API error's own message, or generic text when it is not an ApiError
        // or has no message.
        loaded.exceptionOrNull()?.let { message.value = (it as? BitegitApi.ApiError)?.message ?: "Couldn't load the deposit address." }
        // Takes the first entry whose coin matches regardless of case, so "usdt" matches too; the
        // result is null when the load failed or no entry matches.
        val info = loaded.getOrNull()
            ?.firstOrNull { it.coin.equals(coin, ignoreCase = true) }
        wallets.value = info
        if (networkCode.value == null) networkCode.value = info?.defaultNetwork
    }

    val info = wallets.value
    // Stays null while loading, after a failure, or when networkCode names no network in the list.
    val chosen = info?.networks?.firstOrNull { it.network == networkCode.value }
    Box(Modifier.fillMaxSize().background(AppColors.background)) {
        Column(Modifier.fillMaxSize()) {
            WalletUi.WalletHeader("Deposit $coin", onBack) {}
            // Without a token or a chosen network, only status text is drawn and the column
            // returns early; the overlays below are still evaluated.
            if (token == null || chosen == null) {
                Text(if (token == null) "Log in to deposit." else message.value ?: "Loading…", color = AppColors.textSecondary, modifier = Modifier.padding(18.dp))
                return@Column
            }
            // For example, minConfirmations 12 gives "12 block confirmation(s)"; the fee and
            // arrival-time fields are fixed text.
            val network = DepositNetwork(chosen.network, "${chosen.minConfirmations} block confirmation(s)", "—", "≈ 1 min")
            val address = DepositAddressInfo(chosen.address, "", "—", network.conf, network.conf)
            if (copied.value) Text("Address copied", color = AppColors.textSecondary, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 18.dp))
            message.value?.let { Text(it, color = AppColors.textSecondary, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 18.dp)) }
            LazyColumn(Modifier.fillMaxSize()) {
                DepositContentBuilder(
                    null, address, banner, network, pickNetwork, clipboard, copied, coin, amount, proof as MutableState<String>, proofOpen,
                ).invoke(this)
            }
        }
        // Drawn after the column in the Box, so it covers the page. A tap stores the network code
        // and closes the chooser, and chosen is recomputed on the next recomposition.
        if (pickNetwork.value && info != null) {
            Column(Modifier.fillMaxSize().background(AppColors.background)) {
                WalletUi.WalletHeader("Choose network", { pickNetwork.value = false }) {}
                info.networks.forEach { n ->
                    Text(
                        n.network,
                        color = AppColors.textPrimary,
                        fontSize = 15.sp,
                        modifier = Modifier.fillMaxWidth().clickable { networkCode.value = n.network; pickNetwork.value = false }.padding(18.dp),
                    )
                }
            }
        }
        // Requiring chosen and token to be non-null here lets the submit lambda use them directly.
        if (proofOpen.value && chosen != null && token != null) {
            Column(Modifier.fillMaxSize().background(AppColors.background).padding(18.dp)) {
                WalletUi.WalletHeader("Deposit proof", { proofOpen.value = false }) {}
                OutlinedTextField(
                    value = amount.value,
                    onValueChange = { amount.value = it },
                    label = { Text("Amount ($coin)") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth(),
                )
                // The tap opens the picker limited to image types; the label switches once proof
                // holds a value.
                Text(
                    if (proof.value == null) "Add a screenshot of the transfer" else "Screenshot added",
                    color = AppColors.accent,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(vertical = 12.dp).clickable { pick.launch("image/*") },
                )
                message.value?.let { Text(it, color = AppColors.danger, fontSize = 13.sp) }
                // Enabled only when idle, the amount parses as a Double and a screenshot is
                // present. For example, "12.5" enables the button, while "12,5" or an empty field
                // keeps it disabled.
                Button(
                    enabled = !sending.value && amount.value.toDoubleOrNull() != null && proof.value != null,
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    onClick = {
                        sending.value = true
                        scope.launch {
                            val sent = runCatching {
                                withContext(Dispatchers.IO) {
                                    // The amount is parsed again here, at submit time.
                                    SubmitDepositCoroutine(
                                        token, coin, chosen.network, null, chosen.address, amount.value.toDoubleOrNull(),
                                        proof as MutableState<String>,
                                    ).run()
                                }
                            }
                            // Reset after both success and failure, so the button becomes usable
                            // again.
                            sending.value = false
                            message.value = sent.exceptionOrNull()?.let { (it as? BitegitApi.ApiError)?.message ?: "Couldn't submit the deposit." }
                                ?: "Deposit submitted. It shows as Pending until it is confirmed."
                            // The overlay closes only on success, which leaves the form open for a
                            // retry. The success text then shows on the main page.
                            if (sent.isSuccess) proofOpen.value = false
                        }
                    },
                ) { Text("Submit") }
            }
        }
    }
}
