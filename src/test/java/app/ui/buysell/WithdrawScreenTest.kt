/*
 * Exercises WithdrawScreen for USDT against StandInServer with a user who has signed up, deposited
 * 100 USDT and passed KYC. The KYC review is set to take zero seconds for that call only. The form
 * is filled by field index, and its two actions are taps at fractions of the images described as
 * wallet_guide and withdraw_confirm, so these tests follow the images' layout. Balances are
 * checked through the API. After each test the saved addresses are removed, the session cleared
 * and the server stopped.
 */
package app.ui.buysell

import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.WithdrawAddressBook
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Withdrawing through WithdrawScreen and the first commit's withdraw pieces against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WithdrawScreenTest {
    @get:Rule val compose = ComposeHost()
    private val email = "withdraw@example.com"
    /**
     * A T followed by 33 A's, 34 characters in all.
     */
    private val address = "T" + "A".repeat(33)
    private lateinit var token: String

    @Before fun start() {
        StandInServer.start()
        signUpAndSignIn(email)
        token = BitegitSession.accessToken!!
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 100.0, null, null)
        // Set only around submitKyc, so the KYC review finishes at once for this user.
        System.setProperty("standin.kycReviewSeconds", "0")
        BitegitApi.submitKyc(token, "1234 5678 9012", "data:f", "data:b", "data:s", "Kim Lee", "AADHAAR", "1990-01-01", "9000000000", "Main St", "IN")
        System.clearProperty("standin.kycReviewSeconds")
    }

    @After fun stop() {
        // Empties the shared address book so a saved entry cannot show up in another test.
        WithdrawAddressBook.addresses.forEach { WithdrawAddressBook.remove(it.id) }
        BitegitSession.clear()
        StandInServer.stop()
    }

    /** Taps the region [x], [y] (fractions) of the screenshot section drawn from [image]. */
    private fun tapScreenshot(image: String, x: Float, y: Float) {
        // Scrolls the screen's scrollable container until the image is in view, then clicks the
        // given fraction of it. For example, 0.5, 0.45 is the middle across and 45% of the way
        // down.
        compose.onNode(hasScrollAction()).performScrollToNode(hasContentDescription(image))
        compose.onNodeWithContentDescription(image).performTouchInput { click(percentOffset(x, y)) }
    }

    private fun fillForm(address: String, amount: String) {
        compose.setContent { WithdrawScreen("USDT", onBack = {}, onSubmit = {}, onHistory = {}) }
        // The network label shows once the screen has loaded. Field 0 takes the address and field
        // 1 the amount.
        compose.waitForText("TRC20 (TRON)")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(address)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(amount)
        tapScreenshot("wallet_guide", 0.5f, 0.45f)
    }

    private fun confirm(code: () -> String) {
        compose.waitForText("Security verification")
        compose.onNodeWithText("Send code").performClick()
        // The code is read only after the sent message shows, so the lambda sees the code the
        // server issued for this request.
        compose.waitForText("Verification code sent to your email.")
        compose.onNode(hasSetTextAction()).performTextInput(code())
        compose.waitForIdle()
        tapScreenshot("withdraw_confirm", 0.5f, 0.15f)
    }

    @Test fun aWithdrawalToASavedAddressWithTheEmailedCodeShowsItsDetailsAndCanBeCancelled() {
        // Saved before the screen is shown, so the Saved list includes it.
        WithdrawAddressBook.save("Cold wallet", address, "TRC20", "USDT")
        compose.setContent { WithdrawScreen("USDT", onBack = {}, onSubmit = {}, onHistory = {}) }
        compose.waitForText("TRC20 (TRON)")
        compose.onNodeWithText("Saved").performClick()
        compose.onNodeWithText("Cold wallet").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(address)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("20")
        tapScreenshot("wallet_guide", 0.5f, 0.45f)
        confirm { StandInServer.issuedCode(email, "withdrawal")!! }
        compose.waitForText("Cancel withdrawal")
        compose.onNodeWithText("Pending").assertExists()
        // While the withdrawal is pending, 20 of the 100 USDT is held out, leaving 80; cancelling
        // restores 100.
        assertEquals(80.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
        compose.onNodeWithText("Cancel withdrawal").performClick()
        compose.waitForText("funds returned to your wallet")
        compose.onNodeWithText("Cancelled").assertExists()
        assertEquals(100.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
    }

    @Test fun theFormAsksForAnAddressAndAnAmountWithinTheLimits() {
        // An empty address and an amount of 5, below the minimum of 10, must both be flagged
        // without opening the security verification.
        fillForm("", "5")
        compose.waitForText("Enter withdraw address")
        compose.onNodeWithText("The withdrawal amount cannot be less than 10.").assertExists()
        compose.onAllNodes(hasText("Security verification")).fetchSemanticsNodes().let { assertEquals(0, it.size) }
    }

    @Test fun anAmountOverTheBalanceKeepsTheVerificationWithTheServersAnswer() {
        // 200 is over the 100 USDT balance. The server's refusal shows while the verification
        // stays open, and the balance stays at 100.
        fillForm(address, "200")
        confirm { StandInServer.issuedCode(email, "withdrawal")!! }
        compose.waitForText("Insufficient USDT balance")
        compose.onNodeWithText("Security verification").assertExists()
        assertEquals(100.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
    }

    @Test fun aWrongCodeIsRefusedAndNothingIsWithdrawn() {
        fillForm(address, "20")
        confirm { "000000" }
        compose.waitForText("Incorrect verification code.")
        assertEquals(100.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
    }
}
