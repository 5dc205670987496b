package app.wallet

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** A coin's deposit address through DepositAddressScreen against the stand-in server. */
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
        val address = BitegitApi.depositWallets(BitegitSession.accessToken!!)
            .first { it.coin == "USDT" }.networks.first { it.network == "TRC20" }.address
        compose.setContent { DepositAddressScreen("USDT", null, onBack = {}, onRetry = null) }
        compose.waitForText("19 block confirmation(s)")
        compose.onNodeWithText("TRC20 \u00b7 TRC20 (Tron)").performClick()
        compose.waitForText(address)
        compose.onNodeWithText("Save or share address").assertExists()
    }
}
