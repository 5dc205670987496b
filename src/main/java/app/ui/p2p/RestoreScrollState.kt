package app.ui.p2p

import androidx.compose.foundation.pager.PagerState
import H.B_2

suspend fun restoreScrollState(
    state: PagerState,
    scrollState: ExchangeMode,
) {
    // The restored index is the enum's ordinal, so reordering the ExchangeMode entries changes
    // it.
    val index = scrollState.ordinal
    B_2.g(state, index)
}
