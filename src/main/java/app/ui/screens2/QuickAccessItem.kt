package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector

/** One entry of the quick-access editor: its label and icon. */
data class QuickAccessItem(val label: String, val icon: ImageVector)
