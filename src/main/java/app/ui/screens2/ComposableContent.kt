package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The content of one lazy-list item, as a class of its own (the user center's rows); the list calls it in its item. */
interface ComposableContent {
    @Composable
    operator fun invoke(item: LazyItemScope)
}

/** The content of the item at an index of a lazy list, as a class of its own (BotItemContent's rows); the list calls it with the index. */
interface ComposableItemContent {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int)
}
