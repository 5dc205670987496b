package app.ui.p2p

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.screens2.ComposableItemContent

// The Earn lists' calls of SectionBuilderLambda on its LazyListScope.

/** items with an item content of the Earn lists: each index is drawn by [itemContent]. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Any?) -> Any?, itemContent: ComposableItemContent) =
    items(count, key, { contentType(it) }) { itemContent(this, it) }

/** item with a held composable lambda as the list's header slot. */
fun LazyListScope.header(content: ComposableLambda) = item { content.invoke(this, currentComposer, 0) }
