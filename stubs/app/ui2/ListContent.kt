package app.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.lazylayout.IntervalList

// Plain stand-ins for foundation's lazy-list internals that the copies in app.ui2 use (LazyListIntervalContent,
// LazyListInterval, LazyItemScopeImpl and the state's pinned items).

/** LazyListInterval: an interval's key and content type by local index, and its item content. */
class ListInterval(
    val key: ((Int) -> Any)?,
    val type: (Int) -> Any?,
    val item: Function4<Any?, Int, Composer, Int, Any?>,
)

/** LazyListIntervalContent: the intervals that the content block adds through item and items. */
class ListIntervalContent(content: (Any?) -> Unit) {
    val intervals = IntervalList<ListInterval>()

    init {
        content(this)
    }

    fun intervalSet(): IntervalList<ListInterval> = intervals

    fun item(key: Any?, contentType: Any?, content: Function4<Any?, Int, Composer, Int, Any?>) {
        intervals.add(1, ListInterval(key?.let { k -> { _: Int -> k } }, { contentType }, content))
    }

    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Function4<Any?, Int, Composer, Int, Any?>) {
        intervals.add(count, ListInterval(key, contentType, itemContent))
    }

    /** The interval's key for the index, else the default key of a lazy layout item (its index). */
    fun keyAt(index: Int): Any = intervals.intervalAt(index).let { it.value.key?.invoke(index - it.startIndex) } ?: index

    fun contentTypeAt(index: Int): Any? = intervals.intervalAt(index).let { it.value.type(index - it.startIndex) }
}

/** LazyItemScopeImpl: the scope that list items are given. */
class ListItemScope

/** LazyListState as its item provider reads it: the pinned items and the scroll position's range of items near it. */
@OptIn(ExperimentalFoundationApi::class)
class ListState(val pinnedItems: LazyLayoutPinnedItemList, nearestRange: State<IntRange>) {
    val scrollPosition = ScrollPosition(nearestRange)

    class ScrollPosition(val nearestRange: State<IntRange>)
}
