package cache

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import drawing.DrawingScope
import node.LayoutDrawScope

/** Stands for Compose's CacheDrawScope: params.size() = its size (packed), onDrawWithContent with the block given a LayoutDrawScope. */
class DrawCacheScope(val scope: CacheDrawScope) {
    val params: DrawCacheScope get() = this

    fun size(): Long = DrawingScope.pack(scope.size.width, scope.size.height)

    fun onDrawWithContent(block: (Any?) -> Any?): DrawResult = scope.onDrawWithContent { block(LayoutDrawScope(this)) }
}
