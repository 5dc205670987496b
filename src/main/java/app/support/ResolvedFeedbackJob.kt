/*
 * Answers a resolved issue with a closing message after 400 ms and a single back-to-menu chip.
 * Picking that chip calls the onFollowChip holder's callback with the chip text, category and
 * label. The call throws UninitializedPropertyAccessException if that callback was never set.
 */
package app.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.LazyListState as ChatRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun resolvedFeedbackJob(
    messages: SnapshotStateList<ChatItem>,
    msgIndex: MutableState<Int>,
    scope: CoroutineScope,
    repo: ChatRepository,
    onFollowChip: Ref.ObjectRef<(String, String, String) -> Unit>,
    cat: String,
    label: String,
) {
    delay(400)
    addTextMessage(messages, msgIndex, scope, repo, "🎉 That's great! Glad it's sorted. Feel free to return anytime. Have a wonderful day! 😊")
    addChips(messages, msgIndex, scope, repo, listOf("🔙 Back to main menu"), FollowChipPickHandler(onFollowChip, cat, label))
}
