/*
 * Posts an agent-connection reply into the chat after short pauses, then offers follow-up chips. A
 * pick passes the chip text, category and label to the shared onFollowChip holder. With a null
 * route, a fixed connect prompt is used instead. That prompt comes with "Connect agent" and "Back
 * to main menu" chips.
 */
package app.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.LazyListState as ChatRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun agentConnectJob(
    resp: AgentRoute?,
    messages: SnapshotStateList<ChatItem>,
    msgIndex: MutableState<Int>,
    scope: CoroutineScope,
    repo: ChatRepository,
    onFollowChip: Ref.ObjectRef<(String, String, String) -> Unit>,
    cat: String,
    label: String,
) {
    delay(400)
    // No route means no reply text, so the fixed prompt is posted and the function returns before
    // the 800 ms pause.
    if (resp == null) {
        addTextMessage(messages, msgIndex, scope, repo, "🤖 Let me connect you to an agent for this specific issue.")
        addChips(messages, msgIndex, scope, repo, listOf("🎧 Connect agent", "🔙 Back to main menu"), FollowChipPickHandler(onFollowChip, cat, label))
        return
    }

    addTextMessage(messages, msgIndex, scope, repo, resp.msg)
    delay(800)
    addTextMessage(messages, msgIndex, scope, repo, resp.follow)
    addChips(messages, msgIndex, scope, repo, resp.chips, FollowChipPickHandler(onFollowChip, cat, label))
}
