package app.ui.screens2

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitSession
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import standin.StandInServer

/** The Trade tab (TradeScreenParts.TradeScreen with the order form pieces): orders fill as paper trades at the mark price. */
@RunWith(RobolectricTestRunner::class)
class TradeScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() {
        StandInServer.start()
        PaperTradeStore.clearOrders()
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
        // clearOrders wrote the store's Compose state outside a composition: let it apply before the looper resets.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun aSpotBuyFillsAtTheMarkPriceOnceAQuantityIsGiven() {
        signUpAndSignIn("trade@example.com")
        compose.setContent { TradeScreenParts.TradeScreen({}, {}, {}) }
        compose.waitUntil(10_000) { PriceRepository.ticks.value["BTCUSDT"] != null }
        compose.onNodeWithText("Buy BTC").performClick()
        assertTrue(PaperTradeStore.orders.isEmpty())
        assertEquals("Enter a quantity", ShadowToast.getTextOfLatestToast())
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("0.01")
        compose.onNodeWithText("Buy BTC").performClick()
        val order = PaperTradeStore.orders.single()
        assertEquals("BUY", order.side)
        assertEquals(0.01, order.quantity, 1e-12)
        assertEquals(PriceRepository.ticks.value["BTCUSDT"]!!.lastPrice, order.price, 1e-6)
        assertEquals("Order filled: BUY 0.01 BTC", ShadowToast.getTextOfLatestToast())
    }

    @Test fun signedOutTheOrderButtonGoesToLogIn() {
        var login = 0
        compose.setContent { TradeScreenParts.TradeScreen({ login++ }, {}, {}) }
        compose.onAllNodesWithText("Log in")[0].performClick()
        assertEquals(1, login)
        assertTrue(PaperTradeStore.orders.isEmpty())
    }
}
