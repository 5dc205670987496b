package app.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Stands for the lazy list's scope as the lowered lists call it (like E.h_2): a caller hands its LazyColumn's scope in
 * as ListScope(this). item = item(content); items = items(count, key, contentType, itemContent); keyedItems = items
 * with a key and the default content type.
 */
class ListScope(val scope: LazyListScope) {
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
        scope.items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun item(list: ListScope, content: Any) = list.scope.item(content = content as @Composable LazyItemScope.() -> Unit)

        @Suppress("UNCHECKED_CAST")
        fun keyedItems(list: ListScope, count: Int, key: (Any?) -> Any?, itemContent: Any, mask: Int) =
            list.scope.items(count, { key(it)!! }, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)
    }
}
