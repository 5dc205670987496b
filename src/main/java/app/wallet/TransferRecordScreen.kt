/*
 * Shows a wallet's deposit and withdrawal history as a filterable list and a per-record detail
 * view, and turns the two JSON responses into that list. TransferRecordScreen keeps the records,
 * the loading flag and the selected record in remembered state, and hands the first two to
 * TransferRecordsLoader inside a LaunchedEffect. parseTransactions and its two helpers map raw
 * deposit and withdrawal objects to RecordTxn values with display amounts, status labels and
 * colours. When a row sets the selection, the screen draws TransactionDetailScreen instead of the
 * list until its back action clears the selection.
 */
package app.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.screens2.ListItemRenderer
import bridge.composableLambdaInstance
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.components.CoinIcon as AnyCoinIcon
import app.components.ChevronDown
import app.components.ListSkeleton
import app.ui.buysell.WalletUi.WalletHeader
import app.ui.buysell.WalletUi.formatTimestamp
import app.icons.EmptyRecordsIcon
import app.theme.AmountFontFamily

import com.fenvero.app.data.BitegitSession

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

private const val zero = 0
/**
 * Status colours as parseTransactions assigns them: colorSuccess for successful records,
 * colorWarning for failed ones, colorError for processing and pending ones, and colorInfo for
 * cancelled ones.
 */
private val colorSuccess = Color(0xFF05B482)
private val colorWarning = Color(0xFFFF3B30)
private val colorError = Color(0xFFF0A840)
private val colorInfo = Color(0xFF76777B)

/**
 * Puts the label on the left and the value right-aligned in the remaining width (weight 1f), so
 * long values such as addresses or hashes wrap under themselves instead of pushing the label. A
 * Copy link appears under the value only when onCopy is given.
 */
@Composable
private fun DetailRow(label: String, value: String, onCopy: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(label, modifier = Modifier.padding(top = 1.dp), color = ItemHost.textSecondary, fontSize = 13.sp)
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
            Text(value, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.End)
            if (onCopy != null) {
                Text("Copy", modifier = Modifier.padding(top = 6.dp).clickable { onCopy() },
                    color = ItemHost.accent, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

// Full details of a single record, shown in place of the list.
@Composable
private fun TransactionDetailScreen(record: RecordTxn, onBack: () -> Unit, onWithdrawAgain: (() -> Unit)?) {
    val clipboard = LocalClipboardManager.current
    var showNote by remember { mutableStateOf(false) }
    val isWithdrawal = record.type == "Withdrawal"
    // Re-use only applies to a withdrawal (retry) with an address to pre-fill.
    val hasWithdrawAgain = isWithdrawal && !record.address.isBlank() && onWithdrawAgain != null
    // Any type other than "Deposit" gets the withdrawal title.
    val titleText = if (record.type == "Deposit") "Deposit details" else "Withdrawal details"
    Box(modifier = Modifier.fillMaxSize().background(ItemHost.background)) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                .padding(bottom = if (hasWithdrawAgain) 110.dp else 0.dp),
        ) {
            WalletHeader(titleText, onBack) {}
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AnyCoinIcon(record.coin, 44.dp)
                Spacer(Modifier.height(10.dp))
                Text(record.amount, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold,
                    fontFamily = AmountFontFamily)
                Spacer(Modifier.height(6.dp))
                Text(record.status, color = record.statusColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
            Spacer(Modifier.height(8.dp))

            DetailRow("Type", record.type, null)
            DetailRow("Coin", record.coin, null)
            if (!record.network.isBlank()) DetailRow("Network", record.network, null)
            DetailRow("Date", record.date, null)
            // Address, hash and ID rows are hidden when blank, and each one that shows copies its
            // own raw value to the clipboard.
            if (!record.address.isBlank()) {
                DetailRow("Address", record.address) { clipboard.setText(AnnotatedString(record.address)) }
            }
            if (!record.txHash.isBlank()) {
                DetailRow("Transaction hash", record.txHash) { clipboard.setText(AnnotatedString(record.txHash)) }
            }
            if (!record.id.isBlank()) {
                val idLabel = if (record.type == "Deposit") "Deposit ID" else "Request ID"
                DetailRow(idLabel, record.id) { clipboard.setText(AnnotatedString(record.id)) }
            }
            // The note is collapsed by default. showNote is remembered inside this screen, so it
            // starts hidden again each time a record is reopened from the list. parseTransactions
            // only fills the note for withdrawals.
            if (!record.note.isBlank()) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { showNote = !showNote },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val noteLabel = if (record.status == "Rejected") "Reason for rejection" else "Note"
                        Text(noteLabel, modifier = Modifier.weight(1f), color = ItemHost.textSecondary, fontSize = 12.5.sp)
                        Text(if (showNote) "Hide" else "Show", color = ItemHost.accent, fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold)
                        ChevronDown(ItemHost.accent, 16.dp)
                    }
                    if (showNote) {
                        Text(record.note, modifier = Modifier.padding(top = 8.dp), color = Color.White,
                            fontSize = 13.5.sp, lineHeight = 19.sp)
                    }
                }
            }
            Spacer(Modifier.height(24.dp))
        }

        // Start a new withdrawal that reuses this one's address + chain.
        if (hasWithdrawAgain) {
            // An opaque background with navigationBarsPadding keeps scrolled content from showing
            // through the bar and keeps the button above the system navigation bar.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                    .background(ItemHost.background)
                    .navigationBarsPadding()
                    .padding(horizontal = 20.dp)
                    .padding(top = 10.dp, bottom = 16.dp),
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(Color.White)
                        .clickable { onWithdrawAgain?.invoke() }
                        .padding(vertical = 15.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("Withdraw again", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
                // A network of "TRON" gives "Reuses this address on TRON". A blank network drops
                // the suffix.
                val reuse = "Reuses this address" + if (!record.network.isBlank()) " on ${record.network}" else ""
                Text(reuse, modifier = Modifier.fillMaxWidth().padding(top = 8.dp), color = ItemHost.textSecondary,
                    fontSize = 12.sp, textAlign = TextAlign.Center)
            }
        }
    }
}

/**
 * onAction receives the coin, network and address of the opened record when Withdraw again is
 * tapped. Passing null hides that button.
 */
@Composable
fun TransferRecordScreen(onBack: () -> Unit, onAction: ((String, String, String) -> Unit)?) {
    var selectedCoin by remember { mutableStateOf("All coins") }
    var filterOpen by remember { mutableStateOf(false) }
    val recordsState = remember { mutableStateOf(emptyList<RecordTxn>()) }
    var records by recordsState
    // Starts as true when nobody is signed in, so signed-out users go straight to the empty state
    // and never see the skeleton.
    val loadDoneState = remember { mutableStateOf(!BitegitSession.isSignedIn()) }
    var loadDone by loadDoneState
    val selectedState = remember { mutableStateOf<RecordTxn?>(null) }
    var selected by selectedState

    // Detail view replaces the list; back returns to it.
    val current = selected
    // The remembered states above are created before this early return, so the records, filter and
    // dropdown state survive while a detail is open. The LaunchedEffect below comes after the
    // return, so it leaves composition while a detail is shown and starts again when the list
    // comes back.
    if (current != null) {
        TransactionDetailScreen(current, { selected = null },
            onAction?.let { cb -> { cb(current.coin, current.network, current.address) } })
        return
    }

    // Read during composition so that it can serve as the effect key below.
    val accessToken = BitegitSession.accessToken
    // This reruns whenever the access token changes. It only ever sets loadDone to true and
    // never clears it.
    LaunchedEffect(accessToken) {
        if (!BitegitSession.isSignedIn()) loadDone = true
        // Both states are handed to the loader, and the loader runs in the effect's coroutine
        // scope, so it is cancelled when the key changes or the list leaves composition.
        TransferRecordsLoader(loadDoneState, recordsState as MutableState<Any?>)(this)
    }

    // Recomputed only when records changes. Records in USDT, BTC and USDT give ["All coins",
    // "BTC", "USDT"].
    val coins = remember(records) { listOf("All coins") + records.map { it.coin }.distinct().sorted() }
    // A selected coin that no longer appears after a reload matches nothing, so the empty state
    // shows.
    val filtered = if (selectedCoin == "All coins") records else records.filter { it.coin == selectedCoin }

    Box(modifier = Modifier.fillMaxSize().background(ItemHost.background)) {
        Column(modifier = Modifier.fillMaxSize()) {
            WalletHeader("Transactions", onBack) {}

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Box {
                    Row(
                        modifier = Modifier.clip(RoundedCornerShape(18.dp)).background(Color(0xFF171717))
                            .clickable { filterOpen = !filterOpen }
                            .padding(horizontal = 12.dp, vertical = 7.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(selectedCoin, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                        ChevronDown()
                    }
                    // The menu sits in the same Box as the chip, and its 38dp top padding places
                    // it just below the chip. Picking a coin also closes it.
                    if (filterOpen) {
                        Column(
                            modifier = Modifier.padding(top = 38.dp).clip(RoundedCornerShape(12.dp))
                                .background(Color(0xFF171717)),
                        ) {
                            coins.forEach { coin ->
                                val chosen = coin == selectedCoin
                                Text(coin,
                                    modifier = Modifier.clickable { selectedCoin = coin; filterOpen = false }
                                        .padding(horizontal = 16.dp, vertical = 12.dp),
                                    color = if (chosen) Color(0xFFFFB900) else Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal)
                            }
                        }
                    }
                }
                // A fixed label chip with no click handler.
                Row(
                    modifier = Modifier.clip(RoundedCornerShape(18.dp)).background(Color(0xFF171717))
                        .padding(horizontal = 12.dp, vertical = 7.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("Deposits & withdrawals", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
            }

            // While the signed-in fetch is still in flight, show a placeholder list so
            // the screen never flashes the empty state before the records load.
            if (!loadDone && filtered.isEmpty()) {
                ListSkeleton(6)
            } else if (filtered.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    EmptyRecordsIcon(Modifier.width(54.dp).height(54.dp))
                    Text("No records found", modifier = Modifier.padding(top = 12.dp),
                        color = Color.White.copy(alpha = 0.3f), fontSize = 15.sp)
                }
            } else {
                // The row renderer gets the filtered list and selectedState itself, which is the
                // state the detail branch above reads.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Each record's row (ListItemRenderer); a tap opens it.
                    items(filtered.size, itemContent = composableLambdaInstance(-632812321, true, ListItemRenderer(filtered, selectedState, 7))
                        as @Composable LazyItemScope.(Int) -> Unit)
                }
            }
        }
    }
}

// Parses the deposit and withdrawal responses into one sorted list.
// Tolerates the arrays living under different keys.
internal fun parseTransactions(deposits: JSONObject?, withdrawals: JSONObject?): List<RecordTxn> {
    // Deposits are added first and withdrawals second, and the whole list is sorted once at the
    // end.
    val out = ArrayList<RecordTxn>()
    // Looks up the primary key first, then "data", then "items". A null response yields null, and
    // that whole side is skipped.
    fun arrayOf(o: JSONObject?, primary: String): JSONArray? =
        o?.optJSONArray(primary) ?: o?.optJSONArray("data") ?: o?.optJSONArray("items")

    val gSuccess = colorSuccess
    val gInfo = colorInfo
    val gWarn = colorWarning
    val gError = colorError

    arrayOf(deposits, "deposits")?.let { arr ->
        for (i in 0 until arr.length()) {
            // Entries that are not objects, or have no usable amount, are dropped without error.
            val o = arr.optJSONObject(i) ?: continue
            val amount = parseAmount(o) ?: continue
            // With optString fallbacks, a later key is read only when the earlier one is absent. A
            // present but empty "coin" therefore returns "", and ifBlank turns that into "USDT".
            val coin = o.optString("coin", o.optString("currency", "USDT")).trim().uppercase().ifBlank { "USDT" }
            // Deposit statuses are compared in upper case. Any status not listed, including a
            // missing one, shows as Pending.
            val status = o.optString("status", "").trim().uppercase()
            val g = when (status) {
                "CREDITED", "SUCCESS", "SUCCESSFUL", "SENT", "COMPLETED", "APPROVED" -> "Successful" to gSuccess
                "PROCESSING" -> "Processing" to gError
                "CANCELLED", "CANCELED" -> "Cancelled" to gInfo
                "REJECTED", "DECLINED", "FAILED" -> "Failed" to gWarn
                else -> "Pending" to gError
            }
            // Same fallback rule: a present but empty createdAt stops the chain and yields an
            // empty timestamp.
            val rawStamp = o.optString("createdAt", o.optString("date", o.optString("timestamp", o.optString("updatedAt", ""))))
            // Amounts carry a sign by direction, e.g. 1.5 BTC becomes "+1.5 BTC" here and "-1.5
            // BTC" for a withdrawal.
            out += RecordTxn(
                coin, formatTimestamp(rawStamp), rawStamp, "Deposit",
                "+${formatRecordAmount(amount)} $coin",
                g.first, g.second,
                // Deposit detail fields (reason stays blank for deposits).
                id = o.optString("id", o.optString("_id", "")),
                network = o.optString("network", o.optString("chain", "")).uppercase(),
                address = o.optString("address", o.optString("depositAddress", o.optString("toAddress", ""))),
                txHash = o.optString("txHash", o.optString("txid", o.optString("txId", ""))),
                note = "",
            )
        }
    }
    arrayOf(withdrawals, "withdrawals")?.let { arr ->
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            val amount = parseAmount(o) ?: continue
            // Withdrawals prefer "currency" over "coin", the reverse of deposits.
            val coin = o.optString("currency", o.optString("coin", "USDT")).trim().uppercase().ifBlank { "USDT" }
            // Withdrawal statuses are compared in lower case, and a missing status defaults to
            // "pending".
            val status = o.optString("status", "pending").trim().lowercase()
            val g = when (status) {
                "success", "completed", "successful", "sent", "approved" -> "Successful" to gSuccess
                "rejected", "failed", "declined" -> "Failed" to gWarn
                "cancelled", "canceled" -> "Cancelled" to gInfo
                "processing" -> "Processing" to gError
                else -> "Pending" to gError
            }
            val rawStamp = o.optString("createdAt", o.optString("date", o.optString("timestamp", o.optString("updatedAt", ""))))
            // Optional nested object. When it is absent, the metadata fallbacks below become empty
            // strings.
            val meta = o.optJSONObject("metadata")
            out += RecordTxn(
                coin, formatTimestamp(rawStamp), rawStamp, "Withdrawal",
                "-${formatRecordAmount(amount)} $coin",
                g.first, g.second,
                // Withdrawal detail fields (network, hash and reason fall back to metadata).
                id = o.optString("requestId", o.optString("id", "")),
                network = o.optString("network", meta?.optString("network", "") ?: "").uppercase(),
                address = o.optString("address", o.optString("toAddress", "")),
                txHash = o.optString("txHash", o.optString("txId", meta?.optString("txHash", "") ?: "")),
                note = o.optString("reason", meta?.optString("reason", "") ?: ""),
            )
        }
    }
    // sortedByDescending is stable, so records with equal sortKey keep the
    // deposits-before-withdrawals order they were added in.
    return out.sortedByDescending { it.sortKey }
}

/**
 * Returns the record's amount, or null when neither reading yields a number, which makes
 * parseTransactions skip the record.
 */
private fun parseAmount(o: JSONObject): Double? {
    // A numeric JSON amount also comes back as text here, e.g. 12.5 as "12.5", so most inputs are
    // resolved by the string parse.
    val raw = o.optString("amount", "")
    if (!raw.isBlank()) raw.toDoubleOrNull()?.let { return it }
    // Second attempt for values the string parse rejected. The NaN sentinel marks failure.
    val d = o.optDouble("amount", Double.NaN)
    return if (d.isNaN()) null else d
}

/**
 * Prints at most eight decimals without trailing zeros.
 */
private fun formatRecordAmount(value: Double): String {
    // Locale.ROOT keeps "." as the decimal separator. The integer digits survive because the first
    // trim stops at the point: 100.0 gives "100.00000000", then "100.", then "100", and 1.5 gives
    // "1.5". Anything below 0.000000005 rounds to "0".
    val s = "%.8f".format(Locale.ROOT, value).trimEnd('0').trimEnd('.')
    return if (s.isEmpty()) "0" else s
}
