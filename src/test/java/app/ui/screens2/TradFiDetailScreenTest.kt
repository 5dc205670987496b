/*
 * Composes the TradFi list and an instrument's detail page against StandInServer's chart data. The
 * detail test fetches the same series through YahooFinanceQuotes and compares its last close with
 * the first decimal number on screen. The list test searches, picks a row through
 * onSelectInstrument and then checks the empty-result message.
 */
package app.ui.screens2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import app.ui.buysell.ComposeScreens
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.YahooFinanceQuotes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The TradFi list, and an instrument's page as the `tradfi:` route calls it (ComposeScreens), on the stand-in's Yahoo charts. */
@RunWith(RobolectricTestRunner::class)
class TradFiDetailScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() { StandInServer.start() }

    @After fun stop() { StandInServer.stop() }

    /**
     * Reads every text node in the unmerged tree and returns the first one shaped like a decimal
     * number, with commas removed, so "2,345.60" gives 2345.6.
     */
    private fun shownPrice(): Double? =
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
            .firstOrNull { it.matches(Regex("[0-9][0-9,]*\\.[0-9]+")) }?.replace(",", "")?.toDouble()

    @Test fun showsTheInstrumentsQuoteFromYahoo() {
        val gold = TradFiScreenKt.instruments.first { it.symbol == "XAUUSD" }
        compose.setContent { ComposeScreens.TradFiDetailScreen(gold, {}, currentComposer, 0) }
        // "Close" appears once the chart has loaded.
        compose.waitForText("Close")
        val close = runBlocking { YahooFinanceQuotes.fetch("XAUUSD", "1D") }!!.last().close
        // The tolerance is 1%, so a close of 2000 allows a shown price anywhere within 20 of it.
        assertEquals(close, shownPrice()!!, close * 0.01)
    }

    @Test fun searchingTheListLooksInEveryAssetClass() {
        var picked: Instrument? = null
        compose.setContent { TradFiScreen(onSelectInstrument = { picked = it }) }
        // "gold" finds XAUUSD although the symbol lacks that word, so matching is not limited to
        // symbols.
        compose.onNode(hasSetTextAction()).performTextInput("gold")
        compose.onNodeWithText("XAUUSD").performClick()
        assertEquals("XAUUSD", picked?.symbol)
        compose.onNode(hasSetTextAction()).performTextInput("zzz")
        // A query that matches no instrument shows the empty message.
        compose.waitForText("No instruments match")
    }
}
