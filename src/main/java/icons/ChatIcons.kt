package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.ui.graphics.vector.ImageVector

/** The record screens' top-bar icon: the filter. */
object ChatIcons {
    fun icon(): ImageVector = Icons.Filled.FilterList
}
