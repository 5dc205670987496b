/*
 * Handles a request the bot did not understand: after a short pause it posts two bot text
 * messages, then a row of support subcategory chips, in that order. Each chip tap passes that
 * chip's label straight to onTopicClick.
 */
package app.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.DelayedTopicsPrompt(
    messages: SnapshotStateList<ListEntry>,
    isTyping: MutableState<Boolean>,
    scope: CoroutineScope,
    listState: LazyListState,
    onTopicClick: (String) -> Unit
) {
    // delay takes milliseconds, so 500 means half a second before anything appears.
    delay(500)
    addTextMessage(
        messages,
        isTyping,
        scope,
        listState,
        "🤖 I'm not sure I understand. Let me show you the topics I can help with:"
    )
    addTextMessage(
        messages,
        isTyping,
        scope,
        listState,
        "What else can I help you with? 😊"
    )
    addChips(
        messages = messages,
        isTyping = isTyping,
        scope = scope,
        listState = listState,
        topics = SupportSubcategories.labels,
        onChipClick = { onTopicClick(it) }
    )
}
