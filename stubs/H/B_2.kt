// Obfuscated H.B_2: PagerState's suspend members as the compiled code calls them (g = scrollToPage).
package H

object B_2 {
    suspend fun g(state: E_2, page: Int) = state.scrollToPage(page)
}
