package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The fixed items of the list that AuthCallbackLambda's mode 1 fills. That mode has no caller, and nothing in the tree
 * shows these items' content or the list's rows: each item draws nothing and the list has no rows.
 */
object StaticItems {
    val leadItem: @Composable LazyItemScope.() -> Unit = {}
    val upperItem: @Composable LazyItemScope.() -> Unit = {}
    val middleItem: @Composable LazyItemScope.() -> Unit = {}
    val lowerItem: @Composable LazyItemScope.() -> Unit = {}
    val footerItem: @Composable LazyItemScope.() -> Unit = {}
}

/** The rows of AuthCallbackLambda's mode-1 list (none shown anywhere in the tree). */
object ScreenEntries {
    val rows: List<Any?> = emptyList()
}
