/*
 * Each test signs up a user whose KYC is reviewed at once and posts a BUY USDT ad through the API.
 * It then renders P2PScreen as VERIFIED and opens My ads before acting on the ad. Results are
 * checked on the server through getMyAds. The session is cleared before and after each test, and
 * queued main-looper work is run before the server stops.
 */
package app.ui.p2p

import androidx.compose.ui.test.onLast
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import app.ui.screens2.VerificationStatus
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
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

/** The "My ads" page of the "p2p" route: an ad's Online/Offline switch (ScanCallback 1) and its delete confirm (state/lambda ScreenLambda 5) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class P2PMyAdsTest {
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

    @Test fun anAdIsSwitchedOfflineFromMyAds() {
        val token = showMyAds()
        // The second node labelled Online is tapped. Once the ad is switched off, the list shows
        // No ads yet while the server holds the ad as PAUSED.
        compose.onAllNodesWithText("Online")[1].performClick()
        compose.waitForText("No ads yet")
        assertEquals("PAUSED", BitegitApi.getMyAds(token).single().status.uppercase())
    }

    @Test fun anAdIsDeletedOnceItsConfirmSaysSo() {
        val token = showMyAds()
        compose.onNodeWithText("Delete").performClick()
        compose.waitForText("This Buy USDT ad will be permanently removed")
        compose.onNodeWithText("Cancel").performClick()
        // Waits for the confirm to close before Delete is tapped again.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Cancel").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Delete").performClick()
        compose.waitForText("permanently removed")
        // With the confirm open, Delete appears twice, and the last one belongs to the confirm.
        compose.onAllNodesWithText("Delete").onLast().performClick()
        // none is also true for an empty list, so this holds whether the server marks the ad
        // DELETED or drops it.
        compose.waitUntil(30_000) { BitegitApi.getMyAds(token).none { it.status.uppercase() != "DELETED" } }
    }

    @Test fun anAdIsEditedFromMyAds() {
        val token = showMyAds()
        compose.onNodeWithText("Edit").performClick()
        compose.waitForText("Save changes")
        // The first editable field holds the price, which is changed from 90 to 92.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("92")
        compose.onNodeWithText("Save changes").performScrollTo().performClick()
        compose.waitUntil(30_000) { BitegitApi.getMyAds(token).single().price == 92.0 }
    }

    /** A verified user's BUY USDT ad, shown on My ads; answers the user's token. */
    private fun showMyAds(): String {
        System.setProperty("standin.kycReviewSeconds", "0")
        try {
            signUpAndSignIn("ada@example.com")
            BitegitApi.submitKyc(BitegitSession.accessToken!!, "1234 5678 9012", "data:f", "data:b", "data:s", "Ada Roy", "AADHAAR", "1990-01-01", "9000000000", "Main St", "IN")
        } finally {
            System.clearProperty("standin.kycReviewSeconds")
        }
        val token = BitegitSession.accessToken!!
        // 90.0 is the price that anAdIsEditedFromMyAds changes. The returned token is the same one
        // the screen's session uses.
        BitegitApi.createAd(token, "BUY", "USDT", 90.0, 100.0, 500.0, 5000.0, listOf("UPI"), 15, null)
        compose.setContent { P2PScreen({}, {}, {}, {}, {}, VerificationStatus.VERIFIED) }
        compose.onNodeWithText("My ads").performClick()
        compose.waitForText("Buy USDT")
        return token
    }
}
