/*
 * Pairs a text label with an ImageVector icon.
 */
package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector

internal data class MoreItem(
    val label: String,
    val icon: ImageVector,
)
