package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The futures product list's picker item (ProductListContent) over its search, sort, filter, amount and term states,
 * the screen's title and its scope. Nothing in the tree shows what it draws: it adds nothing to the list item.
 */
class PickerSheetContent(
    val search: MutableState<String>,
    val sort: MutableState<String>,
    val filter: MutableState<String>,
    val amount: MutableState<String>,
    val term: MutableState<String>,
    val title: String,
    val scope: CoroutineScope,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {}
}
