package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for Icons.Filled.Clear. */
object ClearIcon {
    fun vector(): ImageVector = Icons.Filled.Clear
}
