package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Stands for LazyListScope, the receiver of a LazyColumn's content. */
typealias LazyListBuilder = LazyListScope

/** LazyListScope.items(count, itemContent) with the compiled form's item lambda (LazyItemScope, index, composer, changed). */
fun LazyListScope.items(count: Int, itemContent: ComposableLambda) = items(count) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** LazyListScope.item(content) with the compiled form's item lambda (LazyItemScope, composer, changed). */
fun LazyListScope.item(content: Function3<LazyItemScope, Composer, Int, Any?>) = item { content.invoke(this, currentComposer, 0) }

/** LazyListScope.items(count, key, contentType, itemContent) with the compiled form's item lambda. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** LazyListScope.items(count, key, itemContent) with the compiled form's item lambda. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, itemContent: ComposableLambda) =
    items(count, key) { index -> itemContent.invoke(this, index, currentComposer, 0) }
