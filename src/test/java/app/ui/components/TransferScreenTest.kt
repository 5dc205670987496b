/*
 * Signs users up on StandInServer and funds the sender with a 50 USDT deposit through the API. It
 * then drives TransferScreen and checks both sides' balances through the API. The screen acts for
 * whichever user signed in last, so in each test the sender signs in after the recipient. The
 * session is cleared and the server stopped after each test.
 */
package app.ui.components

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.data.BitegitSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/** Sending a coin to another user by e-mail, through the Transfer screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TransferScreenTest {
    @get:Rule val compose = ComposeHost()

    /**
     * Leaves this user as the session's user and returns their access token for API calls.
     */
    private fun signIn(email: String): String {
        return signUpAndSignIn(email).accessToken
    }

    @Before fun start() { StandInServer.start() }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    @Test fun sendingMovesTheCoinToTheRecipient() {
        val bob = signIn("bob.transfer@example.com")
        val ann = signIn("ann.transfer@example.com")
        BitegitApi.submitDeposit(ann, "USDT", "TRC20", "", 50.0, null, null)
        compose.setContent { TransferScreen(onBack = {}) }
        // Waiting for the available balance makes sure the deposit has loaded before the form is
        // filled.
        compose.waitForText("Available 50 USDT")
        compose.onNode(hasText("Recipient e-mail")).performTextInput("bob.transfer@example.com")
        // The amount goes in the third editable field.
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("20")
        compose.onNodeWithText("Send").performClick()
        compose.waitForText("Sent 20 USDT to bob.transfer@example.com")
        // The sender's 50 less 20 leaves 30, and the recipient goes from 0 to 20.
        assertEquals(30.0, BitegitApi.fetchAssetBalances(ann).first["USDT"]!!, 1e-9)
        assertEquals(20.0, BitegitApi.fetchAssetBalances(bob).first["USDT"]!!, 1e-9)
    }

    @Test fun anUnknownRecipientShowsTheServersAnswer() {
        val ann = signIn("cy.transfer@example.com")
        BitegitApi.submitDeposit(ann, "USDT", "TRC20", "", 50.0, null, null)
        compose.setContent { TransferScreen(onBack = {}) }
        compose.waitForText("Available 50 USDT")
        compose.onNode(hasText("Recipient e-mail")).performTextInput("nobody@example.com")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("5")
        compose.onNodeWithText("Send").performClick()
        compose.waitForText("No account uses that e-mail.")
        // An unknown recipient moves nothing, so the balance stays at 50.
        assertEquals(50.0, BitegitApi.fetchAssetBalances(ann).first["USDT"]!!, 1e-9)
    }

    // A tall screen keeps the Send button on screen below the code field.
    @Config(qualifiers = "h900dp")
    @Test fun withTwoFactorOnTheFormAsksForTheCodeThenSends() {
        // dee signs in first only so the recipient exists. eve, who signs in second, is the sender
        // and has two-factor on.
        signIn("dee.transfer@example.com")
        val email = "eve.transfer@example.com"
        val eve = signIn(email)
        BitegitApi.twoFactorSetup(eve)
        // Two-factor is enabled with the code StandInServer reports as current for eve. A fresh
        // code is read again when the form asks for one.
        BitegitApi.twoFactorEnable(eve, StandInServer.totpCode(email)!!)
        BitegitApi.submitDeposit(eve, "USDT", "TRC20", "", 50.0, null, null)
        compose.setContent { TransferScreen(onBack = {}) }
        compose.waitForText("Available 50 USDT")
        compose.onNode(hasText("Recipient e-mail")).performTextInput("dee.transfer@example.com")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("20")
        compose.onNodeWithText("Send").performClick()
        compose.waitForText("Enter your two-factor code to confirm this transfer.")
        compose.onNode(hasText("Two-factor code")).performTextInput(StandInServer.totpCode(email)!!)
        compose.onNodeWithText("Send").performClick()
        compose.waitForText("Sent 20 USDT to dee.transfer@example.com")
    }
}
