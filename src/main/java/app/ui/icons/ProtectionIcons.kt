/*
 * Supplies the Protection Fund's icon: the outlined Material shield.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.ui.graphics.vector.ImageVector

/** The Protection Fund shield. */
object ProtectionIcons {
    fun fund(): ImageVector = Icons.Outlined.Shield
}
