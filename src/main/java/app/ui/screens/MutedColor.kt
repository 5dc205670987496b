package app.ui.screens

import androidx.compose.ui.graphics.Color

/** The grey of secondary labels on the dark screens. */
val mutedColor = Color(0xFF8A8D93)
