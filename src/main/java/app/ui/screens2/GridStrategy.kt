package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector

/** A trading-bot strategy on the Trading bots screen. */
data class GridStrategy(val name: String, val desc: String, val icon: ImageVector)
