package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for Icons.Filled.Email. */
object ExtraIcons {
    fun emailIcon(): ImageVector = Icons.Filled.Email
}
