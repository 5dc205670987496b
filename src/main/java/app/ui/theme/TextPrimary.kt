package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Main text colour on the app's dark surfaces. */
val TextPrimary = Color(0xFFFFFFFF)
