/*
 * Checks three pieces: the deposit network picker inside AssetsScreen, the amount filters built by
 * InputFilterLambda, and loadList, which fills a MarketListItem state from StandInServer. The
 * filter and list tests call these pieces directly, passing their own callback or state holder and
 * then reading what was written.
 */
package app.ui.screens2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** First-commit pieces as their screens join them: the network picker's rows and filters (InputFilterLambda), the category lists (loadList). */
@RunWith(RobolectricTestRunner::class)
class ScreenPiecesTest {
    @get:Rule val compose = ComposeHost()

    @Before fun start() { StandInServer.start() }
    @After fun stop() { BitegitSession.clear(); StandInServer.stop() }

    @Test fun aCryptoDepositPicksItsNetworkFromThePickersRows() {
        signUpAndSignIn("network@example.com")
        compose.setContent { AssetsScreen(VerificationStatus.VERIFIED, onDeposit = {}, onWithdraw = {}, onSelect = {}) }
        compose.onNodeWithText("Deposit").performClick()
        compose.onNodeWithText("Deposit crypto").performClick()
        compose.onNodeWithText("ERC20").performClick()
        // The label joins the picked network and its full name with a middle dot.
        compose.waitForText("ERC20 \u00b7 ERC20 (Ethereum)")
    }

    @Test fun amountFieldsKeepTwoDecimalsDigitsAndDotsOrSixDigits() {
        val out = mutableListOf<Any?>()
        // Kind 0 passes "12.34" and ".5" to the callback and drops "12.345", which has three
        // decimals, and "1.2.3".
        listOf("12.34", ".5", "12.345", "1.2.3").forEach { InputFilterLambda(0) { out += it }(it) }
        // Kind 1 strips the letter but keeps several dots, giving "1.2.3".
        InputFilterLambda(1) { out += it }("1.2.3a")
        // Kind 4 keeps only digits and stops at six of them, so "12a3456789" becomes "123456".
        InputFilterLambda(4) { out += it }("12a3456789")
        assertEquals(listOf("12.34", ".5", "1.2.3", "123456"), out)
    }

    @Test fun aCategoryListsItsChainsCoinsAndAFailureEmptiesIt() {
        val list = mutableStateOf<List<MarketListItem>?>(null)
        // A null category leaves the state at null.
        runBlocking { loadList(null, list) }
        assertEquals(null, list.value)
        runBlocking { loadList("solana", list) }
        assertTrue(list.value!!.map { it.symbol }.containsAll(listOf("PENGUUSDT", "WIFUSDT")))
        assertTrue(list.value!!.all { it.price > 0 })
        // The server refuses a blank category.
        runBlocking { loadList("", list) }
        // A refused request writes an empty list instead of keeping the previous coins.
        assertEquals(emptyList<MarketListItem>(), list.value)
    }
}
