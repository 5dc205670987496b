/*
 * Launches MainActivity, opens the help center from Home's Support button and walks its pages and
 * chat. After each step it checks where system back lands. back() presses through the activity's
 * OnBackPressedDispatcher and waits for idle, so the next lookup sees the page that back returned
 * to.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.fenvero.app.MainActivity
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
import com.fenvero.app.tap
import com.fenvero.app.waitFor
import com.fenvero.app.waitForInList
import com.fenvero.app.waitWithClock
import java.io.ByteArrayInputStream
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

/**
 * The support routes as MainActivity joins them: Home's support button opens the help center (route "support"), whose
 * pages and chat run through app/support against the stand-in server; system back steps back through them and out.
 * Onboarding and the permission prompt are marked done and no PIN is set, so the app starts at the tab shell
 * (MainActivityTest goes through that gate). Robolectric's screen is small (320×470 px): the lazy lists compose only
 * what shows, so a row is scrolled to before it is looked for.
 */
@RunWith(RobolectricTestRunner::class)
class SupportFromMainActivityTest {
    /**
     * The rule launches nothing: each test starts the activity itself through ActivityScenario,
     * and the use block closes it.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        StandInServer.start()
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
        // Idling the main looper runs pending main-thread work before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ActivityScenario<MainActivity>.back() {
        onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    private fun openHelpCenter(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Waits up to 30 000 ms for Home to show the Support button before tapping it.
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Support")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Support")).performClick()
        compose.waitFor("Chat with us")
        return scenario
    }

    @Test fun theHelpCenterOpensCategoriesArticlesTopQuestionsAndSearch() {
        openHelpCenter().use { scenario ->
            compose.tap("Account & security")
            // The four leading spaces are part of the label that tap matches.
            compose.tap("    Registration and login")
            compose.tap("How to Log In Using QR Code on Bitegit Website?")
            compose.waitFor("Related articles")
            // Back leaves the article, the subcategory's list and the categories, one page a tap.
            scenario.back()
            compose.waitFor("How to Register a Bitegit Account? - Mobile App Guide")
            scenario.back()
            compose.waitFor("All categories")
            // The third back leaves the categories for the help center's landing page, where the
            // top questions are listed.
            scenario.back()
            compose.tap("How to submit a withdrawal?")
            compose.waitFor("To withdraw cryptocurrency from Bitegit:")
            compose.waitFor("Coinvale › Help Center › Top questions")
            // Back from the top question returns to the landing page, whose search field then
            // takes the query.
            scenario.back()
            compose.onNode(hasSetTextAction()).performTextInput("register a bitegit account")
            compose.tap("How to Register a Bitegit Account? - Mobile App Guide")
            compose.waitFor("2024-04-16 08:32 · 94072 views")
            // Two backs leave the article and then the help center, ending on Home with Markets
            // shown.
            scenario.back()
            scenario.back()
            compose.waitFor("Markets")
        }
    }

    @Test fun theChatAnswersBotTopicsAndALiveAgentTicketTakesTextAndAPicture() {
        // The agent step files a ticket under this session's token, which is read again below.
        signUpAndSignIn("tia@example.com")
        openHelpCenter().use { scenario ->
            compose.tap("Chat with us")
            compose.tap("Account & security")
            compose.tap("Forgot password")
            compose.waitFor("To reset your password")
            compose.onNode(hasSetTextAction()).performTextInput("what now?")
            compose.tap("Send")
            // Free text inside a bot topic gets the fallback answer; the single() below shows it
            // opened no ticket.
            compose.waitFor("I'm not sure I understand")
            compose.tap("Identity verification")
            compose.tap("KYC pending too long")
            compose.tap("⏰ More than 72 hrs")
            compose.tap("🎧 Connect agent")
            compose.waitForInList("Your position in queue")
            val ticket = BitegitApi.supportTickets(BitegitSession.accessToken!!).single()
            fun messages() = BitegitApi.getSupportTicketMessages(ticket.id)
            // Connecting an agent files exactly one ticket, whose first message names the topic
            // and the chosen action.
            assertEquals("Identity verification: Identity verification — 🎧 Connect agent", messages().single().text)

            compose.onNode(hasSetTextAction()).performTextInput("It has been 4 days")
            compose.tap("Send")
            // waitWithClock polls the server until the typed text is the last stored message.
            compose.waitWithClock { messages().last().text == "It has been 4 days" }
            compose.tap("Attach")
            scenario.onActivity { activity ->
                val request = shadowOf(activity).nextStartedActivityForResult
                val picture = Uri.parse("content://media/pictures/kyc.jpg")
                shadowOf(activity.contentResolver).registerInputStream(picture, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picture))
            }
            compose.waitFor("📎 kyc.jpg")
            compose.tap("Send")
            // The sent picture is stored as a JPEG data URI holding the registered bytes in
            // base64.
            compose.waitWithClock { messages().last().image == "data:image/jpeg;base64,AQID" }

            // agentReply posts an agent's message to the ticket; the chat then shows it with the
            // agent's name and role, and the header names the live agent.
            assertTrue(StandInServer.agentReply(ticket.id, "Maya", "I'm checking your documents now"))
            compose.waitForInList("I'm checking your documents now")
            compose.waitForInList("Maya · Agent")
            compose.waitFor("Maya — Live Agent")
            // Back leaves the chat for the help center, and a second back leaves for Home.
            scenario.back()
            compose.waitFor("Chat with us")
            scenario.back()
            compose.waitFor("Markets")
        }
    }
}
