package app.ui.p2p

import H.B_2
import H.E_2

suspend fun restoreScrollState(
    state: E_2,
    scrollState: ExchangeMode,
) {
    // The restored index is the enum's ordinal, so reordering the ExchangeMode entries changes
    // it.
    val index = scrollState.ordinal
    B_2.g(state, index)
}
