/*
 * Animates the list to its newest message; the guard skips the scroll when the list is empty,
 * where lastIndex is -1.
 */
package app.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ScrollToLastItem(
    messages: SnapshotStateList<ListEntry>,
    listState: LazyListState
) {
    if (messages.isNotEmpty()) {
        val lastIndex = messages.lastIndex
        listState.animateScrollToItem(lastIndex)
    }
}
