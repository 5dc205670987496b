/*
 * Gives the About row its icon: the outlined Material info glyph.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The "About" row's icon. */
object AboutIcons {
    fun about(): ImageVector = Icons.Outlined.Info
}
