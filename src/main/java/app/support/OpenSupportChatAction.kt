/*
 * Opens the live support chat once: it marks the chat as opened, clears the failure flag, ensures
 * an agent name exists and launches supportChatStartJob in the given scope. The job gets
 * openedFlag as its connecting state and failedFlag as its closed state.
 */
package app.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.random.Random

class OpenSupportChatAction(
    private val scope: CoroutineScope,
    private val openedFlag: MutableState<Boolean>,
    private val failedFlag: MutableState<Boolean>,
    private val agentNameState: MutableState<String>,
    private val messages: SnapshotStateList<ChatMessage>,
    private val seenIds: MutableState<MutableSet<String>>,
    private val topicDraft: String,
    private val subjectDraft: String,
    private val ticketIdState: MutableState<String?>,
    private val ticketIdHolder: MutableState<String?>,
    private val queueState: MutableState<Int>,
    private val listState: LazyListState,
    private val typingState: MutableState<Boolean>,
    private val statusState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Because the flag is set before launching, repeated taps while connecting do nothing. The
        // job clears it only on a connection failure, so the action can be retried then.
        if (openedFlag.value) return
        openedFlag.value = true
        failedFlag.value = false
        // A random agent name is chosen only when none is set, so a reopened chat keeps its
        // earlier name.
        if (agentNameState.value.isBlank()) {
            agentNameState.value = StableSeed.agentNames[Random.nextInt(StableSeed.agentNames.size)]
        }
        // Launching lets invoke return at once while the network work runs in the job.
        scope.launch {
            supportChatStartJob(
                messages,
                seenIds,
                scope,
                topicDraft,
                subjectDraft,
                ticketIdState,
                ticketIdHolder,
                queueState,
                listState,
                agentNameState,
                typingState,
                statusState,
                openedFlag,
                failedFlag
            )
        }
    }
}
