/*
 * Fills a lazy list with one tab item per label, with order and dispute counts read when invoke
 * runs and inquiry fixed at zero. Item content comes from ongoingTabItem with the shared
 * selected-tab state.
 */
package app.support

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class OngoingTabsContent(
    private val ongoingOrders: ArrayList<Any>,
    private val ongoingDisputes: ArrayList<Any>,
    private val selectedTab: MutableState<Int>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val tabs = listOf(
            "Ongoing orders (${ongoingOrders.size})",
            "Ongoing disputes (${ongoingDisputes.size})",
            "Inquiry (0)"
        )
        listScope.items(
            tabs.size,
            itemContent = ongoingTabItem(tabs, selectedTab)
        )
    }
}
