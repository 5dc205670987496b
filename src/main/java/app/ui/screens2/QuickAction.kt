/*
 * Immutable label-and-icon pair; as a data class it compares and copies both fields.
 */
package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector

data class QuickAction(val label: String, val icon: ImageVector)
