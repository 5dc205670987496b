/*
 * Posts a request's reply message after 400 ms, then its chips after another 500 ms. The category
 * goes in as both category and label for the chip handler, so a pick reports the same string
 * twice.
 */
package app.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.LazyListState as ChatRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun chatReplyJob(
    resp: SupportRequest,
    messages: SnapshotStateList<ChatItem>,
    msgIndex: MutableState<Int>,
    scope: CoroutineScope,
    repo: ChatRepository,
    onFollowChip: Ref.ObjectRef<(String, String, String) -> Unit>,
    cat: String,
) {
    delay(400)
    addTextMessage(messages, msgIndex, scope, repo, resp.msg)
    delay(500)
    addChips(messages, msgIndex, scope, repo, resp.chips, FollowChipPickHandler(onFollowChip, cat, cat))
}
