/*
 * Lists one account's deposits and withdrawals together through TransferRecordScreen against
 * StandInServer. The test makes one deposit and one withdrawal, waits for both amounts with their
 * signs, and opens the deposit to see its hash. An account with no records must show the empty
 * message.
 */
package app.wallet

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The account's deposits and withdrawals in one list (Assets, history) through TransferRecordScreen. */
@RunWith(RobolectricTestRunner::class)
class TransferRecordScreenTest {
    @get:Rule val compose = ComposeHost()
    private val email = "history@example.com"

    @Before fun start() {
        StandInServer.start()
        signUpAndSignIn(email)
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    @Test fun depositsAndWithdrawalsAreListedAndOpen() {
        val token = BitegitSession.accessToken!!
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 25.5, null, "0xfeed")
        BitegitApi.sendWithdrawalOtp(token)
        // The withdrawal needs the code issued by sendWithdrawalOtp on the line above.
        BitegitApi.submitWithdrawal(token, 10.0, "USDT", "T" + "A".repeat(33), "TRC20", StandInServer.issuedCode(email, "withdrawal")!!, null)
        compose.setContent { TransferRecordScreen(onBack = {}, onAction = null) }
        // Withdrawals are shown with a minus sign and deposits with a plus, followed by the coin.
        compose.waitForText("-10 USDT")
        compose.onNodeWithText("+25.5 USDT").performClick()
        compose.waitForText("Transaction hash")
        compose.onNodeWithText("0xfeed").assertExists()
    }

    @Test fun withNoRecordsTheListSaysSo() {
        compose.setContent { TransferRecordScreen(onBack = {}, onAction = null) }
        compose.waitForText("No records found")
    }
}
