/*
 * Drives whole P2P orders end to end. Most tests sign users up or in against StandInServer and
 * draw P2PScreen, then tap, type and go back through the pages while polling BitegitApi for an
 * order's status, messages or rating. The screen is keyed by an int state, so switchTo swaps the
 * session first and then bumps the key, which rebuilds the view as the new user. Setup clears
 * FileProvider's cache and the session before the server starts, and teardown idles the main
 * looper before the server stops. The last three tests call flow, action and filter functions
 * directly.
 */
package app.ui.p2p

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import app.ui.screens2.VerificationStatus
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File

/** An order between a user and a seeded merchant, each acting through the P2P pages on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class P2PTradeTest {
    @get:Rule val compose = ComposeHost()
    /**
     * Key of the P2PScreen composition. Any change to it drops the old composition state and
     * builds the screen again.
     */
    private val screen = mutableIntStateOf(0)

    @Before fun startServer() {
        // FileProvider keeps the roots of the first app data directory it saw; each test has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Each test starts with no session, and the signed-out check in
        // aCancelWithoutAServerOrderStaysLocal relies on this.
        BitegitSession.clear()
        StandInServer.start()
    }

    @After fun stopServer() {
        BitegitSession.clear()
        // Tasks still queued on the main looper run here, while the server is still up.
        shadowOf(Looper.getMainLooper()).idle()
        StandInServer.stop()
    }

    /** The P2P screen, drawn afresh (a new user's view) each time [switchTo] signs another user in. */
    private fun show() = compose.setContent { key(screen.intValue) { P2PScreen({}, {}, {}, {}, {}, VerificationStatus.UNVERIFIED) } }

    /**
     * The session is set before the key changes, so the rebuilt screen reads the new user's
     * session. waitForIdle then lets that rebuild finish before the next lookup.
     */
    private fun switchTo(session: BitegitApi.LoginResult) {
        BitegitSession.setSession(session)
        screen.intValue++
        compose.waitForIdle()
    }

    /** Signs in as the seeded advertiser RupeeDesk (whose USDT sell ad is the cheapest) through forgot-password. */
    private fun merchant(): BitegitApi.LoginResult {
        val email = "rupeedesk@merchants.standin"
        BitegitApi.sendForgotPasswordOtp(email)
        // The reset code comes from StandInServer.issuedCode for this email, and !! fails the test
        // at once if none was issued. The new password is then used for the login.
        BitegitApi.resetPassword(email, StandInServer.issuedCode(email, "reset")!!, "merchant123")
        return BitegitApi.login(email, "merchant123", null)
    }

    private fun buyFirstOffer(amount: String) {
        // Offers are shown in a WebView, which may appear only after loading, so this waits up to
        // 30 seconds for one.
        compose.waitUntil(30_000) { webViews().isNotEmpty() }
        (shadowOf(webViews().first()).getJavascriptInterface("AndroidBridge") as OfferWebBridge).onBuyClick("")
        // Idling the main looper runs any work the bridge call queued, so the order form is there
        // before typing.
        shadowOf(Looper.getMainLooper()).idle()
        // onNode needs exactly one text field on the form, and a second one would make this lookup
        // fail.
        compose.onNode(hasSetTextAction()).performTextInput(amount)
        compose.onNodeWithText("Place order").performScrollTo().performClick()
        compose.waitForText("Order created")
    }

    /**
     * Collects every WebView under the activity's decor view, depth first, so first() in
     * buyFirstOffer is the earliest one in view-tree order.
     */
    private fun webViews(): List<WebView> {
        val found = mutableListOf<WebView>()
        fun walk(v: View) {
            if (v is WebView) found += v else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(compose.activity.window.decorView)
        return found
    }

    private fun send(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithContentDescription("Send").performClick()
    }

    private fun back() {
        // Goes through the back dispatcher as a system back press would, so the pages' own back
        // handlers receive it.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
    }

    @Test fun aBuyerPaysChatsAndRatesAndTheSellerReleases() {
        // The buyer's login result is kept for API checks and for switching back to this user
        // later.
        val buyer = signUpAndSignIn("pat@example.com")
        show()
        buyFirstOffer("1000")
        compose.onNodeWithText("Chat").performScrollTo().performClick()
        compose.waitForText("Type your message")
        send("Paying by UPI now")
        // Polls the messages of the buyer's only order, read as buyer, until the sent text is on
        // the server. single() fails if the buyer has more than one order.
        compose.waitUntil(30_000) { BitegitApi.getMessages(buyer.accessToken, BitegitApi.getMyOrders(buyer.accessToken).single().id, null, "buyer").any { it.text == "Paying by UPI now" } }
        compose.onNodeWithText("Pay").performClick()
        compose.waitForText("I have transferred")
        // The confirmation shows the amount with grouping: the 1000 typed earlier appears here as
        // 1,000 INR.
        compose.onNodeWithText("I have transferred 1,000 INR to the above account.").performClick()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Crypto to be received")

        // The seller is the seeded merchant, signed in through the API. switchTo then shows the
        // screen as this user, who sees the order as Sell USDT.
        val seller = merchant()
        switchTo(seller)
        compose.onNodeWithText("Orders").performClick()
        compose.waitForText("Sell USDT")
        compose.onNodeWithText("Sell USDT").performClick()
        compose.onNodeWithText("Chat").performScrollTo().performClick()
        compose.waitForText("Paying by UPI now")
        send("Received, releasing")
        // Back leaves the chat for the orders list, so the order is opened again to reach Release.
        back()
        compose.onNodeWithText("Sell USDT").performClick()
        compose.onNodeWithText("Release").performScrollTo().performClick()
        // The release counts only once the seller's only order reaches RELEASED on the server.
        compose.waitUntil(30_000) { BitegitApi.getMyOrders(seller.accessToken).single().status == "RELEASED" }

        switchTo(buyer)
        compose.onNodeWithText("Orders").performClick()
        // Once the seller has released, the buyer's list shows the order as Completed.
        compose.waitForText("Completed")
        compose.onNodeWithText("Buy USDT").performClick()
        compose.onNodeWithText("Chat").performScrollTo().performClick()
        compose.waitForText("Received, releasing")
        back()
        // Rate may appear only after the order page loads, so this waits for it before scrolling
        // to it.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Rate").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Rate").performScrollTo().performClick()
        compose.onNodeWithText("Submit").performScrollTo().performClick()
        // Submit sends the rating. The wait ends when a further rateOrder call with 5 and an empty
        // string is refused, which runCatching reports as isFailure.
        compose.waitUntil(30_000) { runCatching { BitegitApi.rateOrder(buyer.accessToken, BitegitApi.getMyOrders(buyer.accessToken).single().id, 5, "") }.isFailure }
    }

    @Test fun theOrdersFilterSheetHidesOtherCoinsAndResets() {
        signUpAndSignIn("flo@example.com")
        show()
        buyFirstOffer("1000")
        // Bumping the key without a new session redraws the screen from its start and leaves the
        // order page.
        screen.intValue++
        compose.waitForText("Orders")
        compose.onNodeWithText("Orders").performClick()
        compose.waitForText("Buy USDT")
        compose.onNodeWithText("Filter").performClick()
        compose.waitForText("Transaction Type")
        // Choosing BTC and confirming must hide the USDT order, so the wait ends once no Buy USDT
        // node is left.
        compose.onNodeWithText("BTC").performClick()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Buy USDT").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Filter").performClick()
        compose.waitForText("Reset")
        // Reset followed by Confirm clears the coin choice, and the USDT order comes back.
        compose.onNodeWithText("Reset").performClick()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Buy USDT")
    }

    @Test fun theOrdersListShowsANewOrderWithoutLeavingThePage() {
        val buyer = signUpAndSignIn("ola@example.com")
        // The merchant is signed in directly, before show(), so the first composition already
        // belongs to the seller.
        BitegitSession.setSession(merchant())
        show()
        compose.onNodeWithText("Orders").performClick()
        compose.waitForText("No orders yet")
        // The buyer places an order on the merchant's USDT ad through the API alone, with no tap
        // on the screen.
        val ad = BitegitApi.fetchP2PAds("buy", "USDT").first { it.advertiser == "RupeeDesk" }
        BitegitApi.createOrder(buyer.accessToken, ad.id, 1000.0, "UPI")
        // Nothing is clicked after the order is made, so the open list has to pick it up by
        // itself.
        compose.waitForText("Sell USDT")
    }

    @Test fun aBuyerCancelsAnUnpaidOrderFromItsPageMenuOnceTheDialogIsConfirmed() {
        val buyer = signUpAndSignIn("lee@example.com")
        show()
        buyFirstOffer("800")
        // switchTo with the same user only bumps the key, which rebuilds the screen at its start
        // page.
        switchTo(buyer)
        compose.onNodeWithText("Orders").performClick()
        compose.waitForText("Buy USDT")
        compose.onNodeWithText("Buy USDT").performClick()
        compose.onNodeWithText("\u22ee").performClick()
        // Limiting the match to a node inside a popup keeps any other Cancel order text on the
        // page from matching.
        compose.onNode(hasText("Cancel order") and hasAnyAncestor(isPopup())).performClick()
        compose.waitForText("Cancel this order?")
        compose.onNodeWithText("Confirm").performClick()
        // Confirming the dialog must cancel the order on the server, which shows as the buyer's
        // only order reaching CANCELLED.
        compose.waitUntil(30_000) { BitegitApi.getMyOrders(buyer.accessToken).single().status == "CANCELLED" }
    }

    @Test fun aBuyerCancelsWithAReasonAndAppealsAPaidOrderThenWithdrawsTheAppeal() {
        val buyer = signUpAndSignIn("ana@example.com")
        show()
        buyFirstOffer("600")
        // The first cancel step needs the not-transferred statement picked before Confirm opens
        // the reason form.
        compose.onNodeWithText("Cancel order").performScrollTo().performClick()
        compose.onNodeWithText("I have not made the transfer yet.").performClick()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Reason for cancelling")
        compose.onNode(hasSetTextAction()).performTextInput("Changed my mind")
        compose.onNodeWithText("Confirm cancellation").performScrollTo().performClick()
        compose.waitForText("Order cancelled")
        // The buyer has one order at this point, so single() is the cancelled one.
        assertEquals("CANCELLED", BitegitApi.getMyOrders(buyer.accessToken).single().status)

        compose.onNodeWithText("\u2190").performClick()
        buyFirstOffer("700")
        compose.onNodeWithText("Pay").performClick()
        compose.onNodeWithText("Paid").performScrollTo().performClick()
        // Here the amount shows as 700 INR, with no group separator.
        compose.onNodeWithText("I have transferred 700 INR to the above account.").performClick()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Crypto to be received")
        compose.onNodeWithText("Appeal").performScrollTo().performClick()
        // Back from the appeal form returns to the order.
        back()
        compose.waitForText("Crypto to be received")
        compose.onNodeWithText("Appeal").performScrollTo().performClick()
        compose.onNodeWithText("Submit appeal").performScrollTo().performClick()
        // Submitting with no reason must show the Enter a reason message.
        compose.onNodeWithText("Enter a reason").assertExists()
        // The reason goes into the first text field of the appeal form.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Seller hasn't released")
        compose.onNodeWithText("Submit appeal").performScrollTo().performClick()
        // The buyer now has two orders. The 600 one was cancelled, so the first order whose status
        // is not CANCELLED is the 700 one.
        val paid = { BitegitApi.getMyOrders(buyer.accessToken).first { it.status != "CANCELLED" } }
        compose.waitUntil(30_000) { paid().status == "DISPUTED" }
        // The sent appeal returns to the order, and the flow's back steps lead out of it.
        compose.waitForText("Crypto to be received")
        // Four back presses lead out of the order flow to the page with Orders, and a change in
        // the flow's depth changes this count.
        repeat(4) { back() }
        compose.waitForText("Orders")
        compose.onNodeWithText("Orders").performClick()
        compose.waitForText("In appeal")
        compose.onNodeWithText("In appeal").performClick()
        compose.onNodeWithText("Chat").performScrollTo().performClick()
        // Cancel appeal is offered in the chat of the appealed order, and using it must return the
        // order to PAID on the server.
        compose.waitForText("Cancel appeal")
        compose.onNodeWithText("Cancel appeal").performClick()
        compose.waitUntil(30_000) { paid().status == "PAID" }
    }

    @Test fun aPictureSentInTheChatReachesTheOrder() {
        val buyer = signUpAndSignIn("ivy@example.com")
        show()
        buyFirstOffer("800")
        compose.onNodeWithText("Chat").performScrollTo().performClick()
        compose.waitForText("Type your message")
        compose.onNodeWithContentDescription("Attach").performClick()
        compose.onNodeWithText("Select from album").performClick()
        // The picture comes through a pipe: while it is read and sent, the spinner stands in place of Attach.
        val picture = File(compose.activity.cacheDir, "receipt.png")
        // mkfifo makes receipt.png a named pipe, so reading it blocks until something is written
        // into it.
        ProcessBuilder("mkfifo", picture.path).start().waitFor()
        // The picker started by Select from album is answered with RESULT_OK and the pipe's file
        // Uri.
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Attach is gone while the blocked read lasts, which is when the spinner shows.
        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription("Attach").fetchSemanticsNodes().isEmpty() }
        // Writing an 8 by 8 PNG into the pipe and closing it lets the read finish and the picture
        // be sent.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val orderId = BitegitApi.getMyOrders(buyer.accessToken).single().id
        // The picture must reach the order as a message whose imageBase64 starts with data:image.
        compose.waitUntil(30_000) { BitegitApi.getMessages(buyer.accessToken, orderId, null, "buyer").any { it.imageBase64?.startsWith("data:image") == true } }
        // Attach comes back once the send is done.
        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription("Attach").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun eachStepOffersItsSideItsActions() {
        // P2PTradeFlow draws whatever step holds, so each assignment below recomposes it with a
        // new step and role.
        val step = mutableStateOf<Any?>(null)
        val offer = P2PTradeOffer("RupeeDesk", "91.00", "500", "100000", "UPI", androidx.compose.ui.graphics.Color.Red, false, "15 Min", 0, orderId = null)
        // For ToBeReceived, the seller gets Release without Cancel order, and the buyer gets the
        // reverse.
        step.value = ToBeReceived(offer.copy(myRole = "seller"), "1000")
        compose.setContent { P2PTradeFlow(step, OrderSide.BUY) {} }
        compose.onNodeWithText("Release").assertExists()
        compose.onNodeWithText("Cancel order").assertDoesNotExist()
        step.value = ToBeReceived(offer.copy(myRole = "buyer"), "1000")
        compose.onNodeWithText("Cancel order").assertExists()
        compose.onNodeWithText("Release").assertDoesNotExist()
        // For GeneratedOffer, only the buyer gets Pay.
        step.value = GeneratedOffer(offer.copy(myRole = "seller"), "1000")
        compose.onNodeWithText("Pay").assertDoesNotExist()
        step.value = GeneratedOffer(offer.copy(myRole = "buyer"), "1000")
        compose.onNodeWithText("Pay").assertExists()

        // Builds orders that differ only in side and status, so each check shows how orderActions
        // depends on those two.
        fun actions(side: OrderSide, status: P2POrderState) =
            orderActions(P2POrder("O1", side, status, "Ana", "A", "USDT", "1", "91", fiatTotal = "91", paymentMethod = "UPI", createdAt = "", paymentDeadlineSeconds = 0))
        // A buyer awaiting payment may chat, mark paid or cancel, while the seller can only chat.
        // At AWAITING_RELEASE the seller gets Release and Appeal and the buyer gets Appeal, and
        // COMPLETED leaves only Chat.
        assertEquals(listOf("Chat", "Mark paid", "Cancel order"), actions(OrderSide.BUY, P2POrderState.AWAITING_PAYMENT))
        assertEquals(listOf("Chat"), actions(OrderSide.SELL, P2POrderState.AWAITING_PAYMENT))
        assertEquals(listOf("Chat", "Release", "Appeal"), actions(OrderSide.SELL, P2POrderState.AWAITING_RELEASE))
        assertEquals(listOf("Chat", "Appeal"), actions(OrderSide.BUY, P2POrderState.AWAITING_RELEASE))
        assertTrue(actions(OrderSide.BUY, P2POrderState.COMPLETED) == listOf("Chat"))
    }

    @Test fun aCancelWithoutAServerOrderStaysLocalAndASignedOutTapOnlyAsksToSignIn() {
        val offer = P2PTradeOffer("RupeeDesk", "91.00", "500", "100000", "UPI", androidx.compose.ui.graphics.Color.Red, false, "15 Min", 0, orderId = null)
        val step = mutableStateOf<Any?>(Cancel(offer, "1000"))
        val messages = androidx.compose.runtime.mutableStateListOf<ChatMsg>()
        // Invokes OrderContentLambda directly with a cancel step and a reason. With orderId null,
        // step becomes a CancelledOffer with the same offer and amount, and exactly one chat
        // message is added.
        app.ui.composables.OrderContentLambda(step.value, messages, null, step, {}, null, 4)("Changed my mind")
        assertEquals(CancelledOffer(offer, "1000"), step.value)
        assertEquals("You've canceled the order.", messages.single().text)

        var signIn = 0
        val detail = mutableStateOf<Any?>(null)
        val order = P2POrder("O1", OrderSide.BUY, P2POrderState.AWAITING_PAYMENT, "Ana", "A", "USDT", "1", "91", fiatTotal = "91", paymentMethod = "UPI", createdAt = "", paymentDeadlineSeconds = 0)
        // With no session, invoking it on an order calls the sign-in callback once and leaves
        // detail null, so no order page opens.
        app.ui.composables.OrderContentLambda({ signIn++ }, mutableStateOf<Any?>(null), detail, mutableStateOf<Any?>(null), step, mutableStateOf<Any?>(null), 2)(order)
        assertEquals(1, signIn)
        assertEquals(null, detail.value)
    }

    @Test fun theOrdersFilterKeepsOrdersByDateCoinAndSide() {
        val tenDaysAgo = java.time.Instant.now().minus(java.time.Duration.ofDays(10)).toString()
        val order = P2POrder("O1", OrderSide.BUY, P2POrderState.COMPLETED, "Ana", "A", "USDT", "1", "91", fiatTotal = "91", paymentMethod = "UPI", createdAt = tenDaysAgo, paymentDeadlineSeconds = 0)
        // orderMatches takes the order, a date range, a coin and a side. An order ten days old
        // fails 7D but matches 1M with USDT and Buy. It fails Sell on its side, and an empty
        // createdAt fails even 3M.
        assertEquals(false, orderMatches(order, "7D", "All", "All"))
        assertEquals(true, orderMatches(order, "1M", "USDT", "Buy"))
        assertEquals(false, orderMatches(order, "All", "All", "Sell"))
        assertEquals(false, orderMatches(order.copy(createdAt = ""), "3M", "All", "All"))
    }
}
