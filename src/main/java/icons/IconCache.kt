package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icons that lowered slots read from the icon cache: the search glass. */
object IconCache {
    fun searchIcon(): ImageVector = Icons.Filled.Search
}
