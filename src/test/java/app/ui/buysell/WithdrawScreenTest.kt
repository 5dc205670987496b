package app.ui.buysell

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import standin.StandInServer

/** Withdrawing through WithdrawScreen (sendCode, WithdrawSubmitAction, cancel) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WithdrawScreenTest {
    @get:Rule val compose = ComposeHost()
    private val email = "withdraw@example.com"
    private lateinit var token: String

    @Before fun start() {
        StandInServer.start()
        signUpAndSignIn(email)
        token = BitegitSession.accessToken!!
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 100.0, null, null)
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    private fun fillForm(code: () -> String) {
        compose.setContent { WithdrawScreen("USDT", onBack = {}, onSubmit = {}, onHistory = {}) }
        compose.waitForText("TRC20 (TRON)")
        compose.onNodeWithText("TRC20 (TRON)").performScrollTo().performClick()
        compose.onNode(hasText("Address")).performTextInput("T" + "A".repeat(33))
        compose.onNode(hasText("Amount")).performTextInput("20")
        compose.onNodeWithText("Send code").performScrollTo().performClick()
        compose.waitForText("Verification code sent to your email.")
        compose.onNode(hasText("E-mail code")).performTextInput(code())
        compose.onNodeWithText("Withdraw").performScrollTo().performClick()
    }

    @Test fun aWithdrawalIsSentWithTheEmailedCodeAndCanBeCancelled() {
        fillForm { StandInServer.issuedCode(email, "withdrawal")!! }
        compose.waitForText("Cancel withdrawal")
        compose.onNodeWithText("Pending").assertExists()
        assertEquals(80.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
        compose.onNodeWithText("Cancel withdrawal").performScrollTo().performClick()
        compose.waitForText("funds returned to your wallet")
        compose.onNodeWithText("Cancelled").assertExists()
        assertEquals(100.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
    }

    @Test fun aWrongCodeKeepsTheFormWithTheServersAnswer() {
        fillForm { "000000" }
        compose.waitForText("Incorrect verification code.")
        assertEquals(100.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
    }
}
