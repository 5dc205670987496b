/*
 * Suspending wrapper that passes both states unchanged to fetchOrders.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

private suspend fun loadCoroutine(
    stateA: MutableState<String?>,
    stateB: MutableState<List<P2POrder>>
) {
    fetchOrders(stateA, stateB)
}
