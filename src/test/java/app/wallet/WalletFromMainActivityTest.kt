package app.wallet

import android.os.Looper
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.fenvero.app.MainActivity
import com.fenvero.app.data.AppPrefs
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

/**
 * The wallet's jobs as MainActivity joins them (onboarding and permissions marked done, no PIN): the Assets tab's
 * balance, its Withdraw and Transfer pages, a withdrawal record's details and cancel, and the profile's quick Deposit
 * and Convert.
 */
@RunWith(RobolectricTestRunner::class)
class WalletFromMainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        StandInServer.start()
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
        signUpAndSignIn("wallet.app@example.com")
        BitegitApi.submitDeposit(BitegitSession.accessToken!!, "USDT", "TRC20", "", 100.0, null, null)
    }

    @After fun stop() {
        WalletBalanceBus.clear()
        BitegitSession.clear()
        StandInServer.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Taps the last clickable node showing [text], scrolling the lists on screen to it first. */
    private fun tap(text: String) {
        val target = hasText(text) and hasClickAction()
        compose.waitUntil(30_000) {
            val lists = compose.onAllNodes(hasScrollToNodeAction())
            for (i in lists.fetchSemanticsNodes().indices) {
                if (compose.onAllNodes(target).fetchSemanticsNodes().isNotEmpty()) break
                runCatching { lists[i].performScrollToNode(target) }
            }
            compose.onAllNodes(target).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodes(target).onLast().performClick()
    }

    private fun ActivityScenario<MainActivity>.back() {
        onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    @Test fun theAssetsTabShowsTheBalanceAndOpensWithdrawAndTransfer() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            tap("Assets")
            waitFor("100.00")
            tap("Withdraw")
            waitFor("Withdraw USDT")
            waitFor("TRC20 (TRON)")
            compose.onNode(hasContentDescription("withdraw_header")).performTouchInput { click(percentOffset(0.05f, 0.5f)) }
            tap("Transfer")
            waitFor("Send to user")
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("nobody@example.com")
            compose.onAllNodes(hasSetTextAction())[2].performTextInput("5")
            tap("Send")
            waitFor("No account uses that e-mail.")
        }
    }

    @Test fun theProfilesQuickDepositShowsTheAddressAndConvertQuotes() {
        val address = BitegitApi.depositWallets(BitegitSession.accessToken!!).first { it.coin == "USDT" }
            .networks.first { it.network == "TRC20" }.address
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            tap("Assets")
            waitFor("100.00")
            tap("Home")
            compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Bitegit")).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasContentDescription("Bitegit")).onLast().performClick()
            tap("Deposit")
            waitFor(address.takeLast(6))
            scenario.back()
            tap("Convert")
            waitFor("Available 100 USDT")
            compose.onNode(hasSetTextAction()).performTextInput("40")
            waitFor("fee 0.2%")
            tap("Confirm")
            waitFor("Converted to")
            assertEquals(60.0, BitegitApi.fetchAssetBalances(BitegitSession.accessToken!!).first["USDT"]!!, 1e-9)
        }
    }

    @Test fun aWithdrawalRecordOpensItsDetailsWhereItIsCancelled() {
        val token = BitegitSession.accessToken!!
        BitegitApi.sendWithdrawalOtp(token)
        BitegitApi.submitWithdrawal(token, 20.0, "USDT", "T" + "A".repeat(33), "TRC20", StandInServer.issuedCode("wallet.app@example.com", "withdrawal")!!, null)
        ActivityScenario.launch(MainActivity::class.java).use {
            tap("Assets")
            tap("Withdraw")
            waitFor("Withdraw USDT")
            compose.onNode(hasContentDescription("withdraw_header")).performTouchInput { click(percentOffset(0.95f, 0.5f)) }
            waitFor("Withdrawal records")
            tap("20 USDT")
            waitFor("Withdrawal details")
            tap("Cancel withdrawal")
            waitFor("funds returned to your wallet")
            assertEquals(100.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
        }
    }
}
