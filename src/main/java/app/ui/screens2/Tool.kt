/*
 * Data value bundling a tool's display text, icon and click action.
 */
package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector


internal data class Tool(
    val title: String,
    val desc: String,
    val icon: ImageVector,
    val onClick: () -> kotlin.Unit
)
