package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The content of one lazy-list item, as a class of its own (the user center's rows); the list calls it in its item. */
interface ComposableContent {
    @Composable
    operator fun invoke(item: LazyItemScope)
}
