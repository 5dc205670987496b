/*
 * Renders the self-service menu one group per lazy list index. The list calls invoke with an
 * index, the entry at that index of items is cast to QuickLinkGroup and drawn, and a tap on any of
 * its tools writes that tool into the shared selected state for other code to read.
 */
package app.ui.security

import app.ui.invokeComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.QuickLinkGroup

/** One group of the self-service menu: its title and its tools; a tapped tool is put into [selected]. */
class ItemRowLambda(
    private val selected: MutableState<*>,
    private val items: List<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // An index outside items throws, and an entry that is not a QuickLinkGroup fails the cast.
        invokeComposable(composer, 0) { Content(items[index] as QuickLinkGroup) }
    }

    @Composable
    private fun Content(group: QuickLinkGroup) {
        @Suppress("UNCHECKED_CAST")
        val choice = selected as MutableState<Any?>
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(group.title, color = MaterialTheme.colorScheme.onBackground, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            for (tool in group.links) {
                // Each tool is its own full-width row. Because clickable comes before padding, the
                // 10 dp above and below the label are part of the tap area.
                Text(
                    tool.label,
                    Modifier.fillMaxWidth().clickable { choice.value = tool }.padding(vertical = 10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                )
            }
        }
    }
}
