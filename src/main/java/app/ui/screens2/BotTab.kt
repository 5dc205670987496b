/*
 * Loads and lists the signed-in user's grid bots for one symbol, and opens GridBotSheet to set up
 * a new one. A LaunchedEffect fetches all bots off the main thread and keeps those whose symbol
 * matches. The showSetup flag opens the sheet, and when it falls back to false it triggers a fresh
 * fetch, so a bot created in the sheet can appear.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.ChartIndicators
import app.ui.theme.RiverColors
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/** The signed-in user's grid bots on this pair, and a way to start one (GridBotSheet). */
@Composable
fun BotTab(symbol: String) {
    val token = BitegitSession.accessToken
    // These states are keyed on symbol and token, so switching pair or account clears the list and
    // the failure flag. A null list means nothing has loaded yet.
    var bots by remember(symbol, token) { mutableStateOf<List<BitegitApi.GridBotDto>?>(null) }
    var loadFailed by remember(symbol, token) { mutableStateOf(false) }
    var showSetup by remember { mutableStateOf(false) }
    // Keying on showSetup reruns the effect when the sheet closes. While the sheet is open, the
    // check below skips the fetch.
    LaunchedEffect(symbol, token, showSetup) {
        if (!token.isNullOrBlank() && !showSetup) {
            // A cancelled coroutine (keys changing or the tab leaving composition) is not counted
            // as a failure, and a later success clears loadFailed.
            runCatching { withContext(Dispatchers.IO) { BitegitApi.listGridBots(token, null) } }
                .onSuccess { list ->
                    bots = list.filter { it.symbol.equals(symbol, ignoreCase = true) }
                    loadFailed = false
                }
                .onFailure { if (it !is CancellationException) loadFailed = true }
        }
    }
    Column(Modifier.fillMaxWidth().padding(14.dp)) {
        Text("Grid bots", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = RiverColors.textPrimary)
        // The order of these branches matters. A missing token wins over an old failure, and a
        // null list before the first load returns shows the same text as an empty one.
        when {
            token.isNullOrBlank() -> Text("Log in to run bots", fontSize = 12.sp, color = RiverColors.textMuted)
            loadFailed -> Text("Couldn't load bots", fontSize = 12.sp, color = RiverColors.textMuted)
            bots.isNullOrEmpty() -> Text("No bots on this pair", fontSize = 12.sp, color = RiverColors.textMuted)
            else -> bots!!.forEach { b ->
                Text(
                    "${b.status} · ${ChartIndicators.formatPrice(b.lowerPrice)}–${ChartIndicators.formatPrice(b.upperPrice)} · " +
                        "${b.gridCount} grids · PnL ${ChartIndicators.formatPrice(b.realizedPnl)}",
                    fontSize = 12.sp, color = RiverColors.textSecondary, modifier = Modifier.padding(top = 6.dp),
                )
            }
        }
        Text(
            "Create spot grid", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = RiverColors.green,
            modifier = Modifier.padding(top = 14.dp).clickable { showSetup = true },
        )
    }
    if (showSetup) GridBotSheet(symbol = symbol, price = null, onDismiss = { showSetup = false })
}
