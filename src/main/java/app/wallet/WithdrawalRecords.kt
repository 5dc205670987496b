/*
 * Shows one coin's withdrawal records and turns server JSON into WithdrawResult entries. The
 * screen keeps the records and a loaded flag in remembered state, hands both to
 * SessionStatusLoader inside a LaunchedEffect, and picks a spinner, an empty message or a list
 * from the two values. parseWithdrawalRecords tries several alternative keys for each field and
 * resolves the network name against ExchangeReferenceData.withdrawInfos. statusColor maps a
 * lowercased status to a display color.
 */
package app.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buysell.WalletUi
import com.fenvero.app.data.BitegitSession
import org.json.JSONObject
import java.util.ArrayList
import java.util.Locale

/**
 * Fallback network for records that name no network, or name one that matches no known entry.
 */
val UNKNOWN_NETWORK = WithdrawNetwork("Unknown network", "—", "", "0", "0", "--")

@Composable
fun WithdrawalRecordScreen(coin: String, onBack: () -> Unit, onOpenRecord: (WithdrawResult) -> Unit) {
    // The loader receives this state as MutableState<Any?>, so whatever it writes is read back
    // here as List<WithdrawResult>.
    val records = remember { mutableStateOf<List<WithdrawResult>>(emptyList()) }
    // True once loading is done, or right away when there is no session to load with
    val loaded = remember { mutableStateOf(!BitegitSession.isSignedIn()) }
    val authToken = BitegitSession.accessToken
    // Keyed on the access token, so any change of token cancels the running load and starts a new
    // one.
    LaunchedEffect(authToken) { SessionStatusLoader(loaded, records as MutableState<Any?>)(this) }

    Box(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Column(modifier = Modifier.fillMaxSize()) {
            WalletUi.WalletHeader(title = "Withdrawal records", onBack = onBack, trailing = { WalletComposableLambdas.withdrawalRecordLambda1() })
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp).padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = coin, color = AppColors.text, fontSize = 14.sp)
                    WalletUi.ChevronDown()
                }
                Icon(imageVector = ChatIcons.trailingIcon(), contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.text)
            }
            Text(text = "2025-07-29 — 2026-07-28", color = AppColors.text, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 18.dp).padding(top = 10.dp, bottom = 4.dp))

            // Order matters: the spinner shows only while loading with nothing to show, so records
            // already on screen stay visible during a reload, and the empty message waits until
            // loading is done.
            when {
                !loaded.value && records.value.isEmpty() -> {
                    WalletUi.LoadingIndicator(false)
                }
                records.value.isEmpty() -> {
                    Text(
                        text = "No withdrawals yet.",
                        color = AppColors.text,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                    )
                }
                else -> {
                    LazyColumn(modifier = Modifier.fillMaxSize().padding(top = 8.dp)) {
                        items(records.value) { record ->
                            WithdrawalRecordRow(record = record, coin = coin, onClick = { onOpenRecord(record) })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Matches exact strings, so the status must already be lowercased, as parseWithdrawalRecords
 * stores it; any unlisted status, pending included, gets the last color.
 */
internal fun statusColor(status: String): Color = when (status) {
    "success", "completed", "successful", "sent", "approved" -> AppColors.success
    "failed", "rejected", "declined" -> Color(0xFFFF3B30)
    "canceled", "cancelled" -> Color(0xFF76777B)
    else -> Color(0xFFF0A840)
}

internal fun parseWithdrawalRecords(json: JSONObject): List<WithdrawResult> {
    // Takes the first array found under withdrawals, data or items; a response with none of them
    // yields an empty list, not an error.
    val listRaw = json.optJSONArray("withdrawals") ?: json.optJSONArray("data") ?: json.optJSONArray("items") ?: return emptyList()
    val out = ArrayList<WithdrawResult>()
    for (i in 0 until listRaw.length()) {
        // Array entries that are not objects are skipped.
        val obj = listRaw.optJSONObject(i) ?: continue
        // A non-blank amount string is kept as sent; otherwise a numeric amount is turned into
        // text, and an entry with neither is dropped.
        val amountStr = obj.optString("amount", "").takeIf { !it.isBlank() } ?: obj.optDouble("amount", Double.NaN).takeIf { !it.isNaN() }?.toString() ?: continue
        val addr = obj.optString("address", obj.optString("toAddress", ""))
        val txIdValue = obj.optString("requestId", "")
        // A non-blank requestId is used as the record id; otherwise txId, then txHash, then id is
        // tried, ending with an empty string.
        val tx = if (txIdValue.isBlank()) obj.optString("txId", obj.optString("txHash", obj.optString("id", ""))) else txIdValue
        val meta = obj.optJSONObject("metadata")
        val netRaw = meta?.optString("network") ?: ""
        // metadata.network wins when non-blank; otherwise network, chain or blockchain is read
        // from the entry itself, and the result is trimmed.
        val networkStr = (if (netRaw.isBlank()) obj.optString("network", obj.optString("chain", obj.optString("blockchain", ""))) else netRaw).trim()
        // Match against the known networks by short name or by display name without its suffix
        val resolved = if (networkStr.isBlank()) UNKNOWN_NETWORK else {
            val upperNet = networkStr.uppercase(Locale.ROOT)
            // The first entry in list order that matches wins. For example, a hypothetical entry
            // named "Ethereum (ERC20)" gives ETHEREUM, which equals a record network of "ethereum"
            // once it is uppercased.
            ExchangeReferenceData.withdrawInfos.firstOrNull { info ->
                val short = info.shortName.uppercase(Locale.ROOT)
                val nameShort = info.name.substringBefore(" (").uppercase(Locale.ROOT)
                short.contains(upperNet) || upperNet.contains(short.substringBefore("(")) || nameShort == upperNet || upperNet.contains(nameShort)
            } ?: UNKNOWN_NETWORK
        }
        // The time is read from createdAt, then date, then timestamp, and passed to
        // WalletUi.formatTimestamp as a string.
        val createdAt = WalletUi.formatTimestamp(obj.optString("createdAt", obj.optString("date", obj.optString("timestamp", ""))))
        // A missing status becomes pending; lowercasing lets statusColor's exact matches work
        // whatever casing the server uses.
        val statusVal = obj.optString("status", "pending").lowercase(Locale.ROOT)
        // The last argument is read from txHash separately from the id chosen above, so it is
        // empty when the entry has no txHash, even if requestId supplied the id.
        out.add(WithdrawResult(addr, resolved, amountStr, tx, createdAt, statusVal, obj.optString("txHash")))
    }
    return out
}
