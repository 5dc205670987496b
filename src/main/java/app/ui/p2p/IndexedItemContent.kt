/*
 * Two lazy-list item renderers, each called with the item scope, the item's index, a Composer and
 * change flags, and each drawing through invokeComposable. IndexedItemContent draws the content
 * block at the index with ArticleBlock. FetchMessagesTask draws the title of the article at the
 * index as a tappable row.
 */
package app.ui.p2p

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ContentBlock
import app.support.SupportArticleSummary
import app.ui.buysell.ArticleBlock
import app.ui.invokeComposable

/** Block [index] of a help article's body (kind 10). */
class IndexedItemContent(private val blocks: List<ContentBlock>, private val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        // The index must lie within blocks, or the lookup throws IndexOutOfBoundsException.
        ArticleBlock(blocks[index])
    }
}

/** Row [index] of an article's related articles (kind 4): its title; a tap opens it through [onOpen]. */
class FetchMessagesTask(private val articles: List<Any?>, private val onOpen: (Any?) -> Unit, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        // An element that is not a SupportArticleSummary throws ClassCastException here.
        val article = articles[index] as SupportArticleSummary
        // clickable comes before padding, so the padded area also takes the tap that passes this
        // article to onOpen.
        Text(article.title, Modifier.fillMaxWidth().clickable { onOpen(article) }.padding(horizontal = 16.dp, vertical = 12.dp),
            color = Color.White, fontSize = 14.sp)
    }
}
