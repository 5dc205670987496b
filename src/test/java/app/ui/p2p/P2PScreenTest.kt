/*
 * Renders P2PScreen directly with five navigation callbacks and a verification status, against
 * StandInServer's seeded offers. The tests cover the marketplace, the order and payment steps,
 * filters, payment methods, profile pages and the ad wizard. Offer cards are WebViews found by
 * walking the activity's view tree. A tap on an offer is made by calling the AndroidBridge object
 * that the page itself would call. Users are signed up mid-test where needed, and results are
 * checked through BitegitApi. The session is cleared before and after each test, and queued
 * main-looper work is run before the server stops.
 */
package app.ui.p2p

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import app.ui.screens2.VerificationStatus
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The P2P marketplace and trade flow as the "p2p" route shows them, between two users on the stand-in server. */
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

    /**
     * The callbacks run in the order back, assets, sign-in, support, verify. Each appends its name
     * to calls, so a test can check which navigation the screen asked for. The status defaults to
     * UNVERIFIED.
     */
    private fun show(status: VerificationStatus = VerificationStatus.UNVERIFIED, calls: MutableList<String> = mutableListOf()) {
        compose.setContent {
            P2PScreen({ calls += "back" }, { calls += "assets" }, { calls += "signIn" }, { calls += "support" }, { calls += "verify" }, status)
        }
    }

    /** The offer cards' pages (WebViews) on screen. */
    private fun cards(): List<WebView> {
        val found = mutableListOf<WebView>()
        fun walk(v: View) {
            // A WebView is checked before ViewGroup, so cards are collected in view-tree order and
            // their own children are not walked.
            if (v is WebView) found += v else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(compose.activity.window.decorView)
        return found
    }

    /** Taps Buy/Sell on the first offer card, as its page does through the "AndroidBridge" interface. */
    private fun tapFirstOffer() {
        compose.waitUntil(30_000) { cards().isNotEmpty() }
        val bridge = shadowOf(cards().first()).getJavascriptInterface("AndroidBridge") as OfferWebBridge
        // Each tap also checks that the first offer's JSON lists UPI as its first payment method.
        assertEquals("UPI", org.json.JSONArray(bridge.getOfferJson()).getJSONObject(0).getJSONArray("payments").getString(0))
        bridge.onBuyClick("")
        // Runs the work the bridge call posted to the main looper, then lets Compose settle before
        // the test looks for the order form.
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    @Test fun aBuyerPlacesAnOrderAndPaysItAndTheSellerReleasesIt() {
        signUpAndSignIn("pat@example.com")
        show()
        tapFirstOffer()
        // 1000 INR is within the USDT ads' 500 to 100,000 range.
        compose.onNode(hasSetTextAction()).performTextInput("1000")
        compose.onNodeWithText("Place order").performClick()
        compose.waitForText("Order created")
        compose.onNodeWithText("Pay").performClick()
        compose.onNodeWithText("Paid").performClick()
        compose.waitForText("I have transferred")
        // The screen writes the 1000 INR amount with a thousands separator.
        compose.onNodeWithText("I have transferred 1,000 INR to the above account.").performClick()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Crypto to be received")
        val order = BitegitApi.getMyOrders(BitegitSession.accessToken!!).single()
        // Confirming the transfer moves the order to PAID, with this user as buyer.
        assertEquals(listOf("PAID", "buyer"), listOf(order.status, order.myRole))
    }

    @Test fun theFilterAndPaymentMethodSheetsNarrowTheOffers() {
        show()
        // Two cards are shown when no filters are set.
        compose.waitUntil(30_000) { cards().size == 2 }
        compose.onNodeWithText("Filter").performClick()
        compose.onNodeWithText("Completion rate").performClick()
        compose.onNodeWithText("Verified merchants only").performClick()
        compose.onNodeWithText("Apply").performClick()
        // Choosing Completion rate together with Verified merchants only leaves no offer.
        compose.waitForText("No ads match these filters")
        compose.onNodeWithText("Filter").performClick()
        compose.onNodeWithText("Reset").performClick()
        compose.onNodeWithText("Apply").performClick()
        compose.waitUntil(30_000) { cards().size == 2 }
        compose.onNodeWithText("All payment methods").performClick()
        compose.onNodeWithText("Paytm").performScrollTo().performClick()
        compose.onNodeWithText("Confirm").performScrollTo().performClick()
        compose.waitForText("No ads match these filters")
        // The payment chip now reads Paytm, so it is reopened by that name. Choosing IMPS there
        // brings both cards back.
        compose.onNodeWithText("Paytm").performClick()
        compose.onNodeWithText("IMPS").performScrollTo().performClick()
        compose.onNodeWithText("Confirm").performScrollTo().performClick()
        compose.waitUntil(30_000) { cards().size == 2 }
    }

    @Test fun theCoinFiatAndAmountChipsNarrowTheOffers() {
        show()
        compose.waitUntil(30_000) { cards().size == 2 }
        // The USDT ads take 500 to 100,000 INR a trade, the BTC ads 1,000 to 500,000.
        compose.onNodeWithText("Amount").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("200000")
        compose.onNodeWithText("Confirm").performClick()
        // 200,000 INR is above the USDT ads' 100,000 maximum.
        compose.waitForText("No ads match these filters")
        compose.onNodeWithText("USDT").performClick()
        compose.onNodeWithText("ETH  Ethereum").performScrollTo().performClick()
        compose.waitForText("No one has posted a sell advertisement for Ethereum yet.")
        compose.onNodeWithText("ETH").performClick()
        compose.onNodeWithText("BTC  Bitcoin").performScrollTo().performClick()
        // The BTC ads take up to 500,000 INR, so both cards show with the same 200,000 amount.
        compose.waitUntil(30_000) { cards().size == 2 }
        compose.onNodeWithText("INR").performClick()
        compose.onNodeWithText("USD \u2014 US Dollar").performClick()
        // After switching to USD, the amount chip still reads 200000, and tapping it asks about a
        // USD amount.
        compose.onNodeWithText("200000").performClick()
        compose.waitForText("Show ads that accept this USD amount")
    }

    @Test fun aPaymentMethodIsAddedAndRemovedOnThePaymentMethodsPage() {
        signUpAndSignIn("una@example.com")
        val token = BitegitSession.accessToken!!
        show()
        compose.onNodeWithText("Profile").performClick()
        compose.onNodeWithText("Payment methods").performClick()
        // A new user has no payment methods, so the page starts empty.
        compose.waitForText("No data found.")
        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("UPI").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("una@okaxis")
        compose.onNodeWithText("Save").performClick()
        // Waits for the server to hold exactly one method with the typed identifier.
        compose.waitUntil(30_000) { BitegitApi.getPaymentMethods(token).singleOrNull()?.identifier == "una@okaxis" }
        // The page reloads its list after the save: the new row's Remove shows once that reload has landed.
        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription("Remove").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Remove").performClick()
        compose.waitUntil(30_000) { BitegitApi.getPaymentMethods(token).isEmpty() }
    }

    @Test fun aBoundPaymentMethodIsEditedOnThePaymentMethodsPage() {
        signUpAndSignIn("eve@example.com")
        val token = BitegitSession.accessToken!!
        BitegitApi.addPaymentMethod(token, "UPI", "UPI", "eve", "eve@okaxis", emptyMap())
        show()
        compose.onNodeWithText("Profile").performClick()
        compose.onNodeWithText("Payment methods").performClick()
        compose.waitForText("eve@okaxis")
        // Tapping the method opens it for editing, with its identifier in the only editable field.
        compose.onNodeWithText("UPI").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("eve@okicici")
        // The list ends in a spacer as tall as the floating Add button: scrolled to its end, Save clears the button.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(1)
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(30_000) { BitegitApi.getPaymentMethods(token).singleOrNull()?.identifier == "eve@okicici" }
    }

    @Test fun theProfileShowsTheUserAndItsNotificationSwitchesSave() {
        signUpAndSignIn("noa@example.com")
        val token = BitegitSession.accessToken!!
        show()
        compose.onNodeWithText("Profile").performClick()
        compose.waitForText(BitegitSession.user!!.username)
        compose.onNodeWithText("Notifications").performClick()
        // Waits for all six switches to be enabled before tapping one.
        compose.waitUntil(30_000) { compose.onAllNodes(isToggleable() and isEnabled()).fetchSemanticsNodes().size == 6 }
        // Tapping the sixth switch turns the security preference off on the server.
        compose.onAllNodes(isToggleable())[5].performScrollTo().performClick()
        compose.waitUntil(30_000) { !BitegitApi.getNotifPrefs(token).security }
    }

    @Test fun theProfilesFollowsAndBlockedUsersPageHintsOnEachTab() {
        signUpAndSignIn("ivy@example.com")
        show()
        compose.onNodeWithText("Profile").performClick()
        compose.tap("Follows and blocked users")
        compose.waitForText("Merchants you follow will appear here.")
        compose.onNodeWithText("Blocked").performClick()
        compose.waitForText("Traders you block will appear here.")
    }

    /**
     * While signed out, the offer tap calls signIn. After sign-up, selling as an UNVERIFIED user
     * calls verify. The list must hold exactly these two calls, in this order.
     */
    @Test fun signedOutTradingAsksToSignInAndSellingAsksUnverifiedUsersToVerify() {
        val calls = mutableListOf<String>()
        show(calls = calls)
        tapFirstOffer()
        signUpAndSignIn("sam@example.com")
        // The first Sell node switches the side, and the cards are awaited again before the next
        // tap.
        compose.onAllNodesWithText("Sell")[0].performClick()
        compose.waitForIdle()
        compose.waitUntil(30_000) { cards().isNotEmpty() }
        tapFirstOffer()
        assertEquals(listOf("signIn", "verify"), calls)
    }

    @Test fun anOrderOutsideTheAdsLimitsShowsTheServersReason() {
        signUpAndSignIn("lee@example.com")
        show()
        tapFirstOffer()
        compose.onNodeWithText("Place order").performClick()
        // Asserted with no wait, so this check happens on the screen itself before anything
        // reaches the server.
        compose.onNodeWithText("Enter a valid amount").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("10")
        compose.onNodeWithText("Place order").performClick()
        // 10 INR is below the ad's 500 minimum, and the server's reason names the full range.
        compose.waitForText("Enter an amount from 500.0 to 100000.0 INR.")
    }

    @Test fun aVerifiedUserPostsABuyAdThroughTheWizard() {
        // Set only while KYC is submitted, so the review finishes at once. finally clears it even
        // if sign-up throws.
        System.setProperty("standin.kycReviewSeconds", "0")
        try {
            signUpAndSignIn("kim@example.com")
            BitegitApi.submitKyc(BitegitSession.accessToken!!, "1234 5678 9012", "data:f", "data:b", "data:s", "Kim Lee", "AADHAAR", "1990-01-01", "9000000000", "Main St", "IN")
        } finally {
            System.clearProperty("standin.kycReviewSeconds")
        }
        show()
        compose.onNodeWithText("My ads").performClick()
        compose.onNodeWithText("Post ad").performClick()
        compose.waitForText("I want to buy")
        compose.onNodeWithText("I want to buy").performClick()
        // The only editable field on step 1 is the price, which is set to 88.
        compose.onNode(hasSetTextAction()).performTextInput("88")
        compose.onNodeWithText("Next").performScrollTo().performClick()
        compose.waitForText("Step 2 of 3")
        // Step 2's first three editable fields get 100, 500 and 5000, in that order.
        listOf("100", "500", "5000").forEachIndexed { i, v -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(v) }
        // The payment picker opens from the UPI row, and after choosing Paytm the row reads Paytm
        // ›.
        compose.onNodeWithText("UPI \u203a").performScrollTo().performClick()
        compose.waitForText("Paytm")
        compose.onNodeWithText("Paytm").performScrollTo().performClick()
        compose.onNodeWithText("Confirm").performScrollTo().performClick()
        compose.waitForText("Paytm \u203a")
        compose.onNodeWithText("Next").performScrollTo().performClick()
        compose.waitForText("Step 3 of 3")
        compose.onNodeWithText("Next").performScrollTo().performClick()
        // Online shows once the ad is posted.
        compose.waitForText("Online")
        val ad = BitegitApi.getMyAds(BitegitSession.accessToken!!).single()
        // The posted ad must be an active BUY USDT ad, paid by Paytm only, at a price of 88.
        assertEquals(listOf("BUY", "USDT", "ACTIVE", "Paytm", 88.0), listOf(ad.type, ad.currency, ad.status.uppercase(), ad.paymentMethods.single(), ad.price))
    }

    @Test fun anUnverifiedUserSeesTheAdRequirements() {
        signUpAndSignIn("max@example.com")
        show()
        compose.onNodeWithText("My ads").performClick()
        compose.onNodeWithText("Post ad").performClick()
        compose.onNodeWithText("Next").performScrollTo().performClick()
        compose.waitForText("Unable to create ad")
        // Completed orders is among the requirements shown.
        compose.onNodeWithText("Completed orders").assertExists()
        compose.onNodeWithText("Go to P2P marketplace").performClick()
        // Leaving the requirements returns to the marketplace, where offer cards load again.
        compose.waitUntil(30_000) { cards().isNotEmpty() }
    }
}
