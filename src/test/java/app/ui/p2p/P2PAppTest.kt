/*
 * Launches MainActivity and walks the app to the P2P marketplace. Onboarding and the permission
 * prompt are marked as seen, and a PIN is set so the app opens on its PIN screen. Offer cards are
 * WebViews, and the test finds the AndroidBridge object on each through Robolectric shadows. It
 * reads each card's offer JSON, calls the buy handler on the first card, then checks the placed
 * order through the API.
 */
package app.ui.p2p

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.fenvero.app.MainActivity
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.SecureLockStore
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.waitFor
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The P2P marketplace as the app opens it (Trade tab, pair menu, "P2P trading"): the seeded merchant's offers, and an order placed on one. */
@RunWith(RobolectricTestRunner::class)
class P2PAppTest {
    /**
     * An empty rule launches no activity. The app is started by ActivityScenario, and the rule
     * only finds and drives its nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        StandInServer.start()
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
        SecureLockStore.setPin("246810")
    }

    @After fun stop() {
        SecureLockStore.clearPin()
        BitegitSession.clear()
        // Runs work still queued on the main looper before the server stops.
        shadowOf(Looper.getMainLooper()).idle()
        StandInServer.stop()
    }

    /**
     * Walks depth-first from the decor view, collecting each WebView's AndroidBridge object in
     * view-tree order. A WebView's own children are not walked.
     */
    private fun bridges(activity: Activity): List<OfferWebBridge> {
        val found = mutableListOf<OfferWebBridge>()
        fun walk(v: View) {
            if (v is WebView) found += shadowOf(v).getJavascriptInterface("AndroidBridge") as OfferWebBridge
            else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    @Test fun theAppOpensTheMarketplaceWhereAnOrderIsPlacedOnTheSeededMerchantsOffer() {
        val user = signUpAndSignIn("pia@example.com")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor("PIN")
            compose.onNode(hasSetTextAction()).performTextInput("246810")
            compose.waitFor("Markets")
            compose.onNodeWithText("Trade").performClick()
            compose.waitFor("BTC/USDT")
            compose.onNodeWithText("BTC/USDT").performClick()
            compose.waitFor("P2P trading")
            compose.onNodeWithText("P2P trading").performClick()
            var offers = emptyList<OfferWebBridge>()
            // onActivity runs on the main thread, and the view tree is scanned again on each poll
            // until a card is found.
            compose.waitUntil(30_000) { scenario.onActivity { offers = bridges(it) }; offers.isNotEmpty() }
            // Reads the merchant of the first offer in each card's JSON array, and the two seeded
            // merchants are expected in this order.
            val merchants = offers.map { JSONArray(it.getOfferJson()).getJSONObject(0).getString("merchant") }
            assertEquals(listOf("RupeeDesk", "IndusOTC"), merchants)
            offers.first().onBuyClick("")
            shadowOf(Looper.getMainLooper()).idle()
            compose.onNode(hasSetTextAction()).performTextInput("1000")
            compose.onNodeWithText("Place order").performScrollTo().performClick()
            compose.waitFor("Order created")
            // single fails unless the user has exactly one order. That order must show the user as
            // buyer and the first merchant as seller.
            val order = BitegitApi.getMyOrders(user.accessToken).single()
            assertEquals(listOf("buyer", "RupeeDesk"), listOf(order.myRole, order.sellerUsername))
        }
    }
}
