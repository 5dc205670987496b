/*
 * Fetches into orders and loading only when selectedTab is ExchangeMode.ORDERS. Any other tab
 * leaves both states untouched.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

suspend fun LoadOrdersCoroutine(
    selectedTab: MutableState<ExchangeMode>,
    orders: MutableState<Any?>,
    loading: MutableState<Boolean>
) {
    if (selectedTab.value == ExchangeMode.ORDERS) {
        fetchOrders(orders, loading)
    }
}
