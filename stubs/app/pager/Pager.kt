package app.pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.lazylayout.IntervalIndex
import app.lazylayout.IntervalList
import app.lazylayout.ItemProvider
import app.pinning.PinnableItems

// Plain stand-ins for foundation's pager internals that the copies in app.ui2 use.

/** PagerIntervalContent's interval: its page content. */
class PagerInterval(val key: ((Int) -> Any)?, val item: Function4<Any?, Int, Composer, Int, Any?>)

/** PagerLayoutIntervalContent: the pages. */
class PagerIntervalContent(pageCount: Int, key: ((Int) -> Any)?, pageContent: Function4<Any?, Int, Composer, Int, Any?>) {
    val intervals = IntervalList<PagerInterval>().apply { add(pageCount, PagerInterval(key, pageContent)) }
}

/** PagerScopeImpl: the scope that pages are given. */
class PagerScope private constructor() {
    companion object {
        val INSTANCE = PagerScope()
    }
}

/** PagerLazyLayoutItemProvider: the pages by index, each composed pinnable (ComposeRestartLambda kind 2). */
@OptIn(ExperimentalFoundationApi::class)
class PagerItemProvider(
    val pinnedItems: LazyLayoutPinnedItemList,
    val intervalContent: PagerIntervalContent,
    val keyIndexMap: IntervalIndex,
) : ItemProvider {
    override fun itemCount(): Int = intervalContent.intervals.size

    /**
     * An index that the key map leaves without a key falls back to the bare index here, unlike
     * foundation's pager provider, which falls back to the interval's key lambda (ignored here) or
     * a default key wrapping the index.
     */
    override fun keyAt(index: Int): Any = keyIndexMap.keyAt(index) ?: index

    override fun indexOf(key: Any?): Int = keyIndexMap.indexOf(key)

    override fun contentTypeAt(index: Int): Any? = null

    override fun item(index: Int, key: Any?, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1201380429)
        PinnableItems.PinnableItem(
            key, index, pinnedItems, composableLambda(restartComposer, 1142237095, true, app.ui2.ComposeRestartLambda(index, 2, this)),
            restartComposer, ((changed shl 3) and 0x70) or 0xe08,
        )
        restartComposer.endRestartGroup()?.updateScope(app.ui2.ItemUpdateLambda(this, index, key, changed, 2))
    }
}
