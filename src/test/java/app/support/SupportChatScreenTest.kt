package app.support

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ui.buysell.chipGroupOptions
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.signUpAndSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The live support chat and a self-service form, against the stand-in server's tickets. */
@RunWith(RobolectricTestRunner::class)
class SupportChatScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun signIn() {
        StandInServer.start()
        signUpAndSignIn("tia@example.com")
    }

    @After fun stopServer() { StandInServer.stop() }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test fun messagesGoToOneTicketAndComeBackFromIt() {
        compose.setContent { SupportChatScreen {} }
        compose.onNode(hasSetTextAction()).performTextInput("My deposit is missing")
        compose.onNodeWithText("Send").performClick()
        compose.waitUntil(15_000) { shown("My deposit is missing") }
        compose.onNode(hasSetTextAction()).performTextInput("It was 20 USDT")
        compose.onNodeWithText("Send").performClick()
        compose.waitUntil(15_000) { shown("It was 20 USDT") }
        val again = BitegitApi.startSupportChat("Any news?", "General", true, "tia", "tia@example.com", null)
        assertEquals(true, again.existing)
        assertEquals(
            listOf("My deposit is missing", "It was 20 USDT", "Any news?"),
            BitegitApi.getSupportTicketMessages(again.ticketId).map { it.text },
        )
    }

    private fun tap(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    private fun waitFor(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test fun theScriptedBotAnswersAndHandsOverToAnAgent() {
        compose.setContent { SupportChatScreen {} }
        tap("Identity verification")
        waitFor("Let me help with KYC")
        tap("KYC pending too long")
        waitFor("⏰ More than 72 hrs")
        tap("⏰ More than 72 hrs")
        waitFor("🎧 Connect agent")
        compose.onAllNodes(hasText("If KYC review exceeds 72 hours", substring = true)).assertCountEquals(1)
        tap("🎧 Connect agent")
        waitFor("Identity verification: Identity verification — 🎧 Connect agent")
    }

    @Test fun myTicketsListsTheUsersTicketsAndOpensOne() {
        val ticket = BitegitApi.startSupportChat("Card payment failed", "Card", true, "tia", "tia@example.com", null).ticketId
        var opened: Any? = null
        compose.setContent { chipGroupOptions({}) { opened = it } }
        waitFor("#$ticket · Card payment failed")
        tap("Card · Open")
        assertEquals(ticket, (opened as BitegitApi.SupportTicketDto).id)
    }

    @Test fun aSelfServiceFormFilesATicketOnceComplete() {
        compose.setContent { cryptoDepositNotCreditedPage {} }
        compose.onNode(hasText("Submit") and hasClickAction()).performClick()
        compose.waitUntil(15_000) { shown("Please fill in every field") }
        compose.onNode(hasText("Coin") and hasSetTextAction()).performTextInput("USDT")
        compose.onNode(hasText("Network") and hasSetTextAction()).performTextInput("TRC20")
        compose.onNode(hasText("TxID") and hasSetTextAction()).performTextInput("0xabc")
        compose.onNode(hasText("Submit") and hasClickAction()).performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Ticket number", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
