// Obfuscated H.B_2: PagerState's suspend members as the compiled code calls them (g = scrollToPage).
package H

import androidx.compose.foundation.pager.PagerState

object B_2 {
    suspend fun g(state: PagerState, page: Int) = state.scrollToPage(page)
}
