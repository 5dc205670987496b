/*
 * Builds lazy-list content with one TradeOrderItem per order; the state must hold a non-null list
 * before the block runs.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

fun OrdersListBuilder(
    orders: MutableState<List<TradeOrderView>?>,
): LazyListScope.() -> Unit = {
    val value = orders.value!!
    items(value) { order ->
        TradeOrderItem(order)
    }
}
