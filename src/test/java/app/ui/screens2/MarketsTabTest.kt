/*
 * Exercises marketsScreen's category tabs, search, sort bar and stock movers, and also the plain
 * sortTickers and matchesSearch helpers. The UI tests wait on text appearing or vanishing because
 * rows load asynchronously from StandInServer. The first test records every callback into one
 * list, so a single final assertion checks which symbol rows opened and how often the verification
 * callback fired. The last test calls the sort and search helpers directly on the indices list
 * without composing anything.
 */
package app.ui.screens2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ui.pairpicker.FavoritesStore
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The Markets tab (marketsScreen → MarketsAnimatedContent → MarketsFilterContent → MarketListBuilder) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MarketsTabTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() { StandInServer.start() }
    @After fun stop() { BitegitSession.clear(); StandInServer.stop() }

    /**
     * True when any node's text contains the string, so a row label also matches inside longer
     * text.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = compose.waitUntil(30_000) { shown(text) }

    @Test fun categoriesFavouritesAndSearchListTheirRowsAndOpenTheirSymbol() {
        // Toggling only when ETHUSDT is absent leaves it favourited whatever earlier runs did,
        // since toggling a present symbol would remove it.
        if ("ETHUSDT" !in FavoritesStore.symbols.value) FavoritesStore.toggle("ETHUSDT")
        val opened = mutableListOf<String>()
        // The first lambda records "kyc" and the second records the opened symbol.
        compose.setContent { marketsScreen({ opened += "kyc" }, { opened += it }, VerificationStatus.UNVERIFIED) }
        waitFor("BTC / USDT")
        compose.onNodeWithText("Favorites").performClick()
        // Waiting for BTC to vanish confirms the list has switched to favourites before the test
        // looks for ETH.
        compose.waitUntil(30_000) { !shown("BTC / USDT") }
        waitFor("ETH / USDT")
        compose.onNodeWithText("Crypto").performClick()
        waitFor("BTC / USDT")
        // Typing narrows the list, so BTC must drop out while the ETH row stays clickable.
        compose.onNode(hasSetTextAction()).performTextInput("eth")
        compose.waitUntil(30_000) { !shown("BTC / USDT") }
        compose.onNodeWithText("ETH / USDT").performClick()
        compose.onNodeWithText("Stocks").performClick()
        // Signed out, the Stocks tab shows a sign-in message instead of rows.
        waitFor("Sign in to see this market")
        compose.onNodeWithText("Sign in").performClick()
        compose.onNodeWithText("Verify your identity", substring = true).performClick()
        // The expected order is the searched ETH row, then the Sign in button and the verification
        // link, each of which reports "kyc".
        assertEquals(listOf("ETHUSDT", "kyc", "kyc"), opened)
    }

    @Test fun signedInStocksShowTheMoversTwoToARow() {
        signUpAndSignIn("movers@example.com")
        compose.setContent { marketsScreen({}, {}, VerificationStatus.UNVERIFIED) }
        compose.onNodeWithText("Stocks").performClick()
        // The biggest mover first (LazyItemContent2's cards): its symbol, its change and its name's two-letter badge.
        val top = stockMoverQuotes.first()
        waitFor(top.change)
        // Each value must match exactly, and it is passed as the assertion message so a failure
        // names the missing text.
        listOf(top.title, top.label.take(2), top.label).forEach { assertEquals(it, true, compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty()) }
    }

    /**
     * Gives the top edge of the first node with that exact text, or Float.MAX_VALUE when there is
     * none, so a missing row never counts as higher.
     */
    private fun top(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().firstOrNull()?.boundsInRoot?.top ?: Float.MAX_VALUE

    @Test fun tappingTheSortBarsPairColumnReordersTheCryptoList() {
        compose.setContent { marketsScreen({}, {}, VerificationStatus.UNVERIFIED) }
        waitFor("BTC / USDT")
        // After one tap XRP must rise above BTC. After the second tap, with the label now carrying
        // the ↓ arrow, ADA must rise above XRP.
        compose.onNodeWithText("Coin/Volume").performClick()
        compose.waitUntil(30_000) { top("XRP / USDT") < top("BTC / USDT") }
        compose.onNodeWithText("Coin/Volume ↓").performClick()
        compose.waitUntil(30_000) { top("ADA / USDT") < top("XRP / USDT") }
    }

    @Test fun sortsCycleThroughDescendingAscendingAndUnsorted() {
        // Three rows are taken from the shared indices list, and the expected orders depend on
        // their fixed symbols and values.
        val rows = listOf(indices[0], indices[1], indices[5])
        // For column 1 (price), one toggle gives the first order and a second reverses it. A third
        // toggle returns the input list unchanged.
        val byPrice = SortState().toggle(1)
        assertEquals(listOf("JP225", "US30", "NAS100"), sortTickers(rows, byPrice).map { it.symbol })
        assertEquals(listOf("NAS100", "US30", "JP225"), sortTickers(rows, byPrice.toggle(1)).map { it.symbol })
        assertEquals(rows, sortTickers(rows, byPrice.toggle(1).toggle(1)))
        // Column 2 sorts on a different field and so yields another order.
        assertEquals(listOf("US30", "NAS100", "JP225"), sortTickers(rows, SortState().toggle(2)).map { it.symbol })
        val query = mutableStateOf("dow")
        // "dow" matches only US30 although its symbol lacks those letters, so matchesSearch also
        // looks at the name.
        assertEquals(listOf("US30"), indices.filter { matchesSearch(query, it.symbol, it.name) }.map { it.symbol })
    }
}
