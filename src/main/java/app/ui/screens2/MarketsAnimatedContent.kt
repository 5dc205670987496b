/*
 * Supplies the body for each target that an AnimatedContent shows on the markets screen. Each call
 * builds a MarketsPullContent from the stored callbacks, state holders and tabs plus the current
 * target string, and wraps it in pullToRefresh with a plain Modifier. The class holds no logic of
 * its own. It carries the caller's MutableState objects through, so whatever MarketsPullContent
 * reads or writes lands in the same holders the caller keeps, and values persist when the target
 * changes.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.pairpicker.pullToRefresh

/**
 * Every state holder is typed MutableState<Any?>, so the compiler does not check which values are
 * stored in them; the content must agree on each holder's real type.
 */
class MarketsAnimatedContent(
    private val onSelect: (String) -> Unit,
    private val onAction: () -> Unit,
    private val tabs: List<Any?>,
    private val selectedTab: MutableState<Any?>,
    private val searchQuery: MutableState<Any?>,
    private val sortOrder: MutableState<Any?>,
    private val filter: MutableState<Any?>,
    private val isRefreshing: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    private val prices: MutableState<Any?>,
    private val volumes: MutableState<Any?>,
    private val favorites: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val scrollPosition: MutableState<Any?>,
    private val selectedMarket: MutableState<Any?>,
    private val sortDirection: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
    private val page: MutableState<Any?>,
    private val listState: MutableState<Any?>,
    private val headerVisible: MutableState<Any?>
) : ContentLambda<String> {
    /**
     * Called once per target being composed; scope is received but not passed further down.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, target: String) {
        // The arguments are positional and ordered differently from the constructor: onAction
        // comes before onSelect, and target and tabs go last. Any change to MarketsPullContent's
        // parameters must keep this order in step.
        pullToRefresh(
            Modifier,
            MarketsPullContent(
                this.onAction,
                this.onSelect,
                this.selectedTab,
                this.searchQuery,
                this.sortOrder,
                this.filter,
                this.isRefreshing,
                this.errorMessage,
                this.expanded,
                this.prices,
                this.volumes,
                this.favorites,
                this.loading,
                this.scrollPosition,
                this.selectedMarket,
                this.sortDirection,
                this.showDialog,
                this.page,
                this.listState,
                this.headerVisible,
                target,
                this.tabs
            )
        )
    }
}
