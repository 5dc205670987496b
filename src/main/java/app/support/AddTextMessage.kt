package app.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Ends the typing mark (a Boolean state; other states are left alone) and scrolls the list to its last entry. */
internal fun showLast(messages: List<ListEntry>, isTyping: MutableState<*>, scope: CoroutineScope, listState: LazyListState) {
    @Suppress("UNCHECKED_CAST")
    if (isTyping.value is Boolean) (isTyping as MutableState<Boolean>).value = false
    if (messages.isNotEmpty()) scope.launch { listState.animateScrollToItem(messages.lastIndex) }
}

/** Posts a bot text to the chat. */
fun addTextMessage(messages: SnapshotStateList<ListEntry>, isTyping: MutableState<*>, scope: CoroutineScope, listState: LazyListState, text: String) {
    messages.add(TextMessage("text-${messages.size}", text))
    showLast(messages, isTyping, scope, listState)
}

/** Posts the user's own message ([image]: the attached picture as a data URL, kept in the entry's label) and returns it. */
fun addUserMessage(
    messages: SnapshotStateList<ListEntry>,
    isTyping: MutableState<*>,
    scope: CoroutineScope,
    listState: LazyListState,
    text: String,
    image: String?,
    status: AuthLambda,
): StatusMessage {
    val message = StatusMessage("user-${messages.size}", text, image ?: "", status)
    messages.add(message)
    showLast(messages, isTyping, scope, listState)
    return message
}

/** Posts a message of the support agent [sender]. */
fun addAdminMessage(
    messages: SnapshotStateList<ListEntry>,
    isTyping: MutableState<*>,
    scope: CoroutineScope,
    listState: LazyListState,
    text: String,
    sender: String,
    image: String?,
) {
    messages.add(SenderMessage("agent-${messages.size}", text, sender, "Agent", image))
    showLast(messages, isTyping, scope, listState)
}
