package app.ui.screens2

import androidx.compose.ui.graphics.vector.ImageVector

// Data class wrapper: carries a display title/desc plus a vector icon.
data class Bot(
    val title: String,
    val desc: String,
    val icon: ImageVector,
)
