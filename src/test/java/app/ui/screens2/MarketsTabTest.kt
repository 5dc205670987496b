package app.ui.screens2

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fenvero.app.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The Markets tab (marketsScreen) over the live tickers that PriceRepository polls from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MarketsTabTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() { StandInServer.start() }
    @After fun stop() { StandInServer.stop() }

    @Test fun tickersAreSearchedAndOpenTheirCoinAndTheBannerOpensVerification() {
        val opened = mutableListOf<String>()
        compose.setContent { marketsScreen({ opened += "kyc" }, { opened += it }, VerificationStatus.UNVERIFIED) }
        compose.waitForText("ETH/USDT")
        compose.onNode(hasSetTextAction()).performTextInput("eth")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("BTC/USDT").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("ETH/USDT").performClick()
        compose.onNodeWithText("Verify your identity", substring = true).performClick()
        assertEquals(listOf("ETHUSDT", "kyc"), opened)
    }
}
