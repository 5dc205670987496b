package app.lazylayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Stands for foundation's LazyLayoutItemProvider under the copies' names (itemCount, keyAt, indexOf,
 * contentTypeAt, item with an explicit composer); it is the library's provider too, so a LazyLayout can run it.
 */
@OptIn(ExperimentalFoundationApi::class)
interface ItemProvider : LazyLayoutItemProvider {
    fun itemCount(): Int
    fun keyAt(index: Int): Any
    fun indexOf(key: Any?): Int
    fun contentTypeAt(index: Int): Any?
    fun item(index: Int, key: Any?, composer: Composer, changed: Int)

    override val itemCount: Int get() = itemCount()
    override fun getKey(index: Int): Any = keyAt(index)
    override fun getIndex(key: Any): Int = indexOf(key)
    override fun getContentType(index: Int): Any? = contentTypeAt(index)

    @Composable
    override fun Item(index: Int, key: Any) = item(index, key, currentComposer, 0)
}

/** Stands for foundation's LazyLayoutKeyIndexMap: the key at an index (null when it has none) and the index of a key (-1). */
interface IntervalIndex {
    fun keyAt(index: Int): Any?
    fun indexOf(key: Any?): Int
}

/** Stands for foundation's IntervalList.Interval: an interval's first index, size and value. */
class Interval<T>(val startIndex: Int, val size: Int, val value: T)

/** Stands for foundation's MutableIntervalList: intervals laid end to end; intervalAt finds the one holding an index. */
class IntervalList<T> {
    private val list = ArrayList<Interval<T>>()
    var size = 0
        private set

    fun add(count: Int, value: T) {
        if (count <= 0) return
        list += Interval(size, count, value)
        size += count
    }

    fun intervalAt(index: Int): Interval<T> {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        var low = 0
        var high = list.size - 1
        while (low < high) {
            val mid = (low + high + 1) / 2
            if (list[mid].startIndex <= index) low = mid else high = mid - 1
        }
        return list[low]
    }
}
