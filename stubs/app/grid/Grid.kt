package app.grid

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.lazylayout.IntervalIndex
import app.lazylayout.IntervalList
import app.lazylayout.ItemProvider
import app.pinning.PinnableItems

// Plain stand-ins for foundation's lazy-grid internals that the copies in app.ui2 use.

/** LazyGridInterval: its item content. */
class GridInterval(val span: ((Int) -> Any?)?, val item: Function4<Any?, Int, Composer, Int, Any?>)

/** LazyGridIntervalContent: the intervals that the content block adds. */
class GridIntervalContent(content: (Any?) -> Unit) {
    val intervals = IntervalList<GridInterval>()

    init {
        content(this)
    }

    fun items(count: Int, span: ((Int) -> Any?)?, itemContent: Function4<Any?, Int, Composer, Int, Any?>) {
        intervals.add(count, GridInterval(span, itemContent))
    }
}

/** LazyGridItemScopeImpl: the scope that grid items are given. */
class GridItemScope private constructor() {
    companion object {
        val INSTANCE = GridItemScope()
    }
}

/** LazyGridItemProviderImpl: the grid's items by index, each composed pinnable (ComposeRestartLambda kind 1). */
@OptIn(ExperimentalFoundationApi::class)
class GridItemProvider(
    val pinnedItems: LazyLayoutPinnedItemList,
    val intervalContent: GridIntervalContent,
    val keyIndexMap: IntervalIndex,
) : ItemProvider {
    override fun itemCount(): Int = intervalContent.intervals.size

    override fun keyAt(index: Int): Any = keyIndexMap.keyAt(index) ?: index

    override fun indexOf(key: Any?): Int = keyIndexMap.indexOf(key)

    override fun contentTypeAt(index: Int): Any? = null

    override fun item(index: Int, key: Any?, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1493551140)
        PinnableItems.PinnableItem(
            key, index, pinnedItems, composableLambda(restartComposer, 726189336, true, app.ui2.ComposeRestartLambda(index, 1, this)),
            restartComposer, ((changed shl 3) and 0x70) or 0xe08,
        )
        restartComposer.endRestartGroup()?.updateScope(app.ui2.ItemUpdateLambda(this, index, key, changed, 1))
    }
}
