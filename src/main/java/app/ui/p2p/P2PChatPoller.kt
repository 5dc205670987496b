/*
 * Keeps a P2P order chat screen in sync by polling the server until the coroutine is cancelled.
 * Each pass fetches messages on the IO dispatcher, maps them to ChatMsg and replaces the shared
 * SnapshotStateList when the content changed. It then fetches the order detail and merges it into
 * orderState. The two fetches are guarded separately, so a failed message call still lets the
 * status update run.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun P2PChatPoller(
    token: String?,
    orderId: String?,
    screenState: ChatMessage,
    messages: SnapshotStateList<ChatMsg>,
    orderState: MutableState<P2PTradeOffer>,
) {
    // Without both credentials nothing is polled and the function returns at once.
    if (token == null || orderId == null) return
    // User id and role are read once before the loop, so this poller does not see later session or
    // offer changes.
    val currentUserId = BitegitSession.user?.id
    val myRole = screenState.offer.myRole
    // Poll the chat messages and the order status every 1.5 seconds; failures are skipped.
    while (true) {
        try {
            val dtos = withContext(Dispatchers.IO) {
                BitegitApi.getMessages(token, orderId, currentUserId, myRole)
            }
            val mapped = dtos.map {
                // System takes precedence over isMe; every other message is labelled seller,
                // whatever the local role.
                val sender = if (it.isSystem) "system" else if (it.isMe) "me" else "seller"
                // A seller checks the buyer's read flag; any other role, including null, checks
                // the seller's.
                val read = if (myRole == "seller") it.readByBuyer else it.readBySeller
                ChatMsg(
                    readByCounterparty = read,
                    sender = sender,
                    text = it.text,
                    time = it.createdAt,
                    imageUrl = it.imageBase64,
                )
            }
            // Rewriting only on a difference avoids clearing and refilling the observed list every
            // 1.5 seconds.
            if (mapped != messages.toList()) {
                messages.clear()
                messages.addAll(mapped)
            }
        } catch (_: Exception) {}

        try {
            val detail = withContext(Dispatchers.IO) { BitegitApi.getOrderDetail(token, orderId) }
            if (detail != null) {
                // Server statuses collapse into six local ones, case-insensitively; "canceled"
                // becomes CANCELLED. Unknown statuses, null or non-positive countdowns and null
                // roles keep previous values.
                orderState.value = orderState.value.copy(
                    status = when (detail.status.uppercase()) {
                        "PENDING", "CREATED" -> "CREATED"
                        "PAID", "PAYMENT_SENT" -> "PAID"
                        "RELEASED", "COMPLETED" -> "RELEASED"
                        "CANCELLED", "CANCELED" -> "CANCELLED"
                        "EXPIRED" -> "EXPIRED"
                        "DISPUTED" -> "DISPUTED"
                        else -> orderState.value.status
                    },
                    remainingSeconds = detail.remainingSeconds?.takeIf { it > 0 } ?: orderState.value.remainingSeconds,
                    myRole = detail.myRole ?: orderState.value.myRole,
                    appealedByRole = detail.appealedByRole ?: orderState.value.appealedByRole,
                )
            }
        } catch (_: Exception) {}
        delay(1_500)
    }
}
