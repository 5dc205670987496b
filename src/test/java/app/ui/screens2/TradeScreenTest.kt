/*
 * Drives the Trade tab against StandInServer and checks each result both on screen and in the
 * backing store. A spot buy is checked on the exchange through getSpotOrders, while futures orders
 * are checked in PaperTradeStore. Each test starts the server and empties PaperTradeStore first,
 * and may sign in and deposit before calling open, which composes the screen and waits for a
 * BTCUSDT price. The helpers tap and waitFor scroll the single scrollable container and run the
 * main looper, so results that arrive asynchronously can be seen.
 */
package app.ui.screens2

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.PaperOrderMode
import com.fenvero.app.data.PaperTradeStore
import com.fenvero.app.data.PriceRepository
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The Trade tab (TradeScreenParts.TradeScreen joining the order form, SpotOrderSubmitAction/FuturesOrderSubmitAction,
 * the orders and positions lists and the PnL and grid bot sheets): spot orders go to the exchange, futures orders
 * are paper orders.
 */
@RunWith(RobolectricTestRunner::class)
class TradeScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() {
        // The store is shared between tests, and the spot and signed-out tests assert that it is
        // empty.
        StandInServer.start()
        PaperTradeStore.clearOrders()
    }

    @After fun stop() {
        // The session is cleared so that the next test does not start signed in.
        BitegitSession.clear()
        StandInServer.stop()
        // clearOrders wrote the store's Compose state outside a composition: let it apply before the looper resets.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(onLogin: () -> Unit = {}) {
        // onLogin is passed through so the signed-out test can count its calls, and the two empty
        // lambdas fill the screen's other callbacks.
        compose.setContent { TradeScreenParts.TradeScreen(onLogin, {}, {}) }
        // The form needs a price before an order can be priced, and the futures test compares its
        // order with this same tick.
        compose.waitUntil(30_000) { PriceRepository.ticks.value["BTCUSDT"] != null }
    }

    private fun tap(text: String) {
        // Scrolls first because the target may not be composed yet; onNode fails unless exactly
        // one scrollable node exists.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
    }

    /** The orders' and bots' coroutines come back on the main looper: run it while waiting. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Index 1 is the second text field, the quantity, and performTextInput appends to any text
     * already in it.
     */
    private fun quantity(value: String) = compose.onAllNodes(hasSetTextAction())[1].performTextInput(value)

    @Test fun aSpotBuyNeedsAQuantityThenFillsOnTheExchangeAndIsHeld() {
        val token = signUpAndSignIn("trade@example.com").accessToken
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 1000.0, null, null)
        open()
        tap("Buy BTC")
        assertEquals("Enter a quantity", ShadowToast.getTextOfLatestToast())
        // A zero quantity is refused with the same toast as an empty one.
        quantity("0")
        tap("Buy BTC")
        assertEquals("Enter a quantity", ShadowToast.getTextOfLatestToast())
        // The field is cleared first, because appending 0.01 to the 0 would give 00.01.
        compose.onAllNodes(hasSetTextAction())[1].performTextClearance()
        quantity("0.01")
        tap("Buy BTC")
        // performScrollToNode throws while the heading is absent, so runCatching turns each
        // attempt into false until the fill updates both lists.
        waitFor { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Positions (1)")) }.isSuccess }
        waitFor { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Spot orders (1)")) }.isSuccess }
        val order = BitegitApi.getSpotOrders(token).single()
        assertEquals("buy", order.side)
        // The spent amount must equal quantity times fill price within 2% of it: at a price of
        // 60000 that is 600 USDT, give or take 12.
        assertEquals(0.01 * order.price, order.amountUsdt, order.price * 0.0002)
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Buy order filled at") == true }
        // A spot buy never creates a paper order.
        assertTrue(PaperTradeStore.orders.isEmpty())
    }

    @Test fun aFuturesLongIsAPaperOrderThatCancelAllClears() {
        signUpAndSignIn("futures@example.com")
        open()
        compose.onNodeWithText("Futures").performClick()
        quantity("0.5")
        tap("Open long")
        // The order is read right after the tap with no wait, so the paper order has to be stored
        // synchronously.
        val order = PaperTradeStore.orders.single()
        assertEquals("LONG" to PaperOrderMode.FUTURES, order.side to order.mode)
        // The paper order takes the last tick's price, within 1%.
        assertEquals(PriceRepository.ticks.value["BTCUSDT"]!!.lastPrice, order.price, order.price * 0.01)
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Futures orders (1)"))
        tap("Cancel all")
        assertTrue(PaperTradeStore.orders.isEmpty())
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Futures orders (0)"))
    }

    @Test fun signedOutTheOrderButtonGoesToLogIn() {
        var login = 0
        open { login++ }
        // More than one node can carry Log in, so the first one is clicked.
        compose.onAllNodesWithText("Log in")[0].performClick()
        assertEquals(1, login)
        assertTrue(PaperTradeStore.orders.isEmpty())
    }

    /**
     * Finds the field by its label text and clears it before typing, since typed input appends.
     */
    private fun enter(label: String, value: String) = compose.onNode(hasSetTextAction() and hasText(label)).run {
        performTextClearance()
        performTextInput(value)
    }

    @Test fun thePnlCalculatorWorksOutALongAndAShort() {
        open()
        tap("PnL calculator")
        enter("Entry price", "100")
        enter("Exit price", "110")
        enter("Quantity (BTC)", "2")
        enter("Leverage (x)", "10")
        // The values fit (110 − 100) × 2 = 20 USDT profit on 100 × 2 / 10 = 20 USDT margin, which
        // is a 100% return, with a long liquidation at 100 × (1 − 1/10) = 90.
        listOf("+20.00 USDT", "+100.00%", "20.00 USDT", "90.00 USDT").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Short").performClick()
        // Switching to Short flips the sign and moves liquidation to 100 × (1 + 1/10) = 110, and
        // the negative PnL shows eight decimals.
        listOf("-20.00000000 USDT", "-100.00%", "110.00 USDT").forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test fun aGridBotIsStartedListedAndStopped() {
        val token = signUpAndSignIn("grid@example.com").accessToken
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 500.0, null, null)
        open()
        tap("Grid bot")
        // Invokes the click action directly; unlike performClick, it injects no touch, so the
        // button needs no on-screen bounds.
        compose.onNodeWithText("Start grid bot").performSemanticsAction(SemanticsActions.OnClick)
        // The bot list heading appears only after the start call's result comes back on the main
        // looper.
        waitFor { compose.onAllNodes(hasText("Your bots")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("running", BitegitApi.listGridBots(token, null).single().status)
        compose.onNodeWithText("Stop").performSemanticsAction(SemanticsActions.OnClick)
        waitFor { ShadowToast.getTextOfLatestToast() == "Bot stopped" }
        assertEquals("stopped", BitegitApi.listGridBots(token, null).single().status)
    }
}
