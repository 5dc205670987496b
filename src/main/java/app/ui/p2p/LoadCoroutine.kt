package app.ui.p2p

import androidx.compose.runtime.MutableState

/**
 * Both states go straight to fetchOrders, and this suspends until it returns.
 */
private suspend fun loadCoroutine(
    stateA: MutableState<GridBot?>,
    stateB: MutableState<List<P2pListing>>
) {
    fetchOrders(stateA, stateB)
}
