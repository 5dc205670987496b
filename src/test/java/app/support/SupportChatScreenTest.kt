/*
 * Exercises SupportScreen's chat, the ticket list and a self-service form against the local
 * server, with a fresh user signed in before each test. Results are read back from the server:
 * ticket() is the session's only ticket and messages() its messages. type() and chatWithAgent()
 * drive the screen.
 */
package app.support

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import app.ui.buysell.chipGroupOptions
import com.fenvero.app.ComposeHost
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.shown
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.tap
import com.fenvero.app.waitFor
import com.fenvero.app.waitWithClock
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * The help center's support chat and ticket pages in SupportScreen, against the stand-in server: the jobs and error paths
 * that SupportFromMainActivityTest does not take (a resumed ticket, a refused and an empty send, the crash report, the
 * ticket list and a self-service form).
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatScreenTest {
    @get:Rule val compose = ComposeHost()

    @Before fun signIn() {
        StandInServer.start()
        signUpAndSignIn("tia@example.com")
    }

    @After fun stopServer() {
        BitegitSession.clear()
        StandInServer.stop()
    }

    private fun type(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.tap("Send")
    }

    /**
     * single() fails the test unless the user has exactly one ticket, and the call needs a session
     * token, so it cannot run while signed out.
     */
    private fun ticket() = BitegitApi.supportTickets(BitegitSession.accessToken!!).single()

    private fun messages() = BitegitApi.getSupportTicketMessages(ticket().id)

    /** Opens the chat from the help center, picks a topic's issue and asks for an agent. */
    private fun chatWithAgent(shownNext: String = "Your position in queue") {
        // shownNext defaults to the queue notice of a new ticket; a test with an open ticket waits
        // for that ticket's replayed text instead.
        compose.setContent { SupportScreen {} }
        compose.tap("Chat with us")
        compose.tap("Identity verification")
        compose.waitFor("Let me help with KYC")
        compose.tap("KYC pending too long")
        compose.waitFor("⏰ More than 72 hrs")
        compose.tap("⏰ More than 72 hrs")
        compose.waitFor("🎧 Connect agent")
        compose.tap("🎧 Connect agent")
        compose.waitFor(shownNext)
    }

    @Test fun askingForAnAgentWithAnOpenTicketReplaysItsHistory() {
        BitegitApi.startSupportChat("Card payment failed", "Card", true, "tia", "tia@example.com", null)
        chatWithAgent("Card payment failed")
        // messages() goes through single(), which would fail if a second ticket had been opened,
        // so this also shows the chat reused the open one.
        assertEquals(2, messages().size)
    }

    @Test fun aRefusedSendIsMarkedFailedAndAnEmptyOneIsNotSent() {
        chatWithAgent()
        // Send on an empty field adds nothing: the count stays at the one message that the agent
        // request stored, and no Sending… marker shows.
        compose.tap("Send")
        compose.waitForIdle()
        assertEquals(1, messages().size)
        assertFalse(compose.shown("Sending…"))
        // Signed out, the server no longer gives the ticket to this chat.
        val token = BitegitSession.accessToken
        BitegitSession.clear()
        type("Are you still there?")
        compose.waitFor("⚠️ Not sent")
        // The saved token is put back so messages() can read the ticket again; a count of 1 shows
        // the refused text never arrived.
        BitegitSession.updateTokens(token!!, null)
        assertEquals(1, messages().size)
    }

    @Test fun theCrashLogIsSentAsATicket() {
        AppPrefs.crashReportsEnabled = true
        // The report is read from crash.log in the activity's files dir while crash reports are
        // enabled; once sent, the file is expected to be gone.
        val log = File(compose.activity.filesDir, "crash.log").apply { writeText("java.lang.IllegalStateException: boom") }
        compose.setContent { SupportScreen {} }
        compose.tap("Chat with us")
        compose.tap("Send crash log")
        compose.waitFor("Crash report sent · ticket ${ticket().id}")
        assertEquals("Crash report", ticket().topic)
        // The body is the fixed preface, a blank line, then the log text unchanged.
        assertEquals("Automatic crash report attached below.\n\njava.lang.IllegalStateException: boom", messages().single().text)
        assertFalse(log.exists())
    }

    @Test fun myTicketsListsTheUsersTicketsAndOpensOne() {
        val ticket = BitegitApi.startSupportChat("Card payment failed", "Card", true, "tia", "tia@example.com", null).ticketId
        var opened: Any? = null
        // chipGroupOptions is composed on its own, and its second callback's argument is captured
        // to check which ticket a tap opens.
        compose.setContent { chipGroupOptions({}) { opened = it } }
        compose.waitFor("#$ticket · Card payment failed")
        compose.tap("Card · Open")
        assertEquals(ticket, (opened as BitegitApi.SupportTicketDto).id)
    }

    @Test fun aSelfServiceFormFilesATicketOnceCompleteAndAddsToIt() {
        compose.setContent { cryptoDepositNotCreditedPage {} }
        compose.tap("Submit")
        // Submitting with empty fields shows the notice; the later single() shows no ticket was
        // filed then.
        compose.waitFor("Please fill in every field")
        compose.onNode(hasText("Coin") and hasSetTextAction()).performTextInput("USDT")
        compose.onNode(hasText("Network") and hasSetTextAction()).performTextInput("TRC20")
        compose.onNode(hasText("TxID") and hasSetTextAction()).performTextInput("0xabc")
        compose.tap("Submit")
        compose.waitFor("Ticket submitted")
        assertEquals("Crypto deposit not credited", ticket().topic)
        // After filing, the page shows the ticket id; a second Submit adds the same fields to that
        // ticket, and distinct() folds the two equal messages into one text.
        compose.waitFor(ticket().id)
        compose.tap("Submit")
        compose.waitWithClock { messages().size == 2 }
        assertEquals(listOf("Coin: USDT\nNetwork: TRC20\nTxID: 0xabc"), messages().map { it.text }.distinct())
    }
}
