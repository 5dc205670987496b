/*
 * Polls the withdrawal list every three seconds while the details screen shows a withdrawal. It
 * finds the record whose txId matches the form's txId and mirrors that record's status into
 * Compose state.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import app.ui.buysell.normalizeStatus
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun pollStatusJob(
    screenState: MutableState<String?>,
    statusState: MutableState<String?>,
    formState: MutableState<WithdrawResult?>,
) {
    // Polling never starts off the details screen or once the status is already successful,
    // rejected or cancelled.
    if (screenState.value != "details" ||
        statusState.value == "successful" ||
        statusState.value == "rejected" ||
        statusState.value == "cancelled"
    ) return
    val token = BitegitSession.accessToken ?: return
    // Without a session token or a txId to match, there is nothing to poll.
    val txId = formState.value?.txId ?: return
    while (true) {
        // The wait comes before each fetch, so the first check happens three seconds after start.
        delay(3000L)
        val list = runCatching {
            withContext(Dispatchers.IO) { BitegitApi.fetchWithdrawals(token) }
        }.getOrNull()?.let { parseWithdrawalRecords(it as JSONObject) }
        // A failed fetch, or a list without this txId, just waits for the next round.
        val match = list?.firstOrNull { txId == it.txId } ?: continue
        val normalized = normalizeStatus(match.status)
        // Writes happen only when the normalized status changes. statusState gets the normalized
        // value, while the form keeps the raw status from the record.
        if (normalized != statusState.value) {
            statusState.value = normalized
            val current = formState.value
            formState.value = if (current != null) {
                current.copy(status = match.status)
            } else {
                current
            }
        }
        // The loop ends only on these two results; otherwise it runs until the coroutine is
        // cancelled.
        if (normalized == "successful" || normalized == "rejected") {
            return
        }
    }
}
