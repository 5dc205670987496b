package app.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/** Posts a row of chips; a tap hands the chip's label to [onChipClick]. */
fun addChips(
    messages: SnapshotStateList<ListEntry>,
    isTyping: MutableState<*>,
    scope: CoroutineScope,
    listState: LazyListState,
    topics: List<*>,
    onChipClick: (String) -> Unit,
) {
    messages.add(ChoiceMessage("chips-${messages.size}", topics.map { it.toString() }, onChipClick))
    showLast(messages, isTyping, scope, listState)
}
