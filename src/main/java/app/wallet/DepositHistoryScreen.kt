/*
 * Shows either a coin's deposit list or one deposit's details, switching on the remembered
 * `selected` state rather than on navigation. LoadAccessTokenAction fills `records` and flips
 * `loaded`, and it runs again whenever the session token changes. The list keeps only this coin's
 * records, and ListItemRenderer receives `selected`, so tapping a row swaps the screen to that
 * record's details. In details the back arrow clears `selected` and returns to the list; only in
 * the list does it call onBack.
 */
package app.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.screens2.ListItemRenderer
import bridge.composableLambdaInstance
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitSession
import app.ui.buysell.WalletUi

/**
 * A coin's deposit history (Assets, Deposit, records): the signed-in user's deposits from the server through
 * LoadAccessTokenAction, newest first; a row opens its details, and Deposit ([onOpen]) goes on to the network choice.
 * [opened] is a record to show at once, null for the list.
 */
@Composable
fun DepositHistoryScreen(coin: String, opened: DepositTxn?, onBack: () -> Unit, onOpen: () -> Unit) {
    // Stays false until LoadAccessTokenAction sets it, so "No deposits yet." cannot appear before
    // a load has finished.
    val loaded = remember { mutableStateOf(false) }
    val records = remember { mutableStateOf<List<DepositTxn>>(emptyList()) }
    // Seeded from [opened] only on the first composition, because remember has no key; a different
    // [opened] passed later is ignored.
    val selected = remember { mutableStateOf(opened) }
    // Keyed on the access token, so signing in or out cancels the running load and starts a new
    // one.
    LaunchedEffect(BitegitSession.accessToken) { LoadAccessTokenAction(loaded, records).load() }

    val shown = selected.value
    Column(modifier = Modifier.fillMaxSize().background(ScreenBackground)) {
        // The title and the back action both depend on whether a record is open, so back from
        // details lands on the list, not outside the screen.
        WalletUi.WalletHeader(if (shown == null) "$coin deposit history" else "Deposit details", { if (shown == null) onBack() else selected.value = null }) {
            WalletComposableLambdas.depositHistoryLambda1()
        }
        if (shown != null) {
            Column(modifier = Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Detail("Amount", "${shown.amount} ${shown.coin}")
                Detail("Status", shown.status)
                Detail("Network", shown.network)
                Detail("Address", shown.address)
                // A blank chain hash shows a dash instead of an empty value.
                Detail("Transaction hash", shown.txHash.ifBlank { "—" })
                Detail("Time", shown.date)
            }
            // Ends the Column lambda early, so the details view draws neither the list nor the
            // Deposit button.
            return@Column
        }
        // Case-insensitive, e.g. coin "usdt" keeps records whose coin is "USDT".
        val mine = records.value.filter { it.coin.equals(coin, ignoreCase = true) }
        when {
            // Loading is checked first, so an empty list during the load shows "Loading…" rather
            // than "No deposits yet.".
            !loaded.value -> Text("Loading…", color = OnSurfaceVariant, modifier = Modifier.padding(18.dp))
            mine.isEmpty() -> Text("No deposits yet.", color = OnSurfaceVariant, modifier = Modifier.padding(18.dp))
            // Each deposit's row (ListItemRenderer); a tap opens its details.
            else -> LazyColumn(modifier = Modifier.weight(1f)) {
                // One item per filtered record; each index is into `mine`, not `records`, and
                // weight(1f) leaves room for the button below.
                items(mine.size, itemContent = composableLambdaInstance(-632812321, true, ListItemRenderer(mine, selected, 6))
                    as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
        // Drawn under all three list states: loading, empty and filled.
        Button(onClick = onOpen, modifier = Modifier.fillMaxWidth().padding(18.dp)) { Text("Deposit $coin") }
    }
}

/**
 * One details line, label at the left edge and value at the right edge through SpaceBetween.
 */
@Composable
private fun Detail(label: String, value: String) {
    Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
        Text(label, color = OnSurfaceVariant, fontSize = 13.sp)
        Text(value, color = Color.White, fontSize = 13.sp)
    }
}
