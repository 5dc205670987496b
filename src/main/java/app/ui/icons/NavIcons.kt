/*
 * Supplies navigation icons from the Material set: a back arrow that mirrors in right-to-left
 * layouts, and a downward chevron for drop-downs.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** Navigation icons: back arrow and the drop-down chevron. */
object NavIcons {
    fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    fun dropdown(): ImageVector = Icons.Filled.KeyboardArrowDown
}
