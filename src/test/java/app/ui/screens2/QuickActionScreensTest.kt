/*
 * Composes QuickActionScreen for the Referral, Rewards and Earn pages while signed in on
 * StandInServer, with a fresh account for each test. inviteFriend registers a second account with
 * the signed-in user's referral code. That gives the referral list an entry and completes the
 * invite task that Rewards and Earn depend on. After each UI action the tests check server state
 * through BitegitApi, and one points the API property at a closed port to reach the load-failure
 * message.
 */
package app.ui.screens2

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.net.ServerSocket

/** The quick-action pages as the `quick:` route opens them (QuickActionScreen), signed in on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class QuickActionScreensTest {
    @get:Rule val compose = ComposeHost()

    private lateinit var email: String

    @Before fun signIn() {
        StandInServer.start()
        // nanoTime makes the address differ from run to run, so each test signs up a new account.
        email = "qa${System.nanoTime()}@example.com"
        signUpAndSignIn(email)
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    private fun clipboardText() =
        (compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()

    /** A friend signs up with the account's referral code; returns the friend's e-mail. */
    private fun inviteFriend(code: String): String {
        val friend = "fr${System.nanoTime()}@example.com"
        BitegitApi.sendSignupOtp(friend)
        // issuedCode returns the one-time code the server issued for this address and purpose. The
        // last argument is the inviting account's referral code.
        BitegitApi.register(friend, "secret123", StandInServer.issuedCode(friend, "signup")!!, code)
        return friend
    }

    @Test fun theReferralPageShowsTheInvitedFriendAndCopiesTheCodeAndLink() {
        val summary = BitegitApi.referralSummary(BitegitSession.accessToken!!)
        val friend = inviteFriend(summary.code)
        compose.setContent { QuickActionScreen("Referral", {}, {}) }
        compose.waitForText(summary.code)
        // Matching the first two characters of the friend's e-mail confirms that the invited row
        // has loaded.
        compose.waitForText(friend.substring(0, 2))
        compose.onAllNodesWithText("Friends invited").assertCountEquals(1)
        // Index 0 is used both times. After the first copy that button reads "Copied", so the next
        // "Copy" node is the link's.
        compose.onAllNodesWithText("Copy")[0].performClick()
        assertEquals(summary.code, clipboardText())
        compose.onAllNodesWithText("Copy")[0].performClick()
        assertEquals(summary.link, clipboardText())
        // Both buttons stay in their Copied state afterwards.
        assertEquals(2, compose.onAllNodesWithText("Copied").fetchSemanticsNodes().size)
    }

    @Test fun aFinishedTaskIsClaimedAndCreditedOnce() {
        val token = BitegitSession.accessToken!!
        inviteFriend(BitegitApi.referralSummary(token).code)
        compose.setContent { QuickActionScreen("Rewards", {}, {}) }
        // "10.00 USDT" appears once the rewards reply has loaded.
        compose.waitForText("10.00 USDT")
        // The task rows come with the rewards reply; each try scrolls down from the top.
        compose.waitUntil(30_000) {
            // Scrolling throws while the row is absent, and runCatching turns that into another
            // try until the deadline.
            runCatching { compose.onNode(hasScrollAction()).performScrollToIndex(0).performScrollToNode(hasText("Invite a friend")) }.isSuccess
        }
        compose.onNodeWithText("Claim").performClick()
        compose.waitForText("Claimed")
        // Scroll back to the top, where the credit notice and the running total are shown.
        compose.onNode(hasScrollAction()).performScrollToIndex(0)
        compose.waitForText("+10 USDT credited to your wallet")
        compose.waitForText("Claimed so far: 10.00 USDT")
        // The server total must equal one claim of 10, so a second credit would show up as 20.
        assertEquals(10.0, BitegitApi.rewards(token).claimedTotal, 1e-9)
    }

    @Test fun rewardsThatCantLoadSaySo() {
        // The API's address is a port that nothing listens on.
        System.setProperty("bitegit.api.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        compose.setContent { QuickActionScreen("Rewards", {}, {}) }
        compose.waitForText("Couldn't load rewards")
    }

    @Test fun autoEarnStartsOnIdleUsdtAndTheNextTapRedeems() {
        val token = BitegitSession.accessToken!!
        inviteFriend(BitegitApi.referralSummary(token).code)
        // Claiming the invite reward gives the account idle USDT for Auto Earn to use.
        BitegitApi.claimReward(token, "invite")
        compose.setContent { QuickActionScreen("Earn", {}, {}) }
        compose.waitForText("Tap to start")
        compose.onNodeWithText("Auto Earn on idle funds").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("10")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Earning 10.00 USDT")
        assertTrue(BitegitApi.earnPosition(token).active)
        // A second tap on the same row redeems, so the label returns to "Tap to start" and the
        // server position becomes inactive.
        compose.onNodeWithText("Auto Earn on idle funds").performClick()
        compose.waitForText("Tap to start")
        assertFalse(BitegitApi.earnPosition(token).active)
    }
}
