package app.ui.p2p

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ui.screens2.VerificationStatus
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
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The P2P marketplace as the "p2p" route shows it, against the stand-in server's seeded merchant ads. */
@RunWith(RobolectricTestRunner::class)
class P2PScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun startServer() {
        BitegitSession.clear()
        StandInServer.start()
    }

    @After fun stopServer() {
        BitegitSession.clear()
        shadowOf(Looper.getMainLooper()).idle()
        StandInServer.stop()
    }

    private fun signIn(email: String) {
        signUpAndSignIn(email)
    }

    private fun show(status: VerificationStatus = VerificationStatus.UNVERIFIED, calls: MutableList<String> = mutableListOf()) {
        compose.setContent {
            P2PScreen({ calls += "back" }, { calls += "assets" }, { calls += "signIn" }, { calls += "support" }, { calls += "verify" }, status)
        }
    }

    private fun waitForText(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test fun aBuyerPlacesAnOrderAndMarksItPaid() {
        signIn("pat@example.com")
        show()
        waitForText("Buy")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("UPI \u00b7 IMPS").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Buy")[1].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("1000")
        compose.onNodeWithText("Place order").performClick()
        waitForText("Pay")
        compose.onNodeWithText("Pay").performClick()
        val token = BitegitSession.accessToken!!
        compose.waitUntil(10_000) { BitegitApi.getMyOrders(token).single().status == "PAID" }
        val order = BitegitApi.getMyOrders(token).single()
        assertEquals(1000.0 to "buyer", order.amountInr to order.myRole)
    }

    @Test fun signedOutTradingAsksToSignInAndSellingAsksUnverifiedUsersToVerify() {
        val calls = mutableListOf<String>()
        show(calls = calls)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("UPI \u00b7 IMPS").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Buy")[1].performClick()
        signIn("sam@example.com")
        compose.onAllNodesWithText("Sell").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("UPI \u00b7 BANK").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Sell")[1].performClick()
        assertEquals(listOf("signIn", "verify"), calls)
    }

    @Test fun anOrderOutsideTheAdsLimitsShowsTheServersReason() {
        signIn("lee@example.com")
        show()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("UPI \u00b7 IMPS").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Buy")[1].performClick()
        compose.onNodeWithText("Place order").performClick()
        compose.onNodeWithText("Enter a valid amount").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("10")
        compose.onNodeWithText("Place order").performClick()
        waitForText("Enter an amount from 500.0 to 100000.0 INR.")
    }

    @Test fun aVerifiedUserPostsABuyAd() {
        System.setProperty("standin.kycReviewSeconds", "0")
        try {
            signIn("kim@example.com")
            BitegitApi.submitKyc(BitegitSession.accessToken!!, "1234 5678 9012", "data:f", "data:b", "data:s", "Kim Lee", "AADHAAR", "1990-01-01", "9000000000", "Main St", "IN")
        } finally {
            System.clearProperty("standin.kycReviewSeconds")
        }
        show()
        compose.onNodeWithText("My ads").performClick()
        compose.onNodeWithText("Post ad").performClick()
        waitForText("I want to buy")
        compose.onNodeWithText("I want to buy").performClick()
        listOf("88", "100", "500", "5000").forEachIndexed { i, v -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(v) }
        compose.onNodeWithText("Post").performScrollTo().performClick()
        waitForText("Online")
        val ad = BitegitApi.getMyAds(BitegitSession.accessToken!!).single()
        assertEquals(listOf("BUY", "USDT", "ACTIVE", "UPI"), listOf(ad.type, ad.currency, ad.status.uppercase(), ad.paymentMethods.single()))
    }

    @Test fun anUnverifiedUserIsSentToVerificationToPostAnAd() {
        signIn("max@example.com")
        val calls = mutableListOf<String>()
        show(calls = calls)
        compose.onNodeWithText("My ads").performClick()
        compose.onNodeWithText("Post ad").performClick()
        waitForText("Unable to create ad")
        compose.onNodeWithText("Verify now").performClick()
        assertEquals(listOf("verify"), calls)
    }
}
