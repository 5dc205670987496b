/*
 * Drives AssetsScreen against StandInServer, either signed in with deposits made through
 * BitegitApi or signed out. It checks balances, the Deposit and Withdraw routes, and a refresh
 * through WalletBalanceBus. Teardown clears the balance bus and the session, stops the server and
 * then idles the main looper so queued main-thread work does not carry into the next test.
 */
package app.ui.screens2

import android.os.Looper
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.WalletBalanceBus
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The Assets tab through AssetsScreen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AssetsScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() {
        StandInServer.start()
    }

    @After fun stop() {
        WalletBalanceBus.clear()
        BitegitSession.clear()
        StandInServer.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun theBalanceIsShownAndDepositOpensItsOptions() {
        signUpAndSignIn("assets@example.com")
        // The deposit goes through the API before the screen is drawn, so 250 must be in the first
        // balance shown.
        BitegitApi.submitDeposit(BitegitSession.accessToken!!, "USDT", "TRC20", "", 250.0, null, null)
        var pageOpen: Boolean? = null
        var fiat = 0
        // pageOpen takes the last value onSelect reports, and fiat counts onWithdraw calls.
        compose.setContent { AssetsScreen(VerificationStatus.UNVERIFIED, onDeposit = {}, onWithdraw = { fiat++ }, onSelect = { pageOpen = it }) }
        compose.waitForText("250.00")
        // A signed-in account with a balance shows its assets, so no Add funds prompt appears.
        compose.onAllNodes(hasText("Add funds")).assertCountEquals(0)
        compose.onNodeWithText("Deposit").performClick()
        compose.waitForText("Buy with fiat")
        // Opening the Deposit options reports true. Choosing Buy with fiat then calls onWithdraw
        // once, reports false and returns to the overview with Today's PnL.
        assertEquals(true, pageOpen)
        compose.onNodeWithText("Buy with fiat").performClick()
        compose.waitForText("Today's PnL")
        assertEquals(1, fiat)
        assertEquals(false, pageOpen)
    }

    @Test fun signedOutTheTabOffersFundingInsteadOfAssets() {
        // Signed out, the tab shows Add funds, and Withdraw asks for verification instead of
        // opening a page.
        compose.setContent { AssetsScreen() }
        compose.waitForText("Add funds")
        compose.onNodeWithText("Withdraw").performClick()
        compose.waitForText("Verification required")
    }

    @Test fun aSignedInAccountsWithdrawOpensTheWithdrawPageAndARefreshReadsTheNewBalance() {
        signUpAndSignIn("spot@example.com")
        val token = BitegitSession.accessToken!!
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 30.0, null, null)
        compose.setContent { AssetsScreen() }
        compose.waitForText("30.00")
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 20.0, null, null)
        // markStale makes the screen read the balance again, so the second deposit shows: 30 + 20
        // = 50.00.
        WalletBalanceBus.markStale()
        compose.waitForText("50.00")
        compose.onNodeWithText("Withdraw").performClick()
        compose.waitForText("Withdraw USDT")
    }

    @Test fun aCoinsWithdrawOpensItsWithdrawPageAndSpotsTransferTheTransferForm() {
        signUpAndSignIn("routes@example.com")
        val round = mutableIntStateOf(0)
        // Changing round discards the screen's state, which the test uses to get back to the
        // overview after opening a withdraw page.
        compose.setContent { key(round.intValue) { AssetsScreen() } }
        // Bitcoin may be off screen, so the scrollable list is scrolled to it first.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Bitcoin"))
        compose.onNodeWithText("Bitcoin").performClick()
        compose.waitForText("Available")
        compose.onNodeWithText("Withdraw").performClick()
        compose.waitForText("Withdraw BTC")
        round.intValue++
        compose.waitForText("Overview")
        // The first node reading Spot opens the spot account, whose Transfer leads to the transfer
        // form.
        compose.onAllNodes(hasText("Spot"))[0].performClick()
        compose.waitForText("Transfer")
        compose.onNodeWithText("Transfer").performClick()
        compose.waitForText("Amount")
        // On the transfer form, no node reads Transactions.
        compose.onAllNodes(hasText("Transactions")).assertCountEquals(0)
    }
}
