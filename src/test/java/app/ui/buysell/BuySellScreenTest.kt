/*
 * Renders BuySellScreen for BTC after signing up one user and depositing 100 USDT through the API.
 * It then checks the server's balances after the screen's quote and confirm steps. The second
 * BuySellScreen argument picks buying (true) or selling (false). The session is cleared and
 * StandInServer stopped after each test.
 */
package app.ui.buysell

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Buying and selling through BuySellScreen (quote, then convert) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BuySellScreenTest {
    @get:Rule val compose = ComposeHost()
    private lateinit var token: String

    @Before fun start() {
        StandInServer.start()
        signUpAndSignIn("buysell@example.com")
        token = BitegitSession.accessToken!!
        // This 100 USDT is the only balance the user starts with.
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 100.0, null, null)
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    @Test fun buyingPaysUsdtAtTheQuotedPrice() {
        var done = false
        compose.setContent { BuySellScreen("BTC", true, {}, { done = true }) }
        compose.onNode(hasText("Amount (USDT)") and hasSetTextAction()).performTextInput("40")
        compose.onNodeWithText("Get quote").performClick()
        compose.waitForText("You receive")
        compose.onNodeWithText("Confirm buy").performClick()
        compose.waitForText("Order completed")
        val balances = BitegitApi.fetchAssetBalances(token).first
        // Buying for 40 USDT leaves 100 - 40 = 60, compared within 1e-9.
        assertEquals(60.0, balances["USDT"]!!, 1e-9)
        assertTrue(balances["BTC"]!! > 0)
        compose.onNodeWithText("Done").performClick()
        // The last callback passed to the screen fires when Done is tapped.
        assertTrue(done)
    }

    @Test fun sellingWhatTheWalletLacksShowsTheServersAnswer() {
        // A new user holds no BTC, so selling 1 BTC can be quoted but the conversion is refused.
        compose.setContent { BuySellScreen("BTC", false, {}, {}) }
        compose.onNode(hasText("Amount (BTC)") and hasSetTextAction()).performTextInput("1")
        compose.onNodeWithText("Get quote").performClick()
        compose.waitForText("You receive")
        compose.onNodeWithText("Confirm sell").performClick()
        compose.waitForText("Insufficient BTC balance")
        // The refusal leaves the deposit untouched.
        assertEquals(100.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
    }
}
