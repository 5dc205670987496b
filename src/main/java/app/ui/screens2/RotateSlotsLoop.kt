package app.ui.screens2

import kotlinx.coroutines.delay

/** Advances the pager to the next page every three seconds, wrapping around at the end. */
private suspend fun rotateSlotsLoop(pager: androidx.compose.foundation.pager.PagerState) {
    while (true) {
        delay(3_000)
        // Modulo wraps from the last icon back to page 0.
        val next = (pager.currentPage + 1) % iconResIds.size
        pager.scrollToPage(next)
    }
}
