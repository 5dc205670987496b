package app.ui.buysell

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.support.ArticleDetail
import app.support.ArticleList
import app.support.SupportChatCallback
import app.support.SupportChatInputCallback
import app.support.SupportChatItemCallback
import app.support.TopQuestion
import com.fenvero.app.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help center's pages with the back-stack callbacks that its host hands them. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterPagesTest {
    @get:Rule val compose = ComposeHost()

    private fun tap(text: String) {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text) and hasClickAction())
        compose.onNode(hasText(text) and hasClickAction()).performClick()
    }

    @Test fun browsingFindsTopQuestionsArticlesAndRelatedOnes() {
        val stack = mutableStateListOf<Any?>()
        val list = mutableStateOf<ArticleList?>(null)
        compose.setContent {
            val open = list.value
            if (open == null) {
                chipGroupMain({}, SupportChatCallback(stack, 0), SupportChatInputCallback(stack, 0), {}, {}, SupportChatCallback(stack, 3), SupportChatCallback(stack, 4), {})
            } else {
                articleListPage(open.category, open.subcategory, {}, {}, SupportChatItemCallback(open, stack, 0))
            }
        }
        tap("How to submit a withdrawal?")
        assertEquals(TopQuestion("How to submit a withdrawal?"), stack.last())
        compose.onNode(hasSetTextAction()).performTextInput("register a bitegit account")
        tap("How to Register a Bitegit Account? - Mobile App Guide")
        val detail = stack.last() as ArticleDetail
        assertEquals("Account & security" to "Registration and login", detail.category.title to detail.subcategory.title)

        list.value = ArticleList(detail.category, detail.subcategory)
        tap("How to Log In Using QR Code on Bitegit Website?")
        assertEquals("How to Log In Using QR Code on Bitegit Website?", (stack.last() as ArticleDetail).article.title)
        compose.waitForIdle()
    }
}
