package app.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.fenvero.app.MainActivity
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.signUpAndSignIn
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
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun start() {
        StandInServer.start()
        AppPrefs.onboardingSeen = true
        AppPrefs.permissionsPrompted = true
    }

    @After fun stop() {
        BitegitSession.clear()
        StandInServer.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(30_000) { shown(text) }

    /** Taps the last clickable node showing [text], scrolling the lists on screen to it first. */
    private fun tap(text: String) {
        val target = hasText(text) and hasClickAction()
        compose.waitUntil(30_000) {
            val lists = compose.onAllNodes(hasScrollToNodeAction())
            for (i in lists.fetchSemanticsNodes().indices) {
                if (compose.onAllNodes(target).fetchSemanticsNodes().isNotEmpty()) break
                runCatching { lists[i].performScrollToNode(target) }
            }
            compose.onAllNodes(target).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodes(target).onLast().performClick()
    }

    private fun ActivityScenario<MainActivity>.back() {
        onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    private fun openHelpCenter(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Support")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Support")).performClick()
        waitFor("Chat with us")
        return scenario
    }

    @Test fun theHelpCenterOpensCategoriesArticlesTopQuestionsAndSearch() {
        openHelpCenter().use { scenario ->
            tap("Account & security")
            tap("    Registration and login")
            tap("How to Log In Using QR Code on Bitegit Website?")
            waitFor("Related articles")
            // Back leaves the article, the subcategory's list and the categories, one page a tap.
            scenario.back()
            waitFor("How to Register a Bitegit Account? - Mobile App Guide")
            scenario.back()
            waitFor("All categories")
            scenario.back()
            tap("How to submit a withdrawal?")
            waitFor("To withdraw cryptocurrency from Bitegit:")
            waitFor("Coinvale › Help Center › Top questions")
            scenario.back()
            compose.onNode(hasSetTextAction()).performTextInput("register a bitegit account")
            tap("How to Register a Bitegit Account? - Mobile App Guide")
            waitFor("2024-04-16 08:32 · 94072 views")
            scenario.back()
            scenario.back()
            waitFor("Markets")
        }
    }

    @Test fun theChatAnswersBotTopicsAndALiveAgentTicketTakesTextAndAPicture() {
        signUpAndSignIn("tia@example.com")
        openHelpCenter().use { scenario ->
            tap("Chat with us")
            tap("Account & security")
            tap("Forgot password")
            waitFor("To reset your password")
            compose.onNode(hasSetTextAction()).performTextInput("what now?")
            tap("Send")
            waitFor("I'm not sure I understand")
            tap("Identity verification")
            tap("KYC pending too long")
            tap("⏰ More than 72 hrs")
            tap("🎧 Connect agent")
            waitFor("Your position in queue")
            val ticket = BitegitApi.supportTickets(BitegitSession.accessToken!!).single()
            fun messages() = BitegitApi.getSupportTicketMessages(ticket.id)
            assertEquals("Identity verification: Identity verification — 🎧 Connect agent", messages().single().text)

            compose.onNode(hasSetTextAction()).performTextInput("It has been 4 days")
            tap("Send")
            compose.waitUntil(30_000) { messages().last().text == "It has been 4 days" }
            tap("Attach")
            scenario.onActivity { activity ->
                val request = shadowOf(activity).nextStartedActivityForResult
                val picture = Uri.parse("content://media/pictures/kyc.jpg")
                shadowOf(activity.contentResolver).registerInputStream(picture, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picture))
            }
            waitFor("📎 kyc.jpg")
            tap("Send")
            compose.waitUntil(30_000) { messages().last().image == "data:image/jpeg;base64,AQID" }

            assertTrue(StandInServer.agentReply(ticket.id, "Maya", "I'm checking your documents now"))
            waitFor("I'm checking your documents now")
            waitFor("Maya · Agent")
            waitFor("Maya — Live Agent")
            scenario.back()
            waitFor("Chat with us")
            scenario.back()
            waitFor("Markets")
        }
    }
}
