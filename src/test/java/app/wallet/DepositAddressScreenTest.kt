/*
 * Opens a coin's deposit address screen against StandInServer and compares what it shows with
 * depositWallets. The test picks the TRC20 network, waits for that address, copies it to the
 * system clipboard and opens its QR code.
 */
package app.wallet

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import standin.StandInServer

/** A coin's deposit address through DepositAddressScreen against the stand-in server: its network, copy and QR code. */
@RunWith(RobolectricTestRunner::class)
class DepositAddressScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() {
        StandInServer.start()
        signUpAndSignIn("address@example.com")
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    @Test fun thePickedNetworksAddressComesFromTheServer() {
        // The expected address is read from the server before the screen is composed.
        val address = BitegitApi.depositWallets(BitegitSession.accessToken!!)
            .first { it.coin == "USDT" }.networks.first { it.network == "TRC20" }.address
        compose.setContent { DepositAddressScreen("USDT", null, onBack = {}, onRetry = null) }
        // This text shows that the screen has loaded the coin's networks.
        compose.waitForText("19 block confirmation(s)")
        compose.onNodeWithText("TRC20 \u00b7 TRC20 (Tron)").performClick()
        compose.waitForText(address)
        compose.onNodeWithText("Save or share address").assertExists()
        compose.onNodeWithText("Copy").performClick()
        // The copy goes to the platform clipboard, read back through the helper below.
        assertEquals(address, clipboard().primaryClip?.getItemAt(0)?.text?.toString())
        compose.onNodeWithText("QR code").performClick()
        compose.onNodeWithContentDescription("Deposit address QR").assertExists()
    }

    private fun clipboard() = compose.activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
}
