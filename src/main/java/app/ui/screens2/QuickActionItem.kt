package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector

/** An entry of the More screen's list of services. */
data class QuickActionItem(val label: String, val icon: ImageVector)
