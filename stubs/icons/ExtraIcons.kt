package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Shield
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for Icons.Filled.Email and Icons.Filled.Shield. */
object ExtraIcons {
    fun emailIcon(): ImageVector = Icons.Filled.Email
    fun shieldIcon(): ImageVector = Icons.Filled.Shield
}
