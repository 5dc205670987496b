package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector

/** One strategy of the chart's bot sheet. */
data class BotInfo(val name: String, val subtitle: String, val icon: ImageVector)
