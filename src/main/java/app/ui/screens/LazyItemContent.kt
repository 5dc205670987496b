package app.ui.screens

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.SupportCategory
import app.support.SupportSelfServiceTile

/**
 * Item content of the self-service tool lists: one row per tool of [items], its label and description; a tap hands
 * the tool to [onSelect]. [kind] is the merged lambda's case: 19 the tool search's results, 20 one group's tools; the
 * help center list's rows are 17 (a top question) and 18 (a category, by its title).
 */
class LazyItemContent(
    private val items: List<*>,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        invokeComposable(composer, 0) {
            when (kind) {
                17 -> ItemRow(items[index] as String, null, items[index])
                18 -> ItemRow((items[index] as SupportCategory).title, null, items[index])
                else -> (items[index] as SupportSelfServiceTile).let { ItemRow(it.label, it.description, it) }
            }
        }
    }

    @Composable
    private fun ItemRow(label: String, description: String?, item: Any?) {
        Column(Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(label, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp)
            description?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp) }
        }
    }
}
