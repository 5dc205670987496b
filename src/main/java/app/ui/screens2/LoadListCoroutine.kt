/*
 * Fetches the market list items for a category on the IO dispatcher and writes them into shared
 * Compose state; a null category returns at once and leaves the state unchanged.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadList(category: String?, listState: MutableState<List<MarketListItem>?>) {
    val targetCategory = category ?: return
    runCatching {
        withContext(Dispatchers.IO) {
            BitegitApi.fetchCoinsByCategory(targetCategory)
        }
    }.onSuccess { items ->
        listState.value = items
    }.onFailure {
        // On a failure the list is empty, so the UI shows the same thing for an error as for a
        // category with no items.
        listState.value = emptyList()
    }
}
