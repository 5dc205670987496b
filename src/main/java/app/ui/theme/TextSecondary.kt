package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Secondary text colour on the app's dark surfaces. */
val TextSecondary = Color(0xFFA8A8B0)
