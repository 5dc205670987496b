package app.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The wait for the agent on the new ticket [ticketId]: reads the ticket's messages from the server every
 * three seconds and posts each agent message once. The agent's name is the sender's that arrives; the
 * first message marks the agent as live ([typingState]) and turns the status to the live agent. A failed
 * read is tried again at the next round; the wait ends with [scope].
 */
internal suspend fun seed(
    ticketId: String,
    agentNameState: MutableState<String>,
    messages: SnapshotStateList<ChatMessage>,
    queueState: MutableState<Int>,
    scope: CoroutineScope,
    listState: LazyListState,
    statusState: MutableState<String>,
    typingState: MutableState<Boolean>,
) {
    val shown = HashSet<String>()
    while (true) {
        val remote = try {
            withContext(Dispatchers.IO) { BitegitApi.getSupportTicketMessages(ticketId) }
        } catch (e: Exception) {
            emptyList()
        }
        for (m in remote) {
            if (m.isUser || !shown.add(m.id)) continue
            m.senderName?.let { agentNameState.value = it }
            addAdminMessage(messages, queueState, scope, listState, m.text, agentNameState.value, m.image)
            typingState.value = true
            statusState.value = "\uD83D\uDFE2 ${agentNameState.value} \u2014 Live Agent"
        }
        delay(3000)
    }
}
