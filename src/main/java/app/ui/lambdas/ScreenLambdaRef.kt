/*
 * Renders a "Share this article" link as a lazy-list item. A tap builds a plain-text send intent
 * and opens the system chooser with it. The kind value is stored, but the shown code never
 * branches on it.
 */
package app.ui.lambdas

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.SupportArticleSummary
import app.ui.invokeComposable

/** Kind 4: the article page's share action under its "Share" heading: the article's title and text to the system's share sheet. */
class ScreenLambdaRef(private val kind: Int, private val article: SupportArticleSummary, private val context: Context) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Text("Share this article", Modifier.clickable {
            // listOfNotNull drops a null title or a null sections value, and joinToString puts a
            // blank line between the parts that remain. If both are null, the shared text is
            // empty.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, listOfNotNull(article.title, article.sections).joinToString("\n\n"))
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // Activity. The null chooser title leaves the system's default.
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.padding(horizontal = 16.dp, vertical = 8.dp), color = Color(0xFF2F6BFF), fontSize = 14.sp)
    }
}
