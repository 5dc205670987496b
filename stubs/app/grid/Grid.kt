package app.grid

import androidx.compose.runtime.Composer
import app.lazylayout.IntervalList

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
