/*
 * Posts the greeting text and then topic chips. Each chip tap goes through a kind 0
 * SupportTopicHandler that calls whatever (String) -> Unit the holder contains at tap time.
 */
package app.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal suspend fun supportGreetingJob(
    messages: SnapshotStateList<ChatMessage>,
    queueState: MutableState<Int>,
    scope: CoroutineScope,
    listState: LazyListState,
    holder: Ref.ObjectRef<Any?>
) {
    addTextMessage(
        messages,
        queueState,
        scope,
        listState,
        "👋 Hey Exchangely user! I'm Nova Support. Select a topic or connect to a live agent."
    )
    // The holder is read only when a chip is tapped, so it may be filled after this runs. Tapping
    // while it is still null throws.
    @Suppress("UNCHECKED_CAST")
    val callback = SupportTopicHandler(0, holder) as (String) -> Unit
    addChips(messages, queueState, scope, listState, SupportSubcategories.topicNames, callback)
}
