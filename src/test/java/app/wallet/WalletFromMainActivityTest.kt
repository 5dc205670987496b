/*
 * Launches MainActivity through ActivityScenario and drives the wallet across tabs, with
 * StandInServer up and 100 USDT deposited. Onboarding and the permission prompt are marked seen
 * before launch, so the app opens on its main tabs. The tests check the Assets balance, the
 * Withdraw and Transfer pages, a withdrawal record's details and cancel, and the quick Deposit and
 * Convert. After each test the balance bus and session are cleared before the server stops.
 */
package app.wallet

import android.os.Looper
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.fenvero.app.MainActivity
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.WalletBalanceBus
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.tap
import com.fenvero.app.waitFor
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
    /**
     * The rule starts no activity of its own, because each test launches MainActivity itself.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        StandInServer.start()
        // The prefs must be set before launch, since the activity reads them at start.
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
        signUpAndSignIn("wallet.app@example.com")
        BitegitApi.submitDeposit(BitegitSession.accessToken!!, "USDT", "TRC20", "", 100.0, null, null)
    }

    @After fun stop() {
        // Clears shared balance state, so the next test's Assets tab does not start with this
        // account's figures.
        WalletBalanceBus.clear()
        BitegitSession.clear()
        StandInServer.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ActivityScenario<MainActivity>.back() {
        // Sends back through the activity's dispatcher as the system would, then waits for Compose
        // to settle.
        onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    @Test fun theAssetsTabShowsTheBalanceAndOpensWithdrawAndTransfer() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.tap("Assets")
            compose.waitFor("100.00")
            compose.tap("Withdraw")
            compose.waitFor("Withdraw USDT")
            compose.waitFor("TRC20 (TRON)")
            // Taps the header 5% across and halfway down, near its left edge, before the test
            // moves on to Transfer.
            compose.onNode(hasContentDescription("withdraw_header")).performTouchInput { click(percentOffset(0.05f, 0.5f)) }
            compose.tap("Transfer")
            compose.waitFor("Send to user")
            // Index 0 is the recipient e-mail and index 2 is the amount; the field in between is
            // left empty.
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("nobody@example.com")
            compose.onAllNodes(hasSetTextAction())[2].performTextInput("5")
            compose.tap("Send")
            // The unknown e-mail is refused by the server with this message.
            compose.waitFor("No account uses that e-mail.")
        }
    }

    @Test fun theProfilesQuickDepositShowsTheAddressAndConvertQuotes() {
        val address = BitegitApi.depositWallets(BitegitSession.accessToken!!).first { it.coin == "USDT" }
            .networks.first { it.network == "TRC20" }.address
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.tap("Assets")
            compose.waitFor("100.00")
            compose.tap("Home")
            compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Bitegit")).fetchSemanticsNodes().isNotEmpty() }
            // Several nodes match this description, and the last one is clicked.
            compose.onAllNodes(hasContentDescription("Bitegit")).onLast().performClick()
            compose.tap("Deposit")
            // Only the last six characters of the address from depositWallets are awaited.
            compose.waitFor(address.takeLast(6))
            // Back returns from Deposit to the screen that offers Convert.
            scenario.back()
            compose.tap("Convert")
            compose.waitFor("Available 100 USDT")
            compose.onNode(hasSetTextAction()).performTextInput("40")
            compose.waitFor("fee 0.2%")
            compose.tap("Confirm")
            compose.waitFor("Converted to")
            // Converting 40 of the 100 leaves 60 USDT.
            assertEquals(60.0, BitegitApi.fetchAssetBalances(BitegitSession.accessToken!!).first["USDT"]!!, 1e-9)
        }
    }

    @Test fun aWithdrawalRecordOpensItsDetailsWhereItIsCancelled() {
        val token = BitegitSession.accessToken!!
        BitegitApi.sendWithdrawalOtp(token)
        // The 20 USDT withdrawal stays pending, holding that amount until it is cancelled.
        BitegitApi.submitWithdrawal(token, 20.0, "USDT", "T" + "A".repeat(33), "TRC20", StandInServer.issuedCode("wallet.app@example.com", "withdrawal")!!, null)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.tap("Assets")
            compose.tap("Withdraw")
            compose.waitFor("Withdraw USDT")
            // A tap 95% across, near the header's right edge, opens the withdrawal records.
            compose.onNode(hasContentDescription("withdraw_header")).performTouchInput { click(percentOffset(0.95f, 0.5f)) }
            compose.waitFor("Withdrawal records")
            compose.tap("20 USDT")
            compose.waitFor("Withdrawal details")
            compose.tap("Cancel withdrawal")
            compose.waitFor("funds returned to your wallet")
            // The cancel returns the held 20, bringing USDT back to 100.
            assertEquals(100.0, BitegitApi.fetchAssetBalances(token).first["USDT"]!!, 1e-9)
        }
    }
}
