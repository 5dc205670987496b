/*
 * Lists one coin's deposits through DepositHistoryScreen against StandInServer. Two deposits in
 * different coins are made first, so the filter can be checked. Tapping a row's status opens the
 * details, and a coin with no deposits shows an empty message.
 */
package app.wallet

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.data.BitegitSession
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** A coin's deposit history through DepositHistoryScreen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DepositHistoryScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() {
        StandInServer.start()
        val email = "deposits@example.com"
        signUpAndSignIn(email)
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    @Test fun theCoinsDepositsAreListedAndOpen() {
        val token = BitegitSession.accessToken!!
        // Only the USDT deposit belongs in this list, and its hash is checked on the details view.
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 25.5, null, "0xfeed")
        BitegitApi.submitDeposit(token, "ETH", "ERC20", "", 1.0, null, null)
        compose.setContent { DepositHistoryScreen("USDT", null, onBack = {}, onOpen = {}) }
        compose.waitForText("25.5")
        // The match is by substring, and TRC20 does not contain ERC20, so only the ETH row could
        // count.
        compose.onAllNodes(hasText("ERC20", substring = true)).assertCountEquals(0)
        // Clicking the status opens details inside this screen; onOpen is an empty lambda.
        compose.onNodeWithText("Successful").performClick()
        compose.onNodeWithText("Deposit details").assertExists()
        compose.onNodeWithText("0xfeed").assertExists()
    }

    @Test fun withNoDepositsTheListSaysSo() {
        compose.setContent { DepositHistoryScreen("BTC", null, onBack = {}, onOpen = {}) }
        compose.waitForText("No deposits yet.")
    }
}
