package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Stands for LazyListScope, the receiver of a LazyColumn's content. */
typealias LazyListBuilder = LazyListScope

/** LazyListScope.items(count, itemContent) with the compiled form's item lambda (LazyItemScope, index, composer, changed). */
fun LazyListScope.items(count: Int, itemContent: ComposableLambda) = items(count) { index -> itemContent.invoke(this, index, currentComposer, 0) }
