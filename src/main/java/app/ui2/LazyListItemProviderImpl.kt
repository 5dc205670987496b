/*
 * Exposes a lazy list's items to the lazy layout. Counts, keys and content types come from the
 * interval content and the key index map, and item composes one entry. item wraps the entry's
 * content in a composable lambda backed by ComposeRestartLambda kind 0 and hosts it in a pinnable
 * item tied to the list state's pinned items. It then registers ItemUpdateLambda kind 0, so a
 * restart calls item again with the same index, key and flags.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.lazylayout.IntervalIndex
import app.lazylayout.ItemProvider
import app.pinning.PinnableItems

/** Item provider of a lazy list, backed by its interval content and key index map. */
internal class `LazyListItemProviderImpl`(
    val state: ListState,
    val intervalContent: ListIntervalContent,
    val itemScope: ListItemScope,
    val keyIndexMap: IntervalIndex
) : ItemProvider {

    override fun itemCount(): Int {
        return intervalContent.intervalSet().size
    }

    /**
     * Keys from the key index map take precedence, and the interval content supplies the key when
     * the map returns null for this index.
     */
    override fun keyAt(index: Int): Any {
        return keyIndexMap.keyAt(index)
            ?: intervalContent.keyAt(index)
    }

    override fun indexOf(key: Any?): Int {
        return keyIndexMap.indexOf(key)
    }

    override fun contentTypeAt(index: Int): Any? {
        return intervalContent.contentTypeAt(index)
    }

    override fun item(index: Int, key: Any?, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-462424778)
        if (isTraceInProgress()) {
            traceEventStart(-462424778, changed, -1,
                "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item (LazyListItemProvider.kt:75)")
        }
        PinnableItems.PinnableItem(
            key,
            index,
            state.pinnedItems,
            composableLambda(restartComposer, -824725566, true, ComposeRestartLambda(index, 0, this)),
            restartComposer,
            ((changed shl 3) and 0x70) or 0xe08)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ItemUpdateLambda(this, index, key, changed, 0))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `LazyListItemProviderImpl`) return false

        // Equality and the hash depend only on the interval content, so providers with different
        // state or key maps compare equal when their content does.
        return intervalContent == other.intervalContent
    }

    override fun hashCode(): Int {
        return intervalContent.hashCode()
    }
}
