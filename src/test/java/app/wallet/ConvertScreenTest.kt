/*
 * Drives the Convert screen against StandInServer with 500 USDT deposited before each test. The
 * balance, the fee quote and the conversion all come from the server. Afterwards the test reads
 * the balances through fetchAssetBalances. An amount above the balance must show an error and
 * leave the balance untouched.
 */
package app.wallet

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.data.BitegitSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The Convert screen against the stand-in server: balances, the quote and the conversion come from the server. */
@RunWith(RobolectricTestRunner::class)
class ConvertScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() {
        StandInServer.start()
        val email = "convert@example.com"
        signUpAndSignIn(email)
        BitegitApi.submitDeposit(BitegitSession.accessToken!!, "USDT", "TRC20", "", 500.0, null, null)
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    @Test fun convertingSpendsTheBalanceAtTheServersQuote() {
        compose.setContent { ConvertScreen(onBack = {}) }
        // Typing before the balance loads would run the checks against no balance.
        compose.waitForText("Available 500 USDT")
        compose.onNode(hasSetTextAction()).performTextInput("100")
        // The quote appears only after the amount is typed.
        compose.waitForText("fee 0.2%")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Converted to")
        val (balances, _) = BitegitApi.fetchAssetBalances(BitegitSession.accessToken!!)
        // 500 − 100 = 400 USDT is left, and some BTC was received.
        assertEquals(400.0, balances["USDT"]!!, 1e-9)
        assertTrue(balances["BTC"]!! > 0)
    }

    @Test fun anAmountOverTheBalanceCannotBeConfirmed() {
        compose.setContent { ConvertScreen(onBack = {}) }
        compose.waitForText("Available 500 USDT")
        compose.onNode(hasSetTextAction()).performTextInput("600")
        // 600 is over 500, so the error shows at once, without a server call.
        compose.onNodeWithText("Amount exceeds your USDT balance.").assertExists()
        compose.onNodeWithText("Confirm").performClick()
        // The Confirm click is refused, so the server balance stays at 500.
        assertEquals(500.0, BitegitApi.fetchAssetBalances(BitegitSession.accessToken!!).first["USDT"]!!, 1e-9)
    }
}
