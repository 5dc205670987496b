/*
 * Holds a bot type's name, description and icon as a plain value.
 */
package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector

data class BotType(val name: String, val desc: String, val icon: ImageVector)
