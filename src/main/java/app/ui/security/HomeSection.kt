/*
 * Draws one of two items of the help center's search list from one shared query state. The field
 * writes the text into that state and the kind-27 line reads it back, so the two stay in step when
 * they are built with the same state. The list calls invoke, which composes Content.
 */
package app.ui.security

import app.ui.invokeComposable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lazy list items of the help center's search; [kind] picks the item: 27 the "no results" line for the query in
 * [query], any other kind the search field that writes it.
 */
class HomeSection(private val kind: Int, private val query: MutableState<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        invokeComposable(composer, 0) { Content() }
    }

    @Composable
    private fun Content() {
        // The state is taken untyped and cast here, so building the item with a state that does
        // not hold a String fails once its value is read.
        @Suppress("UNCHECKED_CAST")
        val text = query as MutableState<String>
        when (kind) {
            // Only kind 27 gives the message. The query is trimmed first, so "  btc " shows as No
            // results for "btc".
            27 -> Text(
                "No results for \"${text.value.trim()}\"",
                Modifier.fillMaxWidth().padding(16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
            )
            else -> OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text("Search") },
                singleLine = true,
            )
        }
    }
}
