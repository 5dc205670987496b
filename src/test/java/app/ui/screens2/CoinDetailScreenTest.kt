/*
 * Exercises the coin detail page, called directly through CoinDetailScreenKt, against
 * StandInServer's candles, book and trades. The tests cover the shown price, the pair picker, the
 * PnL calculator, the Data and About tabs, the hand-off to AlertsActivity and the canvas-drawn
 * chart. @Before starts the server, and @After clears BitegitSession before stopping it. Prices
 * are read from the unmerged semantics tree and compared with BinanceKlines.fetch within one
 * percent. Chart output is measured by drawing the window onto a Canvas that records texts and
 * counts rectangles.
 */
package app.ui.screens2

import android.content.Intent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.market.Candle
import app.market.ChartOverlay
import app.market.ChartType
import app.market.FillMode
import app.market.MovingAverageType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import androidx.test.core.app.ActivityScenario
import com.fenvero.app.AlertsActivity
import com.fenvero.app.data.BinanceKlines
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.tap
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The coin page as the `coin:` route calls it (CoinDetailScreenKt), on the stand-in's Binance klines. */
@RunWith(RobolectricTestRunner::class)
class CoinDetailScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() { StandInServer.start() }

    @After fun stop() { BitegitSession.clear(); StandInServer.stop() }

    /**
     * onTrade is the third argument, which the Trade check relies on; the second callback is an
     * empty lambda that no test here observes.
     */
    private fun show(symbol: String, onTrade: () -> Unit = {}) =
        compose.setContent { CoinDetailScreenKt.CoinDetailScreen(symbol, {}, onTrade, currentComposer, 0) }

    /** The first text that is a bare figure: the price line under the tabs. */
    private fun shownPrice(): Double? =
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
            .firstOrNull { it.matches(Regex("[0-9][0-9,]*\\.[0-9]+")) }?.replace(",", "")?.toDouble()

    @Test fun showsTheCoinsPriceFromItsCandles() {
        var traded = false
        show("BTCUSDT") { traded = true }
        // shownPrice stays null until some text matches digits, a dot and more digits, so this
        // waits for the candles to arrive.
        compose.waitUntil(30_000) { shownPrice() != null }
        // The !! fails the test if fetch returns null; with a last close of 60,000 the tolerance
        // below is 600, accepting 59,400 to 60,600.
        val close = runBlocking { BinanceKlines.fetch("BTCUSDT", "15m") }!!.last().close
        assertEquals(close, shownPrice()!!, close * 0.01)
        compose.onNodeWithText("BTC/USDT").assertExists()
        // The click must call the onTrade passed to show, which sets traded before the assertion
        // reads it.
        compose.onNodeWithText("Trade").performClick()
        assertEquals(true, traded)
    }

    @Test fun thePairPickerSwitchesThePair() {
        show("BTCUSDT")
        compose.onNodeWithText("BTC/USDT").performClick()
        // After typing ET, the list must offer ETC as well as the ETHUSDT row clicked next.
        compose.onNodeWithText("Search").performTextInput("ET")
        compose.onNodeWithText("ETC").assertExists()
        compose.onNodeWithText("ETHUSDT").performClick()
        // The title must change to the new pair and the old pair's text must be gone entirely, so
        // the picker can't stay open showing it.
        compose.onNodeWithText("ETH/USDT").assertExists()
        compose.onNodeWithText("BTC/USDT").assertDoesNotExist()
    }

    /**
     * Matches an editable field by its label text; the field is cleared first because
     * performTextInput adds to whatever it already holds.
     */
    private fun enter(label: String, value: String) = compose.onNode(hasSetTextAction() and hasText(label)).run {
        performTextClearance()
        performTextInput(value)
    }

    @Test fun thePnlCalculatorWorksOutALongAndAShort() {
        show("BTCUSDT")
        compose.onNodeWithText("Tools").performClick()
        compose.onNodeWithText("PnL calculator").performClick()
        enter("Entry price", "100")
        enter("Position (BTC)", "2")
        enter("Exit price", "110")
        enter("Leverage (x)", "10")
        // The expected figures fit (110 − 100) × 2 = +20.00, 100 × 2 / 10 = 20.00 so 20 / 20 =
        // +100.00 %, and 100 × (1 − 1/10) = 90.00.
        listOf("+20.00", "+100.00 %", "20.00", "90.00").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Short").performClick()
        // For a short the same inputs flip the sign of the profit and return, and 100 × (1 + 1/10)
        // = 110.00 takes the place of 90.00.
        listOf("-20.00", "-100.00 %", "110.00").forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test fun aPairWithoutCandlesShowsNoPrice() {
        show("NOSUCHUSDT")
        // An unknown symbol yields no candles, so the chart shows its empty message and the price
        // slot keeps the dot placeholder.
        compose.waitForText("No chart data")
        compose.onNodeWithText("···").assertExists()
    }

    /** All texts shown, unmerged. */
    private fun texts() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    @Test fun theDataTabShowsTheBookAndTheLatestTrades() {
        show("BTCUSDT")
        compose.onNodeWithText("Data").performClick()
        // Each texts() call takes a fresh snapshot; the wait ends when no loading text remains and
        // some text looks like an HH:MM:SS time.
        compose.waitUntil(30_000) { "Loading…" !in texts() && texts().any { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) } }
        listOf("Order book", "Depth", "Recent trades").forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test fun theAboutTabShowsTheCoinsKeyDataAndItsTokenomics() {
        show("BTCUSDT")
        compose.onNodeWithText("About").performClick()
        compose.waitForText("Key data")
        listOf("Bitcoin", "Ranking", "Circulation rate").forEach { compose.onNodeWithText(it).assertExists() }
        // Switching to Tokenomics must replace the key data section, not add to it.
        compose.onNodeWithText("Tokenomics").performClick()
        compose.waitForText("Uniqueness")
        compose.onNodeWithText("Key data").assertDoesNotExist()
    }

    @Test fun thePriceAlertToolSendsAnAlertAtTheShownPrice() {
        val token = signUpAndSignIn("alert@example.com").accessToken
        show("BTCUSDT")
        compose.waitUntil(30_000) { shownPrice() != null }
        // The price is captured before the alert tool opens, since the alert's target is compared
        // with it.
        val price = shownPrice()!!
        compose.onNodeWithText("Tools").performClick()
        compose.onNodeWithText("Price alert").performClick()
        // The tool starts an activity rather than composing; the Intent that Robolectric recorded
        // is launched as is, so the symbol and price extras the page added reach the alert form.
        ActivityScenario.launch<AlertsActivity>(shadowOf(compose.activity).nextStartedActivity).use {
            compose.onNodeWithText("Create alert").performClick()
            compose.waitForText("Alert sent")
            // Polls the server's list as well, so the assertions below see the stored alert and
            // not just the on-screen message.
            compose.waitUntil(30_000) { BitegitApi.priceAlerts(token).isNotEmpty() }
        }
        // single() fails on zero or on more than one alert, so one click must store exactly one.
        val alert = BitegitApi.priceAlerts(token).single()
        assertEquals("BTCUSDT", alert.symbol)
        assertEquals(price, alert.targetPrice, price * 0.01)
    }

    @Test fun anAlertTheServerRefusesIsNotReportedSent() {
        signUpAndSignIn("refused@example.com")
        // The intent is built by hand with a symbol the server doesn't know and a price of 1.0, so
        // the refusal path is reached without the coin page.
        val intent = Intent(compose.activity, AlertsActivity::class.java).putExtra(AlertsActivity.EXTRA_SYMBOL, "NOSUCHUSDT")
            .putExtra(AlertsActivity.EXTRA_PRICE, 1.0)
        // The form must show the retry message and never the sent message for a refused alert.
        ActivityScenario.launch<AlertsActivity>(intent).use {
            compose.onNodeWithText("Create alert").performClick()
            compose.waitForText("Alert not sent. Try again.")
        }
    }

    /** The texts the page draws on a canvas (the chart's legends among them) and how many rectangles (candle bodies among them). */
    private fun drawn(): Pair<List<String>, Int> {
        // The decor view covers the whole window, so the counts include every rectangle on the
        // page, not only candle bodies.
        val view = compose.activity.window.decorView
        val texts = mutableListOf<String>()
        var rects = 0
        // The bitmap only gives the Canvas a size; the overrides record instead of drawing, while
        // other drawing calls still paint into the bitmap.
        view.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) { texts += text }
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: android.graphics.Paint) { rects++ }
        })
        return texts to rects
    }

    /** Native graphics: the legacy canvas can't draw the page's vector icons. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun theChartDrawsThePickedChartTypeAndIndicators() {
        show("BTCUSDT")
        // The moving-average legend appears once candles and the default indicator have been
        // drawn, which makes the rectangle count below a candle-mode baseline.
        compose.waitUntil(30_000) { drawn().first.any { it.startsWith("MA(5): ") } }
        val candleRects = drawn().second
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Line").performClick()
        // The line chart draws no candle bodies.
        compose.waitUntil(30_000) { drawn().second < candleRects - 20 }
        // MACD may sit off-screen in a lazily composed list; scrolling to it composes the entry so
        // both clicks below can find their nodes.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("MACD"))
        compose.onNodeWithText("BOLL").performClick()
        compose.onNodeWithText("MACD").performClick()
        // Needs BOLL's "U: " legend and the MACD legend and no MA(5) legend, so picking BOLL
        // replaced the moving-average overlay.
        compose.waitUntil(30_000) { drawn().first.let { t -> t.any { it.startsWith("U: ") } && t.any { it.startsWith("MACD  DIF ") } && t.none { it.startsWith("MA(5)") } } }
    }

    /** A market newer than the chart's narrowest window (eight bars) still draws its candles. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aChartWithFewerCandlesThanItsWindowDrawsThem() {
        // Five candles 900,000 ms (15 minutes) apart, fewer than the eight-bar window, each rising
        // by one per step.
        val candles = (0 until 5).map { Candle(100.0 + it, 103.0 + it, 99.0 + it, 102.0 + it, 10.0, it * 900_000L) }
        compose.setContent {
            app.market.CandlestickChart(candles, Modifier.size(320.dp, 240.dp), MovingAverageType.MA, ChartOverlay.NONE, ChartType.CANDLE,
                false, FillMode.NONE, emptyList(), {}, "NEWUSDT", 106.0, null, {})
        }
        // With no server involved, the chart only has to settle once before the canvas is read.
        compose.waitForIdle()
        // Other rectangles also count, so this only bounds the candle bodies from below: at least
        // one rectangle per candle.
        assertTrue(drawn().second >= candles.size)
    }
}
