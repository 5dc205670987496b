package app.ui.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The action items of AuthCallbackLambda's mode-1 list (kinds 5 and 6), which run [action]; that mode has no caller and
 * nothing in the tree shows the items' look, so they draw nothing.
 */
class ActionItemLambda(private val action: () -> Unit, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {}
}

/** Row [index] of [rows] in AuthCallbackLambda's mode-1 list (kind 3); no row is shown anywhere in the tree. */
class IndexedItemLambda(private val rows: List<Any?>, private val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {}
}
