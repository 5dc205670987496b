/*
 * Starts or resumes a support ticket on the IO dispatcher, then fills the chat. For a new ticket
 * it posts a queue notice, sets a queue status and launches seed without waiting for it. For an
 * existing ticket it replaces the messages with the server history and sets the status from
 * whether any agent message arrived.
 */
package app.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import kotlin.random.Random

internal suspend fun supportChatStartJob(
    messages: SnapshotStateList<ChatMessage>,
    seenIds: MutableState<MutableSet<String>>,
    scope: CoroutineScope,
    topic: String,
    subject: String,
    ticketIdState: MutableState<String?>,
    ticketIdHolder: MutableState<String?>,
    queueState: MutableState<Int>,
    listState: LazyListState,
    agentNameState: MutableState<String>,
    typingState: MutableState<Boolean>,
    statusState: MutableState<String>,
    connectingState: MutableState<Boolean>,
    closedState: MutableState<Boolean>
) {
    try {
        val result = withContext(Dispatchers.IO) { startSupportChat(topic, subject, ticketIdState) }
        // The ticket id is stored before branching so both paths expose it.
        ticketIdHolder.value = result.ticketId

        if (!result.existing) {
                val seen = seenIds.value
                val id = "init_" + result.ticketId
                seen.add(id)
                // The position is 2 to 9 because the upper bound is exclusive, and the wait is
                // ceil(pos × 1.5), so position 3 gives 4.5, shown as 5 min.
                val pos = Random.nextInt(2, 10)
                addTextMessage(
                    messages,
                    queueState,
                    scope,
                    listState,
                    "🎧 Connecting you to a live agent…\n\n📋 Your position in queue: #$pos\n⏱️ Estimated wait: ~${ceil(pos * 1.5).toInt()} min\nPlease describe your issue while you wait."
                )
            statusState.value = "\uD83D\uDFE1 Queue #$pos \u2014 Waiting\u2026"
            // This function returns right after starting seed, so the queue status is the last
            // thing it sets.
            scope.launch {
                seed(
                    result.ticketId,
                    agentNameState,
                    messages,
                    queueState,
                    scope,
                    listState,
                    statusState,
                    typingState
                )
            }
            return
        }

        try {
            val remoteMessages = withContext(Dispatchers.IO) { loadSupportChatMessages(result) }
            // Clearing happens only after the history loaded, so a failed load keeps the current
            // messages.
            messages.clear()
            for (m in remoteMessages) {
                seenIds.value.add(m.id)
                if (m.isUser) {
                    addUserMessage(messages, queueState, scope, listState, m.text, m.image, MessageStatus.NONE)
                    continue
                }
                val senderDisplay =
                    m.senderName ?: agentNameState.value.ifBlank { "Support Agent" }
                addAdminMessage(messages, queueState, scope, listState, m.text, senderDisplay, m.image)
                // typingState is not reset beforehand, so a true value from earlier also produces
                // the live status below.
                typingState.value = true
            }
        } catch (_: Exception) {
            // a failed history load still falls through to the status update
        }

        statusState.value = if (typingState.value) {
            "\uD83D\uDFE2 ${agentNameState.value} \u2014 Live Agent"
        } else {
            "\uD83D\uDFE1 Waiting for agent\u2026"
        }
    } catch (e: Exception) {
        addTextMessage(messages, queueState, scope, listState, "⚠️ Could not connect. Please try again.")
        connectingState.value = false
        closedState.value = true
    }
}
