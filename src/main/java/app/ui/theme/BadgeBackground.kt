package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The disc behind the pull-to-refresh logo (the card colour). */
val BadgeBackground = Color(0xFF1C1E22)
