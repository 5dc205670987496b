/*
 * Loads the chat of a P2P order. It sends one request on the IO dispatcher, then fetches the
 * order's messages with the session user id and rebuilds messages from them. Any exception shows
 * an error toast.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun P2PChatLoader(
    messages: SnapshotStateList<ChatMsg>,
    offerId: String,
    side: String,
    currency: String,
    viewModel: ChatMessage,
    context: Context
) {
    try {
        withContext(Dispatchers.IO) {
            SendImageMessageRequest(offerId, side, currency, null)<Any?>()
        }
        // Null when the session has no user; it is passed to the request as is.
        val myUsername = BitegitSession.user?.id
        val remote = withContext(Dispatchers.IO) {
            OrderMessagesRequest(offerId, side, myUsername, viewModel, null)<Any?>()
        } as List<BitegitApi.P2PMessageDto>
        // The list is cleared only after both requests succeed, so a failed load keeps the earlier
        // messages on screen.
        messages.clear()
        for (m in remote) {
            // The system flag wins over isMe. Every other message is labelled "seller", whatever
            // the user's own role.
            val sender = when {
                m.isSystem -> "system"
                m.isMe -> "me"
                else -> "seller"
            }
            messages.add(
                ChatMsg(
                    sender = sender,
                    text = m.text,
                    time = m.createdAt,
                    imageUrl = m.imageBase64,
                    // the counterparty's read flag depends on which side of the order the user is on
                    readByCounterparty = if (viewModel.offer.myRole == "seller") m.readByBuyer else m.readBySeller
                )
            )
        }
    } catch (e: Exception) {
        showToast(context, errorMessage(e))
    }
}
