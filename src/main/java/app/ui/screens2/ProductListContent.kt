/*
 * Fills a lazy list for a product screen: fixed header items first, in a set order, then a picker
 * item wired to the search, sort, filter, amount and term states, then one row for each entry that
 * futuresGroups holds under the selected category, then a closing item. The category is read each
 * time the builder runs, so a new category yields a new set of rows.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.p2p.LazyItemContent
import app.ui.p2p.LazyScreenItems
import app.ui.screens.ListItemLambda
import app.ui.screens.ScreenContentLambda
import app.ui2.LazyListBuilder
import app.ui2.item
import app.ui2.items
import kotlinx.coroutines.CoroutineScope

class ProductListContent(private val selectedCategory: MutableState<String>, private val onBack: () -> Unit, private val screenTitle: String, private val scope: CoroutineScope, private val searchState: MutableState<String>, private val sortState: MutableState<String>, private val filterState: MutableState<String>, private val amountState: MutableState<String>, private val termState: MutableState<String>) : (LazyListBuilder) -> Unit {
    override fun invoke(listScope: LazyListBuilder) {
        listScope.item(composableLambdaInstance(-1406146084, true, ScreenContentLambda(21, selectedCategory)))
        listScope.item(composableLambdaInstance(-1924353147, true, LazyScreenItems(onBack, 2)))
        listScope.item(ScreenComposables.contentLambda4)
        listScope.item(ScreenComposables.contentLambda5)
        listScope.item(ScreenComposables.contentLambda6)
        listScope.item(composableLambdaInstance(-275743743, true, LazyScreenItems(onBack, 3)))
        listScope.item(ScreenComposables.contentLambda7)
        listScope.item(composableLambdaInstance(-1598922689, true, PickerSheetContent(searchState, sortState, filterState, amountState, termState, screenTitle, scope)))
        // A category with no group gives an empty list, so no rows appear while the surrounding
        // items still show.
        val items = futuresGroups.get(selectedCategory.value) ?: emptyList()
        listScope.items(items.size, null, ListItemLambda(items, 6), composableLambdaInstance(-632812321, true, LazyItemContent(items, 2)))
        listScope.item(ScreenComposables.contentLambda8)
    }
}
