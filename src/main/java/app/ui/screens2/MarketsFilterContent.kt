/*
 * Hosts marketsFilterItems in a full-screen LazyColumn and passes every argument straight through
 * without reading or changing it.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** Full-size lazy list whose items are built from the given callbacks, states, query and items. */
@Composable
fun MarketsFilterContent(
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    filterState1: MutableState<*>,
    filterState2: MutableState<*>,
    filterState3: MutableState<*>,
    filterState4: MutableState<*>,
    filterState5: MutableState<*>,
    filterState6: MutableState<*>,
    filterState7: MutableState<*>,
    filterState8: MutableState<*>,
    filterState9: MutableState<*>,
    filterState10: MutableState<*>,
    filterState11: MutableState<*>,
    filterState12: MutableState<*>,
    filterState13: MutableState<*>,
    filterState14: MutableState<*>,
    filterState15: MutableState<*>,
    filterState16: MutableState<*>,
    filterState17: MutableState<*>,
    filterState18: MutableState<*>,
    query: String,
    items: List<*>,
) {
    // The list fills all the space its parent allows and scrolls within it.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Arguments are forwarded positionally in declaration order, so adding, removing or
        // reordering a parameter needs the same change in marketsFilterItems. The states are
        // passed as the same MutableState objects, so writes to them reach the caller's state.
        marketsFilterItems(
            onDismiss, onSelect,
            filterState1, filterState2, filterState3, filterState4, filterState5, filterState6,
            filterState7, filterState8, filterState9, filterState10, filterState11, filterState12,
            filterState13, filterState14, filterState15, filterState16, filterState17, filterState18,
            query, items
        )
    }
}
