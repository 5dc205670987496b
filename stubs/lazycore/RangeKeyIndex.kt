package lazycore

import app.lazylayout.IntervalIndex
import app.ui2.ListIntervalContent

/**
 * Stands for foundation's NearestRangeKeyIndexMap (plain stand-in): the keys of the items in [range] that the content
 * holds, and each of those items' index by its key (-1 outside the range).
 */
class RangeKeyIndex(range: IntRange, content: ListIntervalContent) : IntervalIndex {
    private val first = range.first.coerceAtLeast(0)
    private val keys = (first..minOf(range.last, content.intervals.size - 1)).map(content::keyAt)
    private val indexes = keys.withIndex().associate { (i, key) -> key to first + i }

    override fun keyAt(index: Int): Any? = keys.getOrNull(index - first)

    override fun indexOf(key: Any?): Int = indexes[key] ?: -1
}
