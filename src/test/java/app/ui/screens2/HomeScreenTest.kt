/*
 * Tests the Home tab against StandInServer. It covers the wallet total after a deposit, crypto and
 * stock prices that match PriceRepository and TradFiQuoteRepository, the hidden-balance mask, the
 * guest hero, the market list's swipeable tabs, and the price and percent formatters. Taps are
 * seen through HomeScreen callbacks that append labels to opened, and the labels are compared in
 * order at the end. One test launches MainActivity to follow the app's own navigation instead.
 * @After stops both repositories' polls before clearing the session and stopping the server.
 */
package app.ui.screens2

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import com.fenvero.app.ComposeHost
import com.fenvero.app.MainActivity
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.PriceRepository
import com.fenvero.app.data.TradFiQuoteRepository
import com.fenvero.app.signUpAndSignIn
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The Home tab (HomeScreen) against the stand-in server: the wallet total, live crypto and stock prices, and where its taps lead. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val compose = ComposeHost()
    /**
     * Filled by the callbacks showHome passes; JUnit creates a new instance for each test, so
     * every test starts with it empty.
     */
    private val opened = mutableListOf<String>()

    @Before fun start() {
        StandInServer.start()
    }

    /**
     * pollJob is read by reflection from each repository object; a null job means that feed never
     * started polling, and ?. skips it.
     */
    @After fun stop() {
        // The price polls would go on against the default (outside) URLs once the server stops.
        for (feed in listOf(PriceRepository, TradFiQuoteRepository)) {
            (feed::class.java.getDeclaredField("pollJob").apply { isAccessible = true }.get(feed) as Job?)?.cancel()
        }
        BitegitSession.clear()
        StandInServer.stop()
    }

    /**
     * Callbacks that get an argument append it after a prefix, so tapping the BTC / USDT row
     * records "coin BTCUSDT".
     */
    private fun showHome() = compose.setContent {
        HomeScreen({ opened += "rewards" }, { opened += "account" }, { opened += "add funds" }, { opened += "coin $it" },
            { opened += "quick $it" }, { opened += "referral" }, { opened += "support" }, { opened += "search" }, { opened += "more" })
    }

    @Test fun signedInHomeShowsTheWalletTotalAndLivePrices() {
        // A fresh account deposits 1234.5 USDT on TRC20, so the total the next line waits for
        // reads 1,234.50.
        BitegitApi.submitDeposit(signUpAndSignIn("home@example.com").accessToken, "USDT", "TRC20", "", 1234.5, null, null)
        showHome()
        compose.waitForText("1,234.50")
        compose.waitUntil(30_000) {
            // PENGU/USDT is one of the list's rows, so it is polled with the rest.
            listOf("BTCUSDT", "PENGUUSDT").all { symbol ->
                val tick = PriceRepository.ticks.value[symbol]
                // The row must show the repository's current price through formatPrice, so the
                // screen and the feed agree on a value rather than merely showing some figure.
                tick != null && compose.onAllNodes(hasText(formatPrice(tick.lastPrice))).fetchSemanticsNodes().isNotEmpty()
            }
        }
        compose.onNodeWithContentDescription("Hide balance").performClick()
        // Hiding the balance replaces the figure with an approximately-equal sign, four asterisks
        // and USD.
        compose.onNodeWithText("\u2248 **** USD").assertExists()

        compose.onNodeWithText("Add funds").performClick()
        compose.onNodeWithText("Rewards").performClick()
        compose.onNodeWithText("Earn").performClick()
        // performScrollTo brings off-screen rows into view before the click, since the list is
        // longer than what is first visible.
        compose.onNodeWithText("BTC / USDT").performScrollTo().performClick()
        compose.onNodeWithText("Stocks").performScrollTo().performClick()
        compose.waitUntil(30_000) {
            val nvda = TradFiQuoteRepository.quotes.value["NVDA"]
            // Stock rows put a dollar sign before the formatPrice text of the quote's last price.
            nvda != null && compose.onAllNodes(hasText("$" + formatPrice(nvda.lastPrice))).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("NVDA").performScrollTo().performClick()
        compose.onNodeWithText("View more \u2192").performScrollTo().performClick()
        // Selecting the Stocks tab appends nothing, and Earn arrives through the quick-action
        // callback with its name.
        assertEquals(listOf("add funds", "rewards", "quick Earn", "coin BTCUSDT", "coin NVDA", "more"), opened)
    }

    @Test fun fromTheAppHomesRewardsTileOpensTheRewardsHubAndItsP2PTileTheMarketplace() {
        // These flags let the launch land straight on the signed-in Home, whose "Total asset
        // value" is awaited.
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
        signUpAndSignIn("home.app@example.com")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForText("Total asset value")
            compose.onNodeWithText("Rewards").performClick()
            compose.waitForText("Rewards Hub")
            // Back goes through the dispatcher as a system back would, and must return to Home
            // before the P2P tile is tried.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForText("Total asset value")
            compose.onNodeWithText("P2P").performClick()
            compose.waitForText("My ads")
        }
    }

    @Test fun guestsGetTheHeroInsteadOfTheirBalance() {
        showHome()
        compose.onNodeWithText("Get started").performClick()
        compose.onNodeWithContentDescription("Support").performClick()
        // A guest sees the hero in place of the wallet total, so no node may carry that text.
        compose.onAllNodes(hasText("Total asset value")).fetchSemanticsNodes().let { assertEquals(0, it.size) }
        assertEquals(listOf("account", "support"), opened)
    }

    @Test fun swipingTheMarketListMovesToTheNeighbouringTab() {
        compose.setContent { HomeMarketList({}, {}) }
        // Spot -> Futures -> Stocks (whose first column is "Name"), then back to Futures.
        compose.onNodeWithText("Coin").performTouchInput { swipeLeft() }
        compose.onNodeWithText("Coin").performTouchInput { swipeLeft() }
        // Two left swipes from Spot reach Stocks, whose header includes Market cap.
        compose.onNodeWithText("Market cap").assertExists()
        // The swipe starts on "Name" because the Stocks page has no "Coin" header.
        compose.onNodeWithText("Name").performTouchInput { swipeRight() }
        compose.onNodeWithText("Coin").assertExists()
        // Market cap must be gone, so the pager has settled on Futures and isn't showing parts of
        // both pages.
        compose.onAllNodes(hasText("Market cap")).fetchSemanticsNodes().let { assertEquals(0, it.size) }
    }

    @Test fun pricesGetMoreDecimalsAsTheyShrinkAndChangesAlwaysASign() {
        // Decimals grow as values shrink: 73,699.99 keeps two with a grouping comma, 1.23456
        // rounds to 1.2346, 0.042 pads to 0.0420, and 0.00001234 keeps eight.
        assertEquals(listOf("73,699.99", "1.2346", "0.0420", "0.00001234"), listOf(73699.99, 1.23456, 0.042, 0.00001234).map(::formatPrice))
        // Percents keep two decimals and always carry a sign, so zero shows as +0.00%.
        assertEquals(listOf("+1.23%", "-0.50%", "+0.00%"), listOf(1.234, -0.5, 0.0).map(::formatPercent))
    }
}
