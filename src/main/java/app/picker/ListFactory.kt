package app.picker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The fixed items of a searchable A–Z list: with an empty query, over the matches, and when nothing matches. */
object ListFactory {
    val queryEmptyItem: @Composable LazyItemScope.() -> Unit = {}
    val matchesHeader: @Composable LazyItemScope.() -> Unit = {}
    val noResultsItem: @Composable LazyItemScope.() -> Unit = {
        Text("No results", Modifier.padding(16.dp), color = Color(0xFF8A8D93), fontSize = 14.sp)
    }
}
