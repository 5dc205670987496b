/*
 * Checks WithdrawalRecordScreen's list against StandInServer. Each test starts the server and
 * signs a fresh account in, and teardown clears BitegitSession before it stops the server. The
 * first test funds the account, makes two withdrawals and cancels one, then expects both amounts,
 * both statuses and the network label on each row. The second expects the empty-list text.
 */
package app.wallet

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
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

/** The withdrawal records (WithdrawalRecordScreen through SessionStatusLoader) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalRecordScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() {
        StandInServer.start()
        val email = "records@example.com"
        signUpAndSignIn(email)
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    /**
     * Asks for a withdrawal code, reads it back from StandInServer for the account signed up in
     * start, and submits the withdrawal with it. The !! fail the test at once if no code was
     * issued or no id came back.
     */
    private fun withdraw(token: String, amount: Double): String {
        BitegitApi.sendWithdrawalOtp(token)
        val code = StandInServer.issuedCode("records@example.com", "withdrawal")!!
        return BitegitApi.submitWithdrawal(token, amount, "USDT", "T" + "A".repeat(33), "TRC20", code, null).withdrawalId!!
    }

    @Test fun withdrawalsAreListedWithNetworkAndStatus() {
        val token = BitegitSession.accessToken!!
        BitegitApi.submitDeposit(token, "USDT", "TRC20", "", 100.0, null, null)
        withdraw(token, 20.0)
        BitegitApi.cancelWithdrawal(token, withdraw(token, 30.0))
        compose.setContent { WithdrawalRecordScreen("USDT", onBack = {}, onOpenRecord = {}) }
        compose.waitForText("Cancelled")
        compose.onNodeWithText("20 USDT").assertExists()
        compose.onNodeWithText("30 USDT").assertExists()
        compose.onNodeWithText("Pending").assertExists()
        compose.onAllNodes(hasText("TRC20 (TRON)")).fetchSemanticsNodes().let { check(it.size == 2) }
    }

    @Test fun withNoWithdrawalsTheScreenSaysSo() {
        compose.setContent { WithdrawalRecordScreen("USDT", onBack = {}, onOpenRecord = {}) }
        compose.waitForText("No withdrawals yet.")
    }
}
