package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

/** An article page's items: kind 0 its title, kind 1 its date and views. */
class ArticleDetailLambda(private val article: SupportArticleSummary, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        if (kind == 0) {
            Text(article.title, Modifier.padding(horizontal = 16.dp), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        } else {
            Text("${article.date} · ${article.views} views", Modifier.padding(horizontal = 16.dp), color = Color(0xFF8A8D93), fontSize = 12.sp)
        }
    }
}

/** The article page's fixed items (SupportArticleScreen's slots, in SupportComposables). */
object SupportArticleItems {
    val beforeAttachments = SupportComposables.articleTopSpacer as @androidx.compose.runtime.Composable LazyItemScope.() -> Unit
    val noAttachments = SupportComposables.articleNoBodyText as @androidx.compose.runtime.Composable LazyItemScope.() -> Unit
    val afterAttachments = SupportComposables.articleBottomSpacer as @androidx.compose.runtime.Composable LazyItemScope.() -> Unit
    val beforeContact = SupportComposables.articleTextSpacer as @androidx.compose.runtime.Composable LazyItemScope.() -> Unit
    val contactHeader = SupportComposables.articleShareButton as @androidx.compose.runtime.Composable LazyItemScope.() -> Unit
    val afterContact = SupportComposables.articleShareSpacer as @androidx.compose.runtime.Composable LazyItemScope.() -> Unit
    val relatedHeader = SupportComposables.relatedArticlesHeader as @androidx.compose.runtime.Composable LazyItemScope.() -> Unit
}

/** The scripted chat's knowledge-base reply to each issue of the topic menus, by the label. */
object SupportReplies {
    val byTopic: Map<String, SupportRequest> by lazy {
        @Suppress("UNCHECKED_CAST")
        (SupportSubcategories.categoryMenus as Map<String, CategoryMenu>).flatMap { (topic, menu) ->
            menu.labels.map { it to subQuestionReply(Topic.Sub(topic, it)) }
        }.toMap()
    }
}

/** A scripted reply (chatReplyJob) as the coroutine that the chat launches. */
class ChatReplyJob(
    private val reply: SupportRequest,
    private val messages: Any?,
    private val counter: Any?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val onFollowChip: kotlin.jvm.internal.Ref.ObjectRef<(String, String, String) -> Unit>,
    private val category: String,
    private val continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launched: kotlinx.coroutines.CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        chatReplyJob(reply, messages as androidx.compose.runtime.snapshots.SnapshotStateList<ChatItem>,
            counter as androidx.compose.runtime.MutableState<Int>, scope, listState, onFollowChip, category)
    }
}
