/*
 * Drives the support chat in a Robolectric-hosted Compose tree: it waits for the topic menu, types
 * a password question into the chat's input, presses Send and waits for the answer that begins
 * with password-reset text.
 */
package app.ui.screens2

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.support.SupportChatScreen
import com.fenvero.app.ComposeHost
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The support chat's send (ChatSendAction): a text typed to the bot goes to the topic its keywords name. */
@RunWith(RobolectricTestRunner::class)
class ChatSendActionTest {
    @get:Rule val compose = ComposeHost()

    @Test fun aTypedQuestionGetsTheAnswerOfTheTopicItsKeywordsName() {
        compose.setContent { SupportChatScreen {} }
        compose.waitForText("Select a topic")
        // hasSetTextAction finds the input; onNode expects exactly one match, so the screen must
        // show a single editable field at this point.
        compose.onNode(hasSetTextAction()).performTextInput("I forgot my password")
        compose.onNode(hasText("Send") and hasClickAction()).performClick()
        // Both waits poll, so the reply may arrive after the click returns; the check is on the
        // start of the answer only.
        compose.waitForText("To reset your password")
    }
}
